/*
 * Loads pages of agent payment records from one endpoint and passes whole responses, head
 * included, to an OrderView2. requestOrders and refreshOrders build the same request from the same
 * four params and differ only in which view callback receives the page. takeView must come before
 * either call, because the progress dialog and observer read view.getContext() while the chain is
 * built. dropView nulls the view so late replies and errors are skipped.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPaymentAnnalBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.OrderPresenter;
import agent.home.contract.OrderView2;
import log.util.LogUtil;

public class PaymentAnnalPresenter implements OrderPresenter {
    public OrderView2 view;

    @Override
    public void takeView(OrderView2 view) {
        this.view = view;
    }


    @Override
    public void requestOrders(String... params) {
        // params are read by position as accountType, id, pageNum and pageSize, and they stay
        // strings in the map. For example, (accountType, id, "2", "20") puts "2" under pageNum and
        // "20" under pageSize.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            map.put("pageNum", params[2]);
            map.put("pageSize", params[3]);
            Map message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            httpApi.api_071(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean<AgentPaymentAnnalBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<AgentPaymentAnnalBean> response) {
                            if (view != null) {
                                // No head code is checked here; the view gets the full response
                                // and decides what to do with it.
                                view.setRequestReturn(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // super.onError runs first, so the base observer's own error handling
                            // still happens before the view is told.
                            super.onError(e);
                            if (view != null) {
                                view.setErrorRequest(e);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * Both fields are filled by field injection after the no-arg constructor runs, and each
     * request method reads them.
     */
    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    @Inject
    public PaymentAnnalPresenter() {
    }

    @Override
    public void refreshOrders(String... params) {
        // Sends a request identical to requestOrders, including the error path; only the success
        // reply differs, going to setRequestReturnLoadMore.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            map.put("pageNum", params[2]);
            map.put("pageSize", params[3]);
            Map message = ReqMessage.getInstance().message(map, context);
            LogUtil.log("message = " + message);
            httpApi.api_071(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(new BaseObserver<BaseHttpResultBean<AgentPaymentAnnalBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<AgentPaymentAnnalBean> response) {
                            if (view != null) {
                                view.setRequestReturnLoadMore(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (view != null) {
                                view.setErrorRequest(e);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
