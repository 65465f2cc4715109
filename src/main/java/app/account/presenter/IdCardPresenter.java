/*
 * Handles identity-card verification through HttpApi: uploadIdCard sends one image as a multipart
 * request to api_007, and submitInfo confirms the submission through api_1607. Both read
 * view.getContext() while building the request, so takeView must come first. An upload success
 * hands the body to setRequestReturn. submitInfo reports success through setInfoSuccess, and
 * reports failures from either the response or the stream through setError.
 */
package app.account.presenter;

import android.content.Context;

import app.model.IdUploadPresenter;
import app.model.ResultView;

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

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 上传和提交身份证 Presenter
 */

public class IdCardPresenter implements IdUploadPresenter {
    /**
     * Cleared by dropView; the observers below call view when responses arrive, and skip it once
     * dropView has cleared it.
     */
    public ResultView view;
    @Inject
    public HttpApi api;
    @Inject
    public Context context;

    @Inject
    public IdCardPresenter() {
    }

    @Override
    public void uploadIdCard(File file, String accountType, int imageType) {
        try {
            // The file is sent as-is under media type image/jpg in the form field idPicture,
            // keeping its original file name. No size or type check happens here.
            okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), file);
            okhttp3.MultipartBody.Part imgPart = okhttp3.MultipartBody.Part.createFormData("idPicture", file.getName(), requestBody);

            HashMap<String, Object> map = new HashMap<>();
            map.put("accountType", accountType);
            // The customer id is read from the shared-preferences key SP_CustomerId, not supplied
            // by the caller.
            map.put("id", SPTool.getInt(context, "SP_CustomerId"));
            map.put("imageType", imageType);
            map.put("bizType", "idImg");

            // The return value is not used. BODY is serialized from map afterwards, so only
            // changes this call makes to map itself reach the request.
            ReqMessage.getInstance().messageNoEncrypt(map, context);

            String parseParam = new com.google.gson.GsonBuilder().disableHtmlEscaping().create().toJson(map);

            // The JSON map travels as a plain form field named BODY next to the image part.
            okhttp3.MultipartBody.Part bodyPart = okhttp3.MultipartBody.Part.createFormData("BODY", parseParam);

            Observable<BaseHttpResultBean<AuthUploadIDCardBean>> observable = api.api_007(imgPart, bodyPart);
            BaseObserver<BaseHttpResultBean<AuthUploadIDCardBean>> queryObserver = new BaseObserver<BaseHttpResultBean<AuthUploadIDCardBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AuthUploadIDCardBean> baseHttpResultBean) {
                    if (view == null) {
                        return;
                    }
                    if (baseHttpResultBean.getHEAD().getCODE().equals("000")) {
                        view.setRequestReturn(baseHttpResultBean.getBODY());
                    }
                }
            };
            observable
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(queryObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(ResultView view) {
        this.view = view;
    }

    @Override
    public void submitInfo(String... infos) {
        try {
            HashMap<String, Object> root = new HashMap<>();
            // infos[0] becomes currentId. An empty infos throws before api_1607 is called and ends
            // in the catch block.
            root.put("currentId", infos[0]);

            Map message = ReqMessage.getInstance().message(root, context);
            Timber.d("message = " + message);

            Observable<BaseHttpResultBean> observable = api.api_1607(message);
            // Raw types match the untyped BaseHttpResultBean that api_1607 returns. Only HEAD is
            // read; the body never is.
            BaseObserver observer = new BaseObserver<BaseHttpResultBean<AuthBean>>(view.getContext()) {
                @Override
                public void onNext(BaseHttpResultBean<AuthBean> baseHttpResultBean) {
                    if (view == null) {
                        return;
                    }
                    if (baseHttpResultBean.getHEAD().getCODE().equals("000")) {
                        // Success carries no data to the view, so null is passed.
                        view.setInfoSuccess(null);
                    } else {
                        // A non-"000" response that reaches onNext reports the server's HEAD MSG
                        // as the error text.
                        view.setError(baseHttpResultBean.getHEAD().getMSG());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (view == null) {
                        return;
                    }
                    // Stream errors report the Throwable's message, which may be null.
                    view.setError(e.getMessage());
                }
            };
            observable
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .compose(SchedulersCompat.applyProgress(view.getContext(), "正在请求，请稍等..."))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
