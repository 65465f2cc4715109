/*
 * Loads a customer's information and cancels a customer's binding for the attached CustomerView.
 * Each method returns early when no view is attached and builds a repository request that runs on
 * io and delivers on ui. The subscription is registered through addSubscribe, and results reach
 * the view through CancelBindObserver or CustomerInfoObserver, which receive mView as both view
 * and refactor.
 */
package app.agent.presenter

import agent.mvp.contract.CustomerView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

/**
 * 获取客户信息
 */
class CustomerPresenter @Inject constructor(mUserRepository: UserRepository, mSchedulerProvider: SchedulerProvider) : AbstractPresenter<CustomerView>(), app.agent.mvp.contract.CustomerPresenter {
    val userRepository: UserRepository = mUserRepository
    val scheduler: SchedulerProvider = mSchedulerProvider

    override fun cancelBind(customerId: String) {
        if (mView == null) {
            return
        }

        addSubscribe(userRepository.canleBindTerMinal(customerId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .observeOn(scheduler.ui())
                .subscribeWith(CancelBindObserver(mView, mView)))


    }

    override fun loadCustomerInfo(customerId: String) {

        if (mView == null) {
            return
        }

        // Of the two requests, only this one is wrapped with RxUtil.loadingHelper.
        addSubscribe(userRepository.getCustomerInfo(customerId)
                .subscribeOn(scheduler.io())
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(CustomerInfoObserver(mView, mView)))

    }

}
