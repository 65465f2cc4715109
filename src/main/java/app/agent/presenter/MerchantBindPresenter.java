/*
 * Binds a terminal to a merchant or unbinds it, going through UserRepository, and reports the
 * response to the MerchantView. Both requests subscribe on the io scheduler, observe on the ui
 * scheduler and register their Disposable through addSubscribe. Unlike SelectChannelPresenter and
 * MerchantDetailPresenter, neither request applies RxUtil.loadingHelper, so no loading state is
 * shown.
 */
package app.agent.presenter;

import app.agent.main.mvp.IMerchantBindPresenter;
import agent.mvp.contract.MerchantView;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_bean.agent.home.MerchantBean;
import com.yf.module_bean.agent.home.MerchantUnbindTerminalBean;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MerchantBindPresenter extends AbstractPresenter<MerchantView>
        implements IMerchantBindPresenter {

    public final UserRepository userRepository;
    public final SchedulerProvider schedulerProvider;


    //Dagger注入
    @Inject
    public MerchantBindPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * 解绑定
     */
    public void requestUnbindTerminals(int merchantId, int terminalId) {
        // merchantId comes first and terminalId second, and both are passed to the repository in
        // that order.
        Disposable disposable = userRepository.requestUnbindTerminals(merchantId, terminalId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new BaseObserverRefactor<MerchantUnbindTerminalBean, MerchantView>(mView) {
                    @Override
                    public void onNext(MerchantUnbindTerminalBean bean) {
                        // The unbind result goes to onMerchantUnbindReturn, a different callback
                        // from onMerchantReturn used for binding, so the view can tell the two
                        // apart.
                        MerchantBindPresenter.this.mView.onMerchantUnbindReturn(bean);

                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 绑定
     *
     * @param terminalId 机具id
     * @param merchantId 商户id
     */
    public void requestBindTerminals(int merchantId, int terminalId) {
        // Like the unbind request, this passes merchantId first and terminalId second to the
        // repository.
        Disposable disposable = userRepository.requestBindTerminals(merchantId, terminalId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new BaseObserverRefactor<MerchantBean, MerchantView>(mView) {
                    @Override
                    public void onNext(MerchantBean bean) {
                        MerchantBindPresenter.this.mView.onMerchantReturn(bean);

                    }
                });
        addSubscribe(disposable);
    }

}
