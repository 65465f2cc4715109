/*
 * Submits values to two repository endpoints and returns each raw response to a ReturnBackView
 * through requestBack. Both methods skip the work when no view is attached. They subscribe on
 * schedulerProvider.io(), deliver on schedulerProvider.ui(), compose RxUtil.loadingHelper, and
 * register the subscription through addSubscribe. Their error handlers forward the message to the
 * view and catch and drop any exception thrown while doing so.
 */
package app.agent.presenter

import agent.mvp.contract.ReturnBackPresenter
import agent.mvp.contract.ReturnBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

class UserDataPresenter2 @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val userRepository: UserRepository
) : AbstractPresenter<ReturnBackView>(), ReturnBackPresenter {

    /**
     * The single value goes to api1503 as given. The response, of any type, is passed to
     * requestBack unchanged.
     */
    override fun submitValue(value: String) {
         mView?.let {view->
            addSubscribe(
                userRepository.api1503(value)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper<Any, BaseViewRefactor>(mView))
                    .subscribeWith(object : BaseObserverRefactor<Any?, ReturnBackView>(view) {
                        override fun onError(e: Throwable) {
                            // An exception thrown by showError is caught and dropped, so it does
                            // not propagate out of onError; the base error handling is not run
                            // either.
                            try {
                                mView.showError(e.message)
                            } catch (e: Exception) {
                            }
                        }

                        override fun onNext(data: Any) {
                            if (isDisposed) return
                            mView.requestBack(data)
                        }
                    })
            )
        }
    }

    /**
     * Reads the locally stored user data at call time and sends its id, converted with toString,
     * together with the whole values array to api116.
     */
    override fun submitWithUserId(vararg values: String) {
        mView?.let { it ->
            val routeBean = userRepository.getLocalUserData()
            addSubscribe(
                userRepository.api116(values, routeBean.id.toString())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper<Any, BaseViewRefactor>(mView))
                    .subscribeWith(object : BaseObserverRefactor<Any?, ReturnBackView>(it) {

                        override fun onError(e: Throwable) {
                            try {
                                mView.showError(e.message)
                            } catch (e: Exception) {
                            }
                        }

                        // A disposed observer returns without touching the view; otherwise the raw
                        // response goes to requestBack.
                        override fun onNext(data: Any) {
                            if (isDisposed) return
                            mView.requestBack(data)
                        }
                    })
            )
        }
    }

}
