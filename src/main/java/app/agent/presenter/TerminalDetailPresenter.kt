/*
 * Fetches one terminal's details for the logged-in user and hands the resulting
 * ChanelMineTerminalBean.Terminal to the attached ChanelTerminalView. queryTerminalDetail builds
 * the request from its three arguments and the local user id. The request runs on io with
 * RxUtil.loadingHelper and is received on ui by an inline observer.
 */
package app.agent.presenter

import agent.mvp.contract.ChanelTerminalPresenter
import agent.mvp.contract.ChanelTerminalView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import javax.inject.Inject

class TerminalDetailPresenter @Inject constructor(mUserRepository: UserRepository, mSchedulerProvider: SchedulerProvider) : AbstractPresenter<ChanelTerminalView>(), ChanelTerminalPresenter {
    val userRepository: UserRepository=mUserRepository
    val scheduler: SchedulerProvider = mSchedulerProvider
    fun queryTerminalDetail(m: String, terminalId:Int?, prefix: String) {
        if (mView == null) {
            return
        }
        // terminalId is nullable, and Kotlin's toString on null yields the text "null", so a
        // missing id is sent as that string instead of stopping here.
        val terminalIdText = terminalId.toString()
        val localUserData = userRepository.localUserData
        addSubscribe(userRepository.getTerminalDetailInfo(m, terminalIdText, localUserData.id.toString()
                ,prefix)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object :BaseObserverRefactor<ChanelMineTerminalBean.Terminal, ChanelTerminalView?>(mView){
                    override fun onNext(data: ChanelMineTerminalBean.Terminal) {
                        // After disposal the result is dropped and the view is not touched.
                        if (isDisposed){
                            return
                        }
                        mView.requestBack(data)
                    }

                    // Errors go only to showError; the base onError is not called.
                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                }))
    }


}
