/*
 * Runs version checks and login against UserRepository, working on the io scheduler, observing on
 * the ui scheduler and using a loading helper tied to the view. checkVersion stores the encryption
 * switch and then either starts an update or tells the view to continue with "privacy_tip". login
 * first fetches the version and only calls userRepository.login when no forced update is pending.
 * Its observer then dispatches on whether it received an update bean or a logon bean.
 * Subscriptions go through addSubscribe, and the view is cast to Context, so it must be one.
 */
package app.account.presenter;

import android.content.Context;

import app.model.UpdatePresenter;
import app.model.UpdateView;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;
import com.yf.module_bean.main.home.UpdateApkBean;
import com.yf.module_bean.main.logon.CommonLogonBean;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginPresenter extends AbstractPresenter<UpdateView> implements UpdatePresenter {
    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;

    @Inject
    public LoginPresenter(SchedulerProvider schedulerProvider,
                          UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    public void checkVersion() {
        addSubscribe(userRepository.fetchVersion()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<UpdateApkBean, UpdateView>(mView) {
                    @Override
                    public void onNext(UpdateApkBean data) {
                        if (isDisposed()) {
                            return;
                        }
                        // The switch is stored before the update decision, so it is saved whether
                        // or not an update follows.
                        SPTool.put((Context) LoginPresenter.this.mView, "IS_ENCRYPT", data.getFRONT_ENCRYPT_SWITCH());
                        // Example: a current version of 5 and a server version of 6 make
                        // needsUpdate true. getIsForced of 1 then passes forced = true, and any
                        // other value passes false.
                        if (needsUpdate(data)) {
                            StringBuilder builder = buildRecordText(data);
                            // The server's version number is saved before the update screen opens.
                            userRepository.saveNewsVersionNumber(data.getIntVersionNum());
                            LoginPresenter.this.mView.startUpdateVersion(data.getUrl(),
                                    StringUtils.nullStrToEmpty(builder),
                                    isForced(data));
                        } else {
                            LoginPresenter.this.mView.requestBack("privacy_tip");
                        }
                    }
                }));
    }

    public CommonLogonBean.UserInfo getUserInfo() {
        return userRepository.getLocalUserData();
    }

    public void login(String account, String password, boolean autoSign) {
        addSubscribe(userRepository.fetchVersion()
                .flatMap(data -> {
                    boolean needUpdate = needsUpdate(data);
                    boolean needForm = isForced(data);
                    if (needUpdate && needForm) {
                        return Observable.just(data);
                    } else {
                        return userRepository.login(account, password);
                    }
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(new BaseObserverRefactor<Object, UpdateView>(mView) {
                    @Override
                    public void onNext(Object data) {
                        if (isDisposed()) {
                            return;
                        }
                        // Only the forced case can emit an UpdateApkBean here, so forced is passed
                        // as true.
                        if (data instanceof UpdateApkBean) {
                            UpdateApkBean bean = (UpdateApkBean) data;
                            SPTool.put((Context) LoginPresenter.this.mView, "IS_ENCRYPT", bean.getFRONT_ENCRYPT_SWITCH());
                            StringBuilder builder = buildRecordText(bean);
                            userRepository.saveNewsVersionNumber(bean.getIntVersionNum());
                            LoginPresenter.this.mView.startUpdateVersion(bean.getUrl(), builder.toString(), true);
                        } else if (data instanceof CommonLogonBean) {
                            CommonLogonBean bean = (CommonLogonBean) data;
                            // Login data is stored locally before requestBack runs.
                            userRepository.setLocalLoginData(bean);

                            // The logon response must carry a non-null getAgentInfo() for its
                            // QR-rate flag to be stored.
                            SPTool.put((Context) LoginPresenter.this.mView, "KEY_ISQRRATE",bean.getAgentInfo().isQrRate());

                            LoginPresenter.this.mView.requestBack(account);
                        }
                    }
                }));
    }

    public final boolean needsUpdate(UpdateApkBean data) {
        // A null bean never counts as an update. Otherwise only a strictly newer server version
        // returns true, so equal versions return false.
        return data != null && userRepository.getCurrentVersion() < data.getIntVersionNum();
    }

    public final boolean isForced(UpdateApkBean data) {
        // Only the exact value 1 marks an update as forced.
        return data != null && 1 == data.getIsForced();
    }

    /**
     * Wraps getRecord() in a StringBuilder. checkVersion passes it through nullStrToEmpty, while
     * login calls toString() directly.
     */
    public final StringBuilder buildRecordText(UpdateApkBean data) {
        StringBuilder builder = new StringBuilder();
        builder.append(data.getRecord());
        return builder;
    }
}
