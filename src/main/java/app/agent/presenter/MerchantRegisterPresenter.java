/*
 * Checks a phone number and verification code for the register screen, then either registers a
 * merchant or requests a code through UserRepository. Both flows run the repository call on the io
 * scheduler, deliver results on the ui scheduler, wrap the chain with the loading helper bound to
 * mView, and pass the disposable to addSubscribe from AbstractPresenter. A failed check shows a
 * message and sends nothing.
 */
package app.agent.presenter;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.main.logon.CommonPhoneCodeBean;

import java.util.regex.Pattern;

import javax.inject.Inject;

import agent.mvp.contract.RegisterPresenter;
import agent.mvp.contract.RegisterView;
import io.reactivex.disposables.Disposable;

public class MerchantRegisterPresenter extends AbstractPresenter<RegisterView> implements RegisterPresenter {

    /**
     * Matches an optional leading plus followed by one or more digits, dots or hyphens across the
     * whole string, so "+86-138.0000" passes while "138 0000" and a lone "+" fail.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("[\\+]?[0-9.-]+");

    public final SchedulerProvider schedulerProvider;

    public UserRepository userRepository;

    @Inject
    public MerchantRegisterPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void registerMerchant(String phone, String code) {
        // The phone is checked before the code, so when both are bad only the phone error shows;
        // phone and code must be non-null because isEmpty is called on them.
        if (validatePhone(phone)) return;

        if (code.isEmpty()) {
            mView.showError("验证码不能为空");
            return;
        }

        Disposable disposable = userRepository.registerMerchant(phone, code)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<Object , RegisterView>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called here, so the base observer's error handling
                        // is skipped and only the exception message reaches the view.
                        mView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(Object s) {
                        mView.onRegisterSuccess();
                    }
                });

        addSubscribe(disposable);
    }

    /** Shows an error and returns true when the phone number is empty or malformed. */
    public final boolean validatePhone(String phone) {
        if (phone.isEmpty()) {
            mView.showError("手机号不能为空");
            return true;
        }

        if (!PHONE_PATTERN.matcher(phone).matches()) {
            mView.showError("手机号格式输入有误");
            return true;
        }

        return false;
    }

    @Override
    public void sendPhoneCode(String phone) {
        if (validatePhone(phone)) return;

        Disposable disposable = userRepository.sendVerificationCode(1, phone)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<CommonPhoneCodeBean, RegisterView>(mView) {

                    @Override
                    public void onNext(CommonPhoneCodeBean commonPhoneCodeBean) {
                        mView.onSendVerificationCodeSuccess(commonPhoneCodeBean.getCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onSendVerificationCodeFailed();
                    }
                });
        addSubscribe(disposable);

    }

}
