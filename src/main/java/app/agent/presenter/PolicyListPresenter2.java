/*
 * Loads the policy list for a chosen agent and shows it on an OrderView: selectChannel sends the
 * agent id with a fixed type of "1" through api_109 and passes the body on when the result code is
 * "000". takeView stores the view used for the observer's context, the progress display and the
 * result. dropView clears it, so later responses are ignored.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.PolicyListBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.ChannelPresenter;
import agent.home.contract.OrderView;
import io.reactivex.Observable;

public class PolicyListPresenter2 implements ChannelPresenter {
    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    public OrderView view;

    @Inject
    public PolicyListPresenter2() {
    }

    @Override
    public void takeView(OrderView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void selectChannel(String id) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("agentId", id);
            // Type is always "1" here, so callers cannot request another list type through this
            // method.
            map.put("type", "1");
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean<PolicyListBean>> request = httpApi.api_109(message);

            // Reading view.getContext() before subscribe means a null view throws here and the
            // catch prints it, so no request starts.
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<PolicyListBean>>(view.getContext()) {//策略列表
                @Override
                public void onNext(BaseHttpResultBean<PolicyListBean> bean) {
                    // Codes other than "000" produce no view callback, and with no onError
                    // override, failures reach only BaseObserver.
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(bean.getBODY());
                    }
                }
            };
            request.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
