/*
 * Sends a single account-type request through HttpApi.api_012 and hands a successful result to the
 * attached ResetView. The request map is wrapped by ReqMessage with the injected Context before it
 * is sent. takeView must run before submitReset, because both the observer and the progress
 * transformer read view.getContext(). dropView clears view so that late responses are dropped.
 */
package app.account.presenter;

import android.content.Context;

import app.model.ResetPresenter;
import app.model.ResetView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.publicbean.ResultActionBean;

import io.reactivex.Observable;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AccountActionPresenter implements ResetPresenter {
    /**
     * Set by takeView and cleared by dropView. It is read once when a request starts and again
     * when its response arrives.
     */
    public ResetView  view;

    @Inject
    public HttpApi api;
    @Inject
    public Context context;

    @Inject
    public AccountActionPresenter() {
    }

    @Override
    public void submitReset(String... msg) {
        try {
            HashMap<String, Object> root = new HashMap<>();
            // msg[0] is the only argument used. An empty msg throws here, before api_012 is
            // called, and the catch block only prints the stack trace.
            root.put("accountType", msg[0]);

            Map message = ReqMessage.getInstance().message(root, context);
            Timber.d("message = "+message);

            Observable<BaseHttpResultBean<ResultActionBean>> observable = api.api_012(message);
            BaseObserver<BaseHttpResultBean<ResultActionBean>> observer = new BaseObserver<
                    BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> baseHttpResultBean) {
                    // view is checked again here because dropView may have cleared it while the
                    // request was in flight. A response whose CODE is not "000" never reaches the
                    // view.
                    if (view != null && baseHttpResultBean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }
                }
            };
            // The transformers are applied in the order written, and subscribing starts the
            // request. If view was null, building the observer above already threw, so this line
            // is not reached.
            observable
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(),"正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(ResetView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }
}
