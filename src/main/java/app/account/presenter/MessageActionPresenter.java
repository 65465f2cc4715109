/*
 * Submits one message action through HttpApi.api_070 and passes a successful result to the
 * RealNameView. The request carries three caller-supplied strings wrapped by ReqMessage. takeView
 * must run first because view.getContext() is read while the request is built. dropView nulls view
 * so that later responses are discarded.
 */
package app.account.presenter;

import android.content.Context;

import app.model.RealNamePresenter;
import app.model.RealNameView;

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

public class MessageActionPresenter implements RealNamePresenter {
    public RealNameView  view;

    @Inject
    public HttpApi api;
    @Inject
    public Context context;

    @Inject
    public MessageActionPresenter() {
    }

    @Override
    public void submitRealName(String... msg) {
        try {
            HashMap<String, Object> root = new HashMap<>();
            // msg positions are 0 targetId, 1 type (sent as a string) and 2 messageId. Fewer than
            // three entries throw before api_070 is called.
            root.put("targetId", msg[0]);
            root.put("type", msg[1]);
            root.put("messageId", msg[2]);

            Map message = ReqMessage.getInstance().message(root, context);
            Timber.d("message = "+message);

            Observable<BaseHttpResultBean<ResultActionBean>> observable = api.api_070(message);
            BaseObserver<BaseHttpResultBean<ResultActionBean>> observer = new BaseObserver<BaseHttpResultBean<ResultActionBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<ResultActionBean> baseHttpResultBean) {
                    // Both conditions must hold: a view is still attached and HEAD CODE is "000".
                    // Other responses are not passed on.
                    if (view != null && "000".equals(baseHttpResultBean.getHEAD().getCODE())) {
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }
                }
            };
            observable
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(),"正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            // Build or subscribe failures are only printed, and the view gets no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(RealNameView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }
}
