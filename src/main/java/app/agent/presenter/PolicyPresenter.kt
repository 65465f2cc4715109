/*
 * Runs the api_416 query with caller-supplied strings and hands the raw result to the attached
 * RequestBackView. queryPolicy schedules the request on io, delivers it on ui, wraps it with
 * RxUtil.loadingHelper and subscribes a PolicyObserver. That observer holds the presenter itself
 * and reads presenter.mView when each callback fires, rather than keeping its own view reference.
 */
package app.agent.presenter

import agent.mvp.contract.RequestBackPresenter
import agent.mvp.contract.RequestBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import javax.inject.Inject

class PolicyPresenter @Inject constructor(mSchedulerProvider: SchedulerProvider, mUserRepository: UserRepository) : AbstractPresenter<RequestBackView>(), RequestBackPresenter {
    val scheduler: SchedulerProvider = mSchedulerProvider
    val userRepository: UserRepository=mUserRepository


    override fun queryPolicy(vararg values: String) {
        if (mView==null){
            return
        }
        // The vararg array is passed on to api_416 as received.
        addSubscribe(userRepository.api_416(values).subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(PolicyObserver(mView, this, values)))
    }

    class PolicyObserver internal constructor(refactor: BaseViewRefactor?, private val presenter: PolicyPresenter, values: Array<out String>) : BaseObserverRefactor<Any, RequestBackView>(refactor) {
        /**
         * Errors go straight to the view; the base onError is not called.
         */
        override fun onError(e: Throwable) {
            presenter.mView.showError(e.message)
        }

        override fun onNext(data: Any) {
            if (isDisposed) {
                return
            }
            presenter.mView.requestBack(data)
        }
    }

}
