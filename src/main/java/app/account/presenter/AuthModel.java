/*
 * Presenter for identity verification: it uploads an ID-card image or submits the verification
 * form over HttpApi and reports replies to the attached AuthView. takeView must run first, because
 * both request methods call view.getContext() while building the observer and the progress step;
 * with no view attached that call throws, the catch prints the stack trace and nothing is sent.
 * Replies arrive later in anonymous BaseObserver subclasses that check view for null again. A
 * successful form submit also caches the returned account fields in SPTool preferences.
 */
package app.account.presenter;

import android.content.Context;

import app.model.AuthPresenter;
import app.model.AuthView;
import app.common.util.text.RealNameMasker;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.publicbean.AuthBean;
import com.yf.module_bean.publicbean.AuthUploadIDCardBean;

import io.reactivex.Observable;

import timber.log.Timber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AuthModel implements AuthPresenter {
    /**
     * The callbacks read this when a reply arrives, so a dropView between request and reply stops
     * delivery.
     */
    public AuthView view;
    @Inject
    public HttpApi api;
    @Inject
    public Context context;

    @Inject
    public AuthModel() {
    }

    @Override
    public void takeView(AuthView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * Needs nine strings in this order: accountType, realName, idCard, frontPath, backPath,
     * address, id, facePath, holdPath; with fewer, ArrayIndexOutOfBoundsException is thrown, the
     * catch below takes it, and nothing is sent.
     */
    @Override
    public void submitAuth(String... strings) {
        try {
            Map<String, Object> body = new HashMap<>();
            body.put("accountType", strings[0]);
            body.put("realName", strings[1]);
            body.put("idCard", strings[2]);
            body.put("frontPath", strings[3]);
            body.put("backPath", strings[4]);
            body.put("address", strings[5]);
            body.put("id", strings[6]);
            body.put("facePath", strings[7]);
            body.put("holdPath", strings[8]);
            Map<String, String> params = ReqMessage.getInstance().message(body, context);
            Timber.d("message = " + params);
            Observable<BaseHttpResultBean<AuthBean>> authBeanObservable = api.api_008(params);
            BaseObserver<BaseHttpResultBean<AuthBean>> observer = new BaseObserver<BaseHttpResultBean<AuthBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AuthBean> result) {
                    // Only "000" counts as success; any other code passes the HEAD message String
                    // to the same setRequestReturn that otherwise receives the AuthBean.
                    if (result.getHEAD().getCODE().equals("000")) {
                        SPTool.put(context, "SP_USER_IdCard", result.getBODY().getIdCard());
                        SPTool.put(context, "SP_USERNAME", result.getBODY().getRealName());
                        // SP_USERNAME keeps the name as returned, while SP_REALNAME keeps the
                        // result of RealNameMasker.mask applied to it.
                        SPTool.put(context, "SP_REALNAME", RealNameMasker.mask(result.getBODY().getRealName()));
                        SPTool.put(context, "SP_authState", result.getBODY().getAuthState());
                        // The consent keys carry the stored customer id, so id 42 gives
                        // personal_author_42 and personal_author_time_42; agreementState 1 stores
                        // true and any other value stores false.
                        int customerId = SPTool.getInt(context, "SP_CustomerId");
                        SPTool.put(context, "personal_author_" + customerId, result.getBODY().getAgreementState() == 1 ? true : false);
                        SPTool.put(context, "personal_author_time_" + customerId, result.getBODY().getSignTime());
                        if (view != null) {
                            view.setRequestReturn(result.getBODY());
                        }
                    } else {
                        if (view != null) {
                            view.setRequestReturn(result.getHEAD().getMSG());
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (view != null) {
                        view.setError(throwable.getMessage());
                    }
                }
            };
            // The request starts only at subscribe, after IO_TRANSFORMER, handleResult and the
            // progress step that gets the view's Activity and the waiting text.
            authBeanObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the file as multipart part idPicture, typed image/jpg and named after the file,
     * together with a BODY part that describes it.
     */
    @Override
    public void uploadIdCard(File file, String accountType, int imageType) {
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part fileMultipartBody = MultipartBody.Part.createFormData("idPicture", file.getName(), requestFile);

            Map<String, Object> body = new HashMap<>();
            body.put("accountType", accountType);
            // The customer id comes from the SP_CustomerId preference, not from the caller.
            body.put("id", SPTool.getInt(context, "SP_CustomerId"));
            body.put("imageType", imageType);
            body.put("bizType", "idImg");
            ReqMessage.getInstance().messageNoEncrypt(body, context);

            // the request map itself is serialized to JSON for the "BODY" part
            String content = new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(body);
            MultipartBody.Part describe = MultipartBody.Part.createFormData("BODY", content);
            Observable<BaseHttpResultBean<AuthUploadIDCardBean>> authBeanObservable = api.api_007(fileMultipartBody, describe);
            BaseObserver<BaseHttpResultBean<AuthUploadIDCardBean>> observer = new BaseObserver<BaseHttpResultBean<AuthUploadIDCardBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AuthUploadIDCardBean> baseHttpResultBean) {
                    // There is no error override.
                    if (view != null && baseHttpResultBean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }
                }
            };
            authBeanObservable.compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
