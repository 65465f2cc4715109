/*
 * Drives the forgotten-password flow against HttpApi: sendForgotCode requests a verification code
 * through api_002, and resetPassword sends the new password with that code through api_003. Both
 * build a map, wrap it with ReqMessage and the injected Context, and subscribe a BaseObserver that
 * passes a body with HEAD CODE "000" to the ForgotView. takeView must come before either call,
 * because view.getContext() is read while the request is built. dropView nulls view so that
 * responses arriving later are ignored.
 */
package app.account.presenter;

import android.content.Context;

import app.model.ForgotPresenter;
import app.model.ForgotView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.main.logon.CommonForgetPwdBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import io.reactivex.Observable;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 忘记密码 Presenter
 */

public class ForgetPwdPresenter implements ForgotPresenter {
    public ForgotView  view;
    @Inject
    public HttpApi api;
    @Inject
    public Context context;

    @Inject
    public ForgetPwdPresenter() {
    }

    @Override
    public void resetPassword(String... msg) {
        try {
            //手机号，新密码，确认密码
            HashMap<String, Object> root = new HashMap<>();
            // msg positions are 0 accountType, 1 mobile, 2 new password, 3 confirmation and 4
            // verification code. Fewer than five entries throw ArrayIndexOutOfBoundsException,
            // which is caught below before api_003 is called.
            root.put("accountType", msg[0]);
            root.put("mobile", msg[1]);
            root.put("nPassword", msg[2]);
            root.put("cnPassword", msg[3]);
            root.put("code", msg[4]);
            // type is the integer 5, the same value sendForgotCode sends, so both requests carry
            // it.
            root.put("type", 5);

            Map message = ReqMessage.getInstance().message(root,context);

            Observable<BaseHttpResultBean<CommonForgetPwdBean>> observable = api.api_003(message);
            BaseObserver<BaseHttpResultBean<CommonForgetPwdBean>> observer = new BaseObserver<BaseHttpResultBean<CommonForgetPwdBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonForgetPwdBean> baseHttpResultBean) {
                    // Constant-first equals tolerates a null CODE.
                    if ("000".equals(baseHttpResultBean.getHEAD().getCODE())) {
                        // Re-checked at response time because dropView may have run while the
                        // request was pending.
                        if (view != null) {
                            view.setRequestReturn(baseHttpResultBean.getBODY());
                        }
                    }
                }
            };
            observable
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(),"正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            // Any exception while building or subscribing is only printed, and the view gets no
            // callback.
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(ForgotView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void sendForgotCode(String... msg) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // Only msg[0], the mobile number, is read. An empty msg throws before api_002 is
            // called.
            map.put("mobile", msg[0]);
            map.put("type", 5);

            Map message = ReqMessage.getInstance().message(map,context);
            Timber.d("message = "+message);

            Observable<BaseHttpResultBean<CommonPhoneCodeBean>> observable = api.api_002(message);
            BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>> observer = new BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonPhoneCodeBean> baseHttpResultBean) {
                    // Successful code responses go to setCodeReturn, which is separate from the
                    // setRequestReturn used by resetPassword.
                    if (baseHttpResultBean.getHEAD().getCODE().equals("000")) {
                        if (view != null) {
                            view.setCodeReturn(baseHttpResultBean.getBODY());
                        }
                    }
                }
            };
            observable
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(),"正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
