/*
 * Loads price-change records and invalid-rate lists for the logged-in user and hands each to a
 * ChangePriceView. Both requests read the stored user and send the constant "2" and that user's id
 * ahead of the caller's arguments. They run on the provider's io scheduler and return on its ui
 * scheduler. Both replies are TerminalChangePriceData, so which nested observer is subscribed
 * decides whether the view gets returnChangePriceRecord or returnInvalidList. Errors from either
 * request go to showError.
 */
package app.agent.presenter

import agent.mvp.contract.ChangePriceView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.TerminalChangePriceData
import com.yf.module_bean.main.logon.CommonLogonBean
import javax.inject.Inject

/**
 * 调价
 */
class RatePricePresenter @Inject constructor(mUserRepository: UserRepository, mSchedulerProvider: SchedulerProvider)
    : AbstractPresenter<ChangePriceView>(), agent.mvp.contract.ChangePricePresenter {

    /**
     * Nothing is requested when no view is attached. Otherwise beginDate and type follow the fixed
     * first argument and the user id.
     */
    override fun loadChangePriceRecord(beginDate: String, type: String) {
        mView?.run {
            val localUserData: CommonLogonBean.UserInfo = userRepository.localUserData
            addSubscribe(
                userRepository.getChangePriceRecord(
                    "2",
                    localUserData.id.toString(), beginDate, type
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(ChangePriceObserver(this, this))
            )

        }
    }

    /**
     * This follows the same sequence as loadChangePriceRecord, with customerId and productType
     * placed between the user id and type.
     */
    override fun loadInvalidRate(customerId: String, productType: String, type: String) {
        mView?.run {
            val localUserData: CommonLogonBean.UserInfo = userRepository.localUserData
            addSubscribe(
                userRepository.getInvalidRate(
                    "2", localUserData.id.toString(),
                    customerId, productType, type
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(InvalidRateObserver(this, this))
            )

        }
    }

    /**
     * The view serves as both the data target and the BaseViewRefactor. Delivery is skipped once
     * the subscription is disposed.
     */
    class InvalidRateObserver(val view: ChangePriceView?, refactor: BaseViewRefactor) :
        BaseObserverRefactor<TerminalChangePriceData, ChangePriceView>(refactor) {

        override fun onNext(data: TerminalChangePriceData) {
            if (isDisposed) {
                return
            }
            view?.returnInvalidList(data)
        }

        /**
         * The error message, which may be null, goes straight to the view held by this observer.
         */
        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }
    }

    class ChangePriceObserver(val view: ChangePriceView?, refactor: BaseViewRefactor) :
        BaseObserverRefactor<TerminalChangePriceData, ChangePriceView>(refactor) {

        override fun onNext(data: TerminalChangePriceData) {
            if (isDisposed) {
                return
            }
            view?.returnChangePriceRecord(data)
        }

        override fun onError(e: Throwable) {
            view?.showError(e.message)
        }
    }

    /**
     * These are set once in init from the injected arguments, so both load methods can rely on
     * them.
     */
    private val userRepository: UserRepository
    private val schedulerProvider: SchedulerProvider

    init {
        userRepository = mUserRepository
        schedulerProvider = mSchedulerProvider
    }
}
