/*
 * Loads a merchant's details through UserRepository and shows the first customer-detail entry on
 * the MerchantDetailView. The request subscribes on the io scheduler, observes on ui, shows
 * loading through RxUtil.loadingHelper, and is registered through addSubscribe.
 */
package app.agent.presenter;

import app.agent.main.mvp.IMerchantDetailPresenter;
import agent.mvp.contract.MerchantDetailView;

import com.yf.module_basetool.base.AbstractPresenter;
import com.yf.module_basetool.data.source.SchedulerProvider;
import com.yf.module_basetool.data.source.UserRepository;
import com.yf.module_basetool.http.request.BaseObserverRefactor;
import com.yf.module_basetool.utils.RxUtil;
import com.yf.module_bean.agent.home.MerchantDetailBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MerchantDetailPresenter extends AbstractPresenter<MerchantDetailView> implements IMerchantDetailPresenter {

    public final SchedulerProvider schedulerProvider;
    public final UserRepository userRepository;


    //Dagger注入
    @Inject
    public MerchantDetailPresenter(SchedulerProvider schedulerProvider, UserRepository userRepository) {
        this.schedulerProvider = schedulerProvider;
        this.userRepository = userRepository;
    }

    public void requestMerchantDetail(String merchantId) {
        // An empty id returns before any request is built or any loading is shown; a null id
        // throws NullPointerException here, because isEmpty is called on it.
        if (merchantId.isEmpty()) return;
        Disposable disposable = userRepository.requestMerchantDetail(merchantId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))// 指定disposable的compose运算符
                .subscribeWith(new BaseObserverRefactor<MerchantDetailBean, MerchantDetailView>(mView) {
                    @Override
                    public void onNext(MerchantDetailBean bean) {
                        List<MerchantDetailBean.CustomerDetailsBean> customerDetails =
                                bean.getCustomerDetails();
                        // Only entry 0 reaches the view. An empty list leaves the view unchanged,
                        // and with three entries only the first is shown.
                        if (customerDetails.size() > 0) {
                            MerchantDetailPresenter.this.mView.onMerchantInfoReturn(customerDetails.get(0));
                        }
                    }
                });
        addSubscribe(disposable);
    }
}
