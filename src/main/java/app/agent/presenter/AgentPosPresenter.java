/*
 * Sends a POS order request built from fourteen positional strings and hands the response body to
 * a ReturnView. takeView stores the view, which submitPosOrder uses as the Activity for its
 * observer and progress display and as the receiver of the result. dropView clears it, so a
 * response that arrives after detaching is discarded. httpApi and context are set by field
 * injection after construction, and context goes to ReqMessage to build the request message.
 */
package app.agent.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.ReturnPresenter;
import agent.home.contract.ReturnView;
import io.reactivex.Observable;

public class AgentPosPresenter implements ReturnPresenter {

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    /**
     * Set by takeView and cleared by dropView; submitPosOrder casts it to Activity, so the
     * attached view has to be an Activity or the cast throws inside the try.
     */
    public ReturnView view;

    @Inject
    public AgentPosPresenter() {
    }

    @Override
    public void takeView(ReturnView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * Positional arguments: 0 accountType, 1 id, 2 agentName, 3 toAgentId, 4 toAgentName, 5
     * policyId, 6 policyName, 7 orderNo, 8 total, 9 term, 10 type, 11 pieces JSON or SN list, 12
     * amount, 13 price. With fewer than fourteen values the indexing throws, the catch prints it
     * and no request is made.
     */
    public void submitPosOrder(String... strings) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", strings[0]);
            map.put("id", strings[1]);
            map.put("agentName", strings[2]);
            map.put("toAgentId", strings[3]);
            map.put("toAgentName", strings[4]);
            map.put("policyId", strings[5]);
            map.put("policyName", strings[6]);
            map.put("orderNo", strings[7]);
            map.put("total", strings[8]);
            map.put("term", strings[9]);
            map.put("type", strings[10]);
            // type "1" sends grouped pieces parsed from JSON, otherwise a comma-separated SN list
            if ("1".equals(strings[10])) {
                map.put("pieces", new Gson().fromJson(strings[11], new TypeToken<List<AgentPosSpaceListBean.PosGroup>>() {
                }.getType()));
            } else {
                map.put("sns", strings[11].split(","));
            }
            map.put("amount", strings[12]);
            map.put("price", strings[13]);
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean> request = httpApi.api_049(message);

            // The observer is built before subscribe is called, so a null or non-Activity view
            // throws here and the request is never subscribed.
            BaseObserver observer = new BaseObserver<BaseHttpResultBean>(((Activity) view)) {
                @Override
                public void onNext(BaseHttpResultBean bean) {
                    // Only CODE "000" reaches the view.
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(bean.getBODY());
                    }
                }
            };
            request.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress((Activity) view, "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
