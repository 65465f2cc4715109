/*
 * Sends a terminal price change for the logged-in user and routes the reply to the attached
 * TerminalPriceView. saveTerminalInfo reads the local user id and passes it with the caller's
 * arguments to the repository. The request runs on the io scheduler and is delivered on the ui
 * scheduler through ChangePriceObserver.
 */
package app.agent.presenter

import agent.mvp.contract.TerminalPricePresenter
import agent.mvp.contract.TerminalPriceView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import javax.inject.Inject

/**
 * 改价
 */
class ChangePricePresenter @Inject constructor(mUserRepository: UserRepository, mSchedulerProvider: SchedulerProvider) : AbstractPresenter<TerminalPriceView>(), TerminalPricePresenter {
    val userRepository: UserRepository = mUserRepository
    val scheduler: SchedulerProvider = mSchedulerProvider
    override fun saveTerminalInfo(s: String, toString: String, type: String, policyId: String, startTime: String, endTime: String, startSn: String, endSn: String?, param: String?) {
        // With no view attached, no request is made.
        if (mView==null){
            return
        }
        val localUserData = userRepository.localUserData
        // The first argument is the fixed value "2", and the subscription is registered through
        // addSubscribe with mView passed both as the view and as the refactor.
        addSubscribe(userRepository.getTerminalChangePriceInfo("2",localUserData.id.toString(),s, toString, type, policyId, startTime, endTime,
                startSn, endSn, param)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .subscribeWith(ChangePriceObserver(mView,mView)))
    }


}
