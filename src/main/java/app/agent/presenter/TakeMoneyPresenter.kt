/*
 * Submits a withdrawal request for the logged-in user and reports the outcome to the attached
 * SettingBackView. takeMoney reads the local user id and sends it with its two string arguments to
 * getTakeMoneyInfo. Loading is shown through RxUtil.loadingHelper while the request runs on io,
 * and an inline observer handles the reply on the ui scheduler.
 */
package app.agent.presenter

import agent.mvp.contract.SettingBackPresenter
import agent.mvp.contract.SettingBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

/**
 * 提现
 */
class TakeMoneyPresenter @Inject constructor(mUserRepository: UserRepository, mSchedulerProvider: SchedulerProvider) : AbstractPresenter<SettingBackView>(), SettingBackPresenter {
    val userRepository: UserRepository = mUserRepository
    val scheduler: SchedulerProvider = mSchedulerProvider


    override fun takeMoney(m: String, n: String) {
        if (mView == null) {
            return
        }

        val localUserData = userRepository.localUserData
        // The user id is read from localUserData at call time, so it reflects whoever is logged in
        // when takeMoney runs.
        addSubscribe(userRepository.getTakeMoneyInfo(localUserData.id.toString(), m, n)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui()).compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, SettingBackView?>(mView){
                    // Only showError is called; the base onError is skipped.
                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }

                    // Any emitted value is forwarded unchanged through requestBack unless the
                    // subscription is already disposed.
                    override fun onNext(any: Any) {
                        if (isDisposed) {
                            return
                        }
                        mView.requestBack(any)
                    }

                }))

    }

}
