/*
 * Requests payment goods information from the user repository on the io scheduler and delivers it
 * to the attached PaymentGoodsView on the UI scheduler through onDataReturn.
 */
package agent.presenter

import app.agent.mvp.contract.IPaymentGoodsPresenter
import agent.mvp.contract.PaymentGoodsView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.PaymentGoodsBean
import javax.inject.Inject

/**
 * 支付商品信息 业务层
 * **/
class PaymentGoodsPresenter @Inject constructor(
    private val mRepository: UserRepository,private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<PaymentGoodsView>() ,IPaymentGoodsPresenter{

    override fun loadPaymentGoods() {
        // The observer is built from mView as it is when this runs, and the disposable that
        // subscribeWith returns is passed to addSubscribe.
        addSubscribe(
            mRepository.requestPaymentGoodsInfo().subscribeOn(mSchedulerProvider.io()).observeOn(
                mSchedulerProvider.ui()).subscribeWith(object : BaseObserverRefactor<PaymentGoodsBean, PaymentGoodsView>(
                mView) {
                override fun onNext(paymentGoods: PaymentGoodsBean) {
                    // Delivery is skipped once the subscription is disposed.
                    if (isDisposed) return
                    mView.onDataReturn(paymentGoods)
                }
            })
        )
    }
}
