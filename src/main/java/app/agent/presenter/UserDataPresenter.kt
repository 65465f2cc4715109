/*
 * Runs the api417 query with caller-supplied strings plus the logged-in user's id, and hands the
 * raw result to the attached RecordBackView. queryUserData schedules the request on io, delivers
 * it on ui and subscribes a UserDataObserver. That observer keeps the presenter and reads
 * presenter.mView when each callback fires, and no loading helper is applied.
 */
package app.agent.presenter

import agent.mvp.contract.RecordBackPresenter
import agent.mvp.contract.RecordBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import javax.inject.Inject

class UserDataPresenter @Inject constructor(mSchedulerProvider: SchedulerProvider, mUserRepository: UserRepository) : AbstractPresenter<RecordBackView>(), RecordBackPresenter {
    val scheduler: SchedulerProvider = mSchedulerProvider
    val userRepository: UserRepository=mUserRepository

    override fun queryUserData(vararg values: String) {
        if (mView==null){
            return
        }
        val localUserData = userRepository.localUserData
        // The user id is read from localUserData at call time and passed after the vararg array.
        addSubscribe(userRepository.api417(values,localUserData.id.toString()).subscribeOn(scheduler.io())
                .observeOn(scheduler.ui()).subscribeWith(UserDataObserver(mView,this,values)))
    }

    class UserDataObserver internal constructor(refactor: BaseViewRefactor?, private val presenter: UserDataPresenter, values: Array<out String>) : BaseObserverRefactor<Any, RecordBackView>(refactor) {
        /**
         * Errors go only to the view; the base onError is not run.
         */
        override fun onError(e: Throwable) {
            presenter.mView.showError(e.message)
        }

        override fun onNext(data: Any) {
            // After disposal the result is dropped without reaching the view.
            if (isDisposed) {
                return
            }
            presenter.mView.requestBack(data)
        }
    }

}
