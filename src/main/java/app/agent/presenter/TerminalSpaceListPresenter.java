/*
 * Queries the terminal space list for an agent and policy and passes a successful body to the
 * attached view. queryPosSpaceList maps positional strings into a request map, builds the message
 * through ReqMessage with the injected context and calls api_059. The body goes to
 * setRequestReturn only if the view is still set and the HEAD code is "000". Dagger sets httpApi
 * and context, and takeView must attach a view first.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPosSpaceListBean;

import agent.home.contract.ContractListPresenter;
import agent.home.contract.ContractListView;
import io.reactivex.Observable;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 终端空间列表
 */
public class TerminalSpaceListPresenter implements ContractListPresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    public ContractListView view;

    @Inject
    public TerminalSpaceListPresenter(){}


    @Override
    public void queryPosSpaceList(String... data) {
        try{
            HashMap<String, Object> map = new HashMap<>();
            // Needs seven values: data[0] to data[5] are sent as accountType, agentId, policyId,
            // startSn, endSn and posList, and data[6] must parse as an int.
            map.put("accountType", data[0]);
            map.put("agentId", data[1]);
            map.put("policyId", data[2]);
            map.put("startSn", data[3]);
            map.put("endSn", data[4]);
            map.put("posList", data[5]);
            // only checked to be a number; the value is not sent
            Integer.parseInt(data[6]);

            // Reached only when data[6] parsed: "10" continues, while "abc" throws
            // NumberFormatException into the catch and nothing is sent.
            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentPosSpaceListBean>> observable = httpApi.api_059(message);
            BaseObserver<BaseHttpResultBean<AgentPosSpaceListBean>> baseObserver = new BaseObserver<BaseHttpResultBean<AgentPosSpaceListBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPosSpaceListBean> homeCommonBaseHttpResultBean) {
                    if (view != null && homeCommonBaseHttpResultBean.getHEAD().getCODE().equals("000")){
                        view.setRequestReturn(homeCommonBaseHttpResultBean.getBODY());
                    }
                }
            };
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.<BaseHttpResultBean<AgentPosSpaceListBean>>handleResult())
                    .compose(SchedulersCompat.<BaseHttpResultBean<AgentPosSpaceListBean>>applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(baseObserver);
        }catch (Exception e){
            // Index, parse and null-view failures all end here with a printed stack trace and no
            // view callback.
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(ContractListView view) {
        this.view = view;
    }
    @Override
    public void dropView() {
        this.view = null;
    }
}
