/*
 * Drives three requests for the cash screen, all built the same way. Each builds a map from
 * positional strings, wraps it with ReqMessage and the injected Context, and subscribes a
 * BaseObserver. loadPullCash fetches an AgentPullCashBean through api_056 and passes only its body
 * to the view. submitWithdraw posts through api_055 and reports the bean or the error.
 * submitAgreement posts an agreement record through api_1608. The only shared state is the view
 * field, set by takeView, cleared by dropView and re-checked inside the callbacks.
 */
package app.agent.presenter.account;

import android.content.Context;

import agent.terminal.contract.TerminalBindPresenter;
import agent.terminal.contract.TerminalBindView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.agent.home.AgentPullCashBean;
import com.yf.module_bean.agent.mine.CashTipBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CashPresenter implements TerminalBindPresenter {
    /**
     * loadPullCash and submitWithdraw call view.getContext() while building the observer and
     * progress transformer, so takeView must run before either one.
     */
    public TerminalBindView view;
    @Inject public HttpApi httpApi;
    @Inject public Context context;

    @Inject
    public CashPresenter() {
    }

    /**
     * params[0] is accountType and params[1] is id; further elements are ignored. A shorter array
     * throws inside the try, and the exception is only printed, so no request is sent.
     */
    @Override
    public void loadPullCash(String... params) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("id", params[1]);
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean<AgentPullCashBean>> observableTest = httpApi.api_056(message);
            BaseObserver mObserver = new BaseObserver<BaseHttpResultBean<AgentPullCashBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AgentPullCashBean> bean) {
                    if (view != null) {
                        // The body is unwrapped with getBODY() here, whereas submitWithdraw passes
                        // the whole BaseHttpResultBean to setRequestReturn.
                        view.setRequestReturn(bean.getBODY());
                    }
                }
            };
            observableTest.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(mObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(TerminalBindView terminalBindView) {
        this.view=terminalBindView;
    }

    @Override
    public void dropView() {
        this.view=null;
    }

    /**
     * params order is accountType, cardId, amount, withdrawType. The amount goes out as the
     * caller's string unchanged; for example, "100.00" stays "100.00", with no parsing here.
     */
    @Override
    public void submitWithdraw(String... params) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("accountType", params[0]);
            map.put("cardId", params[1]);
            map.put("amount", params[2]);
            map.put("withdrawType", params[3]);
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean> observableTest = httpApi.api_055(message);
            BaseObserver mObserver = new BaseObserver<BaseHttpResultBean>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean bean) {
                    if (view != null) {
                        view.setRequestReturn(bean);
                    }
                }

                // This override does not call super.onError, so BaseObserver's own error handling
                // is skipped and only the view's setFailReturn sees the failure.
                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        view.setFailReturn(e);
                    }
                }
            };
            observableTest.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(mObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * params order is name, version, state; signPicPath is always sent as an empty string.
     */
    @Override
    public void submitAgreement(String... params) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("name", params[0]);
            map.put("version", params[1]);
            map.put("state", params[2]);
            map.put("signPicPath", "");
            Map message = ReqMessage.getInstance().message(map, context);
            timber.log.Timber.d("message = " + message);
            Observable<BaseHttpResultBean> observableTest = httpApi.api_1608(message);
            BaseObserver mObserver = new BaseObserver<BaseHttpResultBean<CashTipBean>>(view.getContext()) {
                @Override
                public void onComplete() {
                    super.onComplete();
                }

                @Override
                public void onNext(BaseHttpResultBean<CashTipBean> bean) {

                }

                @Override
                public void onError(Throwable e) {

                }
            };
            // No applyProgress is composed here, so this request runs without the waiting message
            // the other two requests show.
            observableTest.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(mObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
