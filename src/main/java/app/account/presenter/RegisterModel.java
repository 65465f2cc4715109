/*
 * Presenter for the sign-up screen: it sends a verification-code request, a plain registration or
 * a registration with an invitation code through HttpApi, and hands successful results to the
 * attached RegisterView. All three methods build a key-value map from positional strings, convert
 * it with ReqMessage.message, call one endpoint and subscribe an anonymous BaseObserver. takeView
 * must come first, because each method calls view.getContext() during setup; with no view attached
 * that call throws, the catch prints the stack trace and no request goes out. Replies whose HEAD
 * code is not "000" reach the view through none of these observers.
 */
package app.account.presenter;

import android.content.Context;

import app.model.RegisterPresenter;
import app.model.RegisterView;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;
import com.yf.module_bean.main.logon.CommonRegisterBean;

import io.reactivex.Observable;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RegisterModel implements RegisterPresenter {
    /**
     * All three request methods and their pending callbacks share this field, and the callbacks
     * check it for null when a reply arrives.
     */
    public RegisterView view;
    @Inject
    public HttpApi api;
    @Inject
    public Context context;

    @Inject
    public RegisterModel() {
    }

    /**
     * register needs five strings: mobile, code, password, firPassword, type; a shorter array
     * throws ArrayIndexOutOfBoundsException inside the try, so nothing is sent.
     */
    @Override
    public void register(String... strings) {
        //注册
        try {
            Map<String, Object> body = new HashMap<>();
            // Here accountType is 1, and registerWithInvite uses 2; it is stored as an Integer,
            // while the other entries are Strings from the array.
            body.put("accountType", 1);
            body.put("mobile", strings[0]);
            body.put("code", strings[1]);
            body.put("password", strings[2]);
            body.put("firPassword", strings[3]);
            body.put("type", strings[4]);

            Map<String, String> params = ReqMessage.getInstance().message(body, context);
            Timber.d("message = " + params);
            Observable<BaseHttpResultBean<CommonRegisterBean>> commonRegisterBeanObservable = api.api_001(params);
            BaseObserver<BaseHttpResultBean<CommonRegisterBean>> observer = new BaseObserver<BaseHttpResultBean<CommonRegisterBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonRegisterBean> baseHttpResultBean) {
                    // Only the "000" code reaches the view.
                    if (view != null && baseHttpResultBean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }
                }
            };
            // Nothing is requested until subscribe; the progress step is given the view's Activity
            // and the waiting message.
            commonRegisterBeanObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sendRegisterCode needs two strings, mobile then type, and on code "000" returns the
     * CommonPhoneCodeBean through setCodeReturn rather than setRequestReturn.
     */
    @Override
    public void sendRegisterCode(String... strings) {
        try {
            Map<String, Object> body = new HashMap<>();
            body.put("mobile", strings[0]);
            body.put("type", strings[1]);

            Map<String, String> params = ReqMessage.getInstance().message(body, context);
            Timber.d("message = " + params);
            Observable<BaseHttpResultBean<CommonPhoneCodeBean>> commonPhoneCodeBeanObservable = api.api_002(params);
            BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>> observer = new BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonPhoneCodeBean> result) {
                    if (view != null && result.getHEAD().getCODE().equals("000")) {
                        view.setCodeReturn(result.getBODY());
                    }
                }
            };
            commonPhoneCodeBeanObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dropView() {
        // The observers created earlier keep references to this presenter and will still
        // read view when they run, skipping it once it is null.
        view = null;
    }

    /**
     * registerWithInvite takes five strings: mobile, code, password, type, then the invitation
     * code; unlike register it has no firPassword, so strings[3] here is type, not the repeated
     * password.
     */
    @Override
    public void registerWithInvite(String... strings) {
        //注册
        try {
            Map<String, Object> body = new HashMap<>();
            body.put("accountType", 2);
            body.put("mobile", strings[0]);
            body.put("code", strings[1]);
            body.put("password", strings[2]);
            body.put("type", strings[3]);
            body.put("InvitationCode", strings[4]);
            Map<String, String> params = ReqMessage.getInstance().message(body, context);
            Timber.d("message = " + params);
            // This path calls api_023 while register calls api_001, though both expect a
            // CommonRegisterBean reply.
            Observable<BaseHttpResultBean<CommonRegisterBean>> commonRegisterBeanObservable = api.api_023(params);
            BaseObserver<BaseHttpResultBean<CommonRegisterBean>> observer = new BaseObserver<BaseHttpResultBean<CommonRegisterBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<CommonRegisterBean> baseHttpResultBean) {
                    if (view != null && baseHttpResultBean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }
                }
            };
            commonRegisterBeanObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the view that every request method uses, so it must be called before any of them.
     */
    @Override
    public void takeView(RegisterView view) {
        this.view = view;
    }
}
