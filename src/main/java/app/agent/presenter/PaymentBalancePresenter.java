/*
 * Runs the loan repayment flow for an attached AgentChannelView: querying a loan detail's balance,
 * sending two kinds of repayment, and reporting an order result. Each method maps positional
 * string args to named fields, wraps them through ReqMessage, and sends them to its own HttpApi
 * endpoint on the IO transformer with result handling and a progress step. Three of the four
 * methods pass a "000" body to view.setRequestReturn. reportOrderResult never reaches the view and
 * only logs its errors. takeView must come first, because every request reads view.getContext()
 * while it is being built.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPaymentBalanceBean;
import com.yf.module_bean.publicbean.ResultActionBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import agent.home.contract.AgentChannelView;
import agent.home.contract.AgentListPresenter;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public class PaymentBalancePresenter implements AgentListPresenter {

    @Inject
    public PaymentBalancePresenter() {
    }

    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;
    public AgentChannelView view;

    @Override
    public void reportOrderResult(String... args) {
        try {
            HashMap<String, Object> paramsMap = new HashMap<>(4);
            paramsMap.put("orderId", args[0]);
            paramsMap.put("code", args[1]);
            paramsMap.put("message", args[2]);
            paramsMap.put("extra", args[3]);

            Map message = ReqMessage.getInstance().message(paramsMap, context);
            Timber.d("message = " + message);
            httpApi.api_081(message).compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat
                            .applyProgress(view.getContext(),
                                    "正在请求，请稍等..."))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Timber.e(throwable);
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while the chain is being built end up here; failures of the
            // request itself go to the Timber error consumer above.
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(AgentChannelView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // Later responses are ignored by the null checks, but reportOrderResult and the other
        // methods need the view again before they can send.
        this.view = null;
    }

    @Override
    public void queryPaymentBalance(String... args) {
        // Needs at least three args: accountType, id, loanDetailId.
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();

            paramsMap.put("accountType", args[0]);
            paramsMap.put("id", args[1]);
            paramsMap.put("loanDetailId", args[2]);

            Map message = ReqMessage.getInstance().message(paramsMap, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentPaymentBalanceBean>> store = httpApi.api_061(message);

            BaseObserver<BaseHttpResultBean<AgentPaymentBalanceBean>> observer = new BaseObserver<BaseHttpResultBean<AgentPaymentBalanceBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPaymentBalanceBean> httpBean) {
                    // "000".equals accepts a null code without throwing, unlike the code.equals
                    // form used in the other presenters; getHEAD() itself must still be non-null.
                    if (view != null && "000".equals(httpBean.getHEAD().getCODE())) {
                        AgentPaymentBalanceBean balanceBean = httpBean.getBODY();
                        view.setRequestReturn(balanceBean);

                    }
                }
            };
            store.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat
                            .applyProgress(view.getContext(),
                                    "正在请求，请稍等..."))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void submitRepayment(String... args) {
        // Needs at least five args: accountType, id, loanDetailId, amount, agentName. amount is
        // sent as the caller's string, so it is neither parsed nor range-checked here.
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("accountType", args[0]);
            paramsMap.put("id", args[1]);
            paramsMap.put("loanDetailId", args[2]);
            paramsMap.put("amount", args[3]);
            paramsMap.put("agentName", args[4]);

            Map message = ReqMessage.getInstance().message(paramsMap, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<ResultActionBean>> store = httpApi.api_060(message);

            BaseObserver<BaseHttpResultBean<ResultActionBean>> observer = new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> httpBean) {
                    if (view != null && "000".equals(httpBean.getHEAD().getCODE())) {
                        ResultActionBean repaymentResult = httpBean.getBODY();
                        view.setRequestReturn(repaymentResult);

                    }
                }
            };
            store.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat
                            .applyProgress(view.getContext(),
                                    "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void submitRepaymentBalance(String... args) {
        // Builds the same five fields in the same order as submitRepayment but sends them to
        // api_062 instead of api_060. Both deliver a ResultActionBean through the same
        // setRequestReturn.
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();

            paramsMap.put("accountType", args[0]);
            paramsMap.put("id", args[1]);
            paramsMap.put("loanDetailId", args[2]);
            paramsMap.put("amount", args[3]);
            paramsMap.put("agentName", args[4]);

            Map message = ReqMessage.getInstance().message(paramsMap, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<ResultActionBean>> store = httpApi.api_062(message);

            BaseObserver<BaseHttpResultBean<ResultActionBean>> observer = new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> httpBean) {
                    if (view != null && "000".equals(httpBean.getHEAD().getCODE())) {
                        view.setRequestReturn(httpBean.getBODY());
                    }
                }
            };
            store.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat
                            .applyProgress(view.getContext(),
                                    "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
