/*
 * Sends one of two repository requests for the current user, passing the caller's string values
 * and the local user id as text, and hands the reply to the attached view. Each fetch runs its
 * request on the io scheduler, delivers on the ui scheduler and registers the subscription through
 * addSubscribe. Its observer then forwards data to requestBack or the error message to showError.
 */
package app.agent.presenter.account

import agent.mvp.contract.CommonBackPresenter
import agent.mvp.contract.CommonBackView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import javax.inject.Inject

class ApiPresenter @Inject constructor(
    private val mSchedulerProvider: SchedulerProvider,
    private val mUserRepository: UserRepository
) : AbstractPresenter<CommonBackView>(), CommonBackPresenter {
    /**
     * Does nothing when no view is attached; otherwise calls api118 and routes the result through
     * FirstObserver.
     */
    fun fetchStatusOne(vararg values: String) {
        mView?.let {
            addSubscribe(
                mUserRepository.api118(values, mUserRepository.localUserData.id.toString())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribeWith(
                        FirstObserver(
                            it,
                            it,
                            this,
                            values
                        )
                    )
            )
        }
    }

    /**
     * Same flow as fetchStatusOne, but calls api119 and uses SecondObserver.
     */
    fun fetchStatusTwo(vararg values: String) {
        mView?.let {
            addSubscribe(
                mUserRepository.api119(values, mUserRepository.localUserData.id.toString())
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribeWith(
                        SecondObserver(it,it,this,values)
                    )
            )
        }
    }
    /**
     * Replies go to the presenter's current mView, read at delivery time.
     */
    class FirstObserver(
        view: CommonBackView,
        refactor: BaseViewRefactor?,
        private val presenter: ApiPresenter,
        values: Array<out String>
    ) :
        BaseObserverRefactor<Any, CommonBackView>(refactor) {
        override fun onError(e: Throwable) {
            presenter.mView.showError(e.message)
        }

        override fun onNext(data: Any) {
            // A result that arrives after the subscription was disposed is dropped, so the view is
            // never updated late.
            if (isDisposed()) {
                return
            }
            presenter.mView.requestBack(data)

        }
    }
    /**
     * Same handling as FirstObserver, kept as a separate type for api119 results.
     */
    class SecondObserver(
        view: CommonBackView,
        refactor: BaseViewRefactor?,
        private val presenter: ApiPresenter,
        values: Array<out String>
    ) :
        BaseObserverRefactor<Any, CommonBackView>(refactor) {
        override fun onError(e: Throwable) {
            presenter.mView.showError(e.message)
        }

        override fun onNext(data: Any) {
            if (isDisposed()) {
                return
            }
            presenter.mView.requestBack(data)

        }
    }
}
