/*
 * Fetches user data off the main thread. fetchUserData calls api068 on the io scheduler and
 * switches to the ui scheduler, and UserDataObserver then forwards each result or error to the
 * attached view.
 */
package app.account.presenter

import app.user.contract.UserPresenterContract
import app.user.contract.UserViewContract
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import javax.inject.Inject

class UserPresenterImpl @Inject constructor(
    private val mUserRepository: UserRepository,
    private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<UserViewContract>(), UserPresenterContract {
    fun fetchUserData(vararg values: String) {

        // When no view is attached, nothing is requested, so no callback can reach a missing view.
        val currentView = mView ?: return

        val disposable = mUserRepository
            .api068(values)
            .subscribeOn(mSchedulerProvider.io())
            .observeOn(mSchedulerProvider.ui())
            .subscribeWith(UserDataObserver(currentView, currentView))

        addSubscribe(disposable)
    }

    /**
     * fetchUserData passes the same view for both parameters: one is used for callbacks and the
     * other goes to the base observer.
     */
    private class UserDataObserver(
        private val view: UserViewContract,
        refactor: BaseViewRefactor
    ) : BaseObserverRefactor<Any, UserViewContract>(
        refactor
    ) {
        override fun onNext(data: Any) {
            // 订阅已取消时不再回调
            if (isDisposed) return

            view.setRequestReturn(data)

        }

        /**
         * This does not call super.onError, and the message passed to showError may be null.
         */
        override fun onError(e: Throwable) {
            view.showError(e.message)
        }
    }


}
