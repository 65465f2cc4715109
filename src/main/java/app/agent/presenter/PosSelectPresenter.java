/*
 * Requests the selectable terminal list for a policy and passes it to a ReceiptDetailView.
 * requestPosSelectList copies three positional strings into a map, wraps the map with ReqMessage
 * and the injected context, and calls HttpApi.api_066. It subscribes with a progress dialog and
 * forwards the body only when the head code equals "000". takeView and dropView set and clear the
 * view.
 */
package app.agent.presenter;

import android.content.Context;

import agent.home.contract.ContractPresenter;
import agent.home.contract.ReceiptDetailView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPosSelectListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import log.util.LogUtil;

//机具选择
public class PosSelectPresenter implements ContractPresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public PosSelectPresenter(){ }

    public ReceiptDetailView view;

    @Override
    public void takeView(ReceiptDetailView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void requestPosSelectList(String... params) {
        // Any exception is caught and only printed; for example, two params cause an index error
        // at params[2], and no request is sent.
        try {

            HashMap<String, Object> map = new HashMap<>();
            // The positional order is accountType, agentId, then policyId.
            map.put("accountType", params[0]);
            map.put("agentId", params[1]);
            map.put("policyId", params[2]);//政策方案id

            Map<String, Object> message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            Observable<BaseHttpResultBean<AgentPosSelectListBean>> observable = httpApi.api_066(message);
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AgentPosSelectListBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPosSelectListBean> bean) {
                    if (view != null && bean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(bean.getBODY());
                    }
                }
            };
            // applyProgress reads view.getContext() while the chain is built, so a view must
            // already be attached when this method is called; it runs after handleResult in the
            // chain.
            observable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
