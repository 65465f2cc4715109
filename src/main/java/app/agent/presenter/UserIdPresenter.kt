/*
 * Loads information for the locally stored user and passes the raw response to a ChanelBackView.
 * It uses io/ui scheduling, RxUtil.loadingHelper and addSubscribe registration in the same way as
 * the other presenters in this package.
 */
package app.agent.presenter

import agent.mvp.contract.ChanelBackPresenter
import agent.mvp.contract.ChanelBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

class UserIdPresenter @Inject constructor(private val schedulerProvider: SchedulerProvider, private val userRepository: UserRepository) : AbstractPresenter<ChanelBackView>(), ChanelBackPresenter {

    /**
     * The request depends only on the id from getLocalUserData, converted to a string for api115.
     * That id is read each time this method is called.
     */
    override fun loadUserInfo(vararg values: String) {
        mView?.let { it ->
            val routeBean = userRepository.getLocalUserData()
            addSubscribe(
                userRepository.api115(routeBean.id.toString())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper<Any, BaseViewRefactor>(mView))
                    .subscribeWith(object : BaseObserverRefactor<Any?, ChanelBackView>(it) {

                        // Errors only forward the message to the view, and the base observer's
                        // error handling is skipped.
                        override fun onError(e: Throwable) {
                            mView.showError(e.message)
                        }

                        override fun onNext(data: Any) {
                            // A disposed observer stops here, so requestBack is only reached while
                            // the subscription is live.
                            if (isDisposed) return
                            mView.requestBack(data)
                        }
                    })
            )
        }
    }

}
