/*
 * Requests bank name and logo data (BankNameLogoBean) from api_069 and passes the reply body to an
 * attached ProfileView. loadProfile wraps an empty field map with ReqMessage and runs the call
 * through the IO, result and progress transformers before a BaseObserver receives it. takeView
 * sets the view and dropView clears it. The view must be set when loadProfile runs, and a reply
 * reaches it only if the view is still set and the head code is "000".
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.publicbean.BankNameLogoBean;

import io.reactivex.Observable;

import timber.log.Timber;

import app.model.ProfilePresenter;
import app.model.ProfileView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BankLogoPresenter implements ProfilePresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    public ProfileView view;

    @Inject
    public BankLogoPresenter() {
    }

    @Override
    public void takeView(ProfileView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * 获取银行图片及名称
     */
    @Override
    public void loadProfile() {
        // If view is null, view.getContext() throws. The exception is caught and printed, and no
        // subscription is made.
        try {
            // The request has no fields of its own, so ReqMessage supplies the entire message from
            // an empty map.
            Map<String, Object> mData = new HashMap<>();
            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<BankNameLogoBean>> observable = httpApi
                    .api_069(message);
            BaseObserver<BaseHttpResultBean<BankNameLogoBean>> observer = new
                    BaseObserver<BaseHttpResultBean<BankNameLogoBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<BankNameLogoBean> commonPhoneCodeBean) {
                            if (view != null && commonPhoneCodeBean.getHEAD().getCODE().equals("000")) {
                                view.setRequestReturn(commonPhoneCodeBean.getBODY());
                            }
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
