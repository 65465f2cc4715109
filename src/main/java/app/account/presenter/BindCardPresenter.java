/*
 * Handles bank card binding for a PhoneCodeView. loadSettings requests a code for a mobile number
 * through api_002, clearSettings sends a card account number to api_067 and gets a
 * ValidateBankCardBean, and saveSettings sends the full binding request with that code through
 * api_016. Each method builds a field map from positional params, wraps it with ReqMessage and
 * subscribes a BaseObserver after the IO and result transformers. loadSettings and saveSettings
 * also add the progress transformer. Replies reach the view only while takeView has set it and the
 * head code is "000". The code reply goes to setCodeReturn and the other replies go to
 * setRequestReturn.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.BaseHttpResultBean;
import com.yf.module_basetool.http.request.BaseObserver;
import com.yf.module_basetool.http.request.HttpApi;
import com.yf.module_basetool.http.request.RxResultHelper;
import com.yf.module_basetool.http.request.SchedulersCompat;
import com.yf.module_basetool.utils.AppUtil;
import com.yf.module_basetool.utils.ReqMessage;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_bean.generaluser.home.BindingBankCardBean;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;
import com.yf.module_bean.publicbean.ValidateBankCardBean;

import io.reactivex.Observable;

import timber.log.Timber;

import app.model.PhoneCodeView;
import app.model.SettingsPresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BindCardPresenter implements SettingsPresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    /**
     * Set by takeView and cleared by dropView. Callbacks check it for null, but view.getContext()
     * is called while the request is built, so it must be set before any request method runs.
     */
    public PhoneCodeView view;

    @Inject
    public BindCardPresenter() {
    }

    @Override
    public void takeView(PhoneCodeView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    /**
     * 获取验证码
     *
     * @param params 参数
     */
    @Override
    public void loadSettings(String... params) {
        // Needs params[0], the mobile number. type is fixed to the number 3, the same value that
        // saveSettings later sends as codeType.
        try {
            Map<String, Object> mData = new HashMap<>();
            mData.put("mobile", params[0]);
            mData.put("type", 3);
            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<CommonPhoneCodeBean>> observable = httpApi
                    .api_002(message);
            BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>> observer = new
                    BaseObserver<BaseHttpResultBean<CommonPhoneCodeBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<CommonPhoneCodeBean>
                                                   commonPhoneCodeBean) {
                            // Only a head code of "000" reaches the view.
                            if (view != null && commonPhoneCodeBean.getHEAD().getCODE().equals("000")) {
                                view.setCodeReturn(commonPhoneCodeBean.getBODY());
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

    /**
     * 绑定银行卡
     *
     * @param params 参数
     */
    @Override
    public void saveSettings(String... params) {
        // Needs nine params in this order: account type flag, account name, account number, bank
        // mobile, code, paybankNo, bank name, bank logo URL and branch name. If there are fewer,
        // the exception is caught and printed and nothing is sent.
        try {
            Map<String, Object> mData = new HashMap<>();
            // Only the exact string "1" gives accountType 1; any other value gives 2, so "01" or "
            // 1" map to 2. A null params[0] throws here and is caught.
            if (params[0].equals("1")) {
                mData.put("accountType", 1);
            } else {
                mData.put("accountType", 2);
            }
            // type is sent as the string "1", while accountType and codeType are sent as numbers.
            mData.put("type", "1");
            mData.put("accountName", params[1]);
            mData.put("account", params[2]);
            mData.put("bankMobile", params[3]);
            mData.put("code", params[4]);
            mData.put("paybankNo", params[5]);
            mData.put("bankName", params[6]);
            mData.put("bankLogUrl", params[7]);
            mData.put("bankbranchName", params[8]);
            mData.put("codeType", 3);
            // The customer id and ID card number come from shared preferences, not from params. A
            // missing id is sent as "0".
            mData.put("id", SPTool.getInt(AppUtil.getContext(), "SP_CustomerId", 0) + "");
            mData.put("idCard", SPTool.getString(AppUtil.getContext(), "SP_USER_IdCard", ""));

            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            // Only the keys are logged; the values hold the verification code and ID card number
            Timber.d("---message = " + message.keySet());
            Observable<BaseHttpResultBean<BindingBankCardBean>> observable = httpApi
                    .api_016(message);
            BaseObserver<BaseHttpResultBean<BindingBankCardBean>> observer = new
                    BaseObserver<BaseHttpResultBean<BindingBankCardBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<BindingBankCardBean> validateBankCardBeanBaseHttpResultBean) {
                            if (view != null && validateBankCardBeanBaseHttpResultBean.getHEAD().getCODE().equals("000")) {
                                view.setRequestReturn(validateBankCardBeanBaseHttpResultBean.getBODY());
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

    /**
     * 验证银行卡
     *
     * @param params 参数
     */
    @Override
    public void clearSettings(String... params) {
        // Needs two params: the account number and a type string, which is passed through
        // unchanged.
        try {
            Map<String, Object> mData = new HashMap<>();
            mData.put("account", params[0]);
            mData.put("type", params[1]);

            Map<String, Object> message = ReqMessage.getInstance().message(mData, context);
            Timber.d("message = " + message);
            Observable<BaseHttpResultBean<ValidateBankCardBean>> observable = httpApi
                    .api_067(message);
            BaseObserver<BaseHttpResultBean<ValidateBankCardBean>> observer = new
                    BaseObserver<BaseHttpResultBean<ValidateBankCardBean>>(view.getContext()) {
                        @Override
                        public void onNext(BaseHttpResultBean<ValidateBankCardBean> validateBankCardBeanBaseHttpResultBean) {
                            if (view != null && validateBankCardBeanBaseHttpResultBean.getHEAD().getCODE().equals("000")) {
                                view.setRequestReturn(validateBankCardBeanBaseHttpResultBean.getBODY());
                            }
                        }
                    };

            // No progress transformer is applied here, so unlike the other two calls this request
            // runs without applyProgress.
            observable
                    .compose(SchedulersCompat.IO_TRANSFORMER)
                    .compose(RxResultHelper.handleResult())
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
