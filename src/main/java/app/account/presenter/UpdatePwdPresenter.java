/*
 * Sends a password change request for a BindView. bindCard puts the account type, the old and new
 * passwords and an id into a field map, wraps it with ReqMessage, and calls api_011 through the
 * IO, result and progress transformers. The view is set by takeView and cleared by dropView. It
 * gets the whole result through setRequestReturn only while it is still set and the head code is
 * "000".
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_bean.main.logon.CommonUpdatePwdBean;

import io.reactivex.Observable;

import timber.log.Timber;

import app.model.BindView;
import app.model.BindPresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UpdatePwdPresenter implements BindPresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    public BindView view;

    @Inject
    public UpdatePwdPresenter() {
    }

    @Override
    public void takeView(BindView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * 修改密码
     *
     * @param params 参数
     */
    @Override
    public void bindCard(String... params) {
        // Reads params[0], params[1], params[2] and params[4], so callers must pass at least five
        // values. If there are fewer, or view is null, the exception is caught and printed and
        // nothing is sent.
        try {
            Map<String, Object> mData = new HashMap<>();
            mData.put("accountType", params[0]);
            mData.put("oldPassword", params[1]);
            mData.put("newPassword", params[2]);
            // The id is taken from params[4], not from shared preferences as the bank card
            // presenters do.
            mData.put("id", params[4]);
            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            // Only the keys are logged; the values hold the passwords
            Timber.d("---message = "+message.keySet());
            Observable<BaseHttpResultBean<CommonUpdatePwdBean>> observable = httpApi.api_011
                    (message);
            BaseObserver<BaseHttpResultBean<CommonUpdatePwdBean>> observer = new
                    BaseObserver<BaseHttpResultBean<CommonUpdatePwdBean>>(view.getContext()) {
                        @Override
                        public void onNext
                                (BaseHttpResultBean<CommonUpdatePwdBean>
                                         BaseHttpResultBean) {
                            if (view != null && BaseHttpResultBean.getHEAD().getCODE().equals("000")) {
                                view.setRequestReturn(BaseHttpResultBean);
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
