/*
 * Loads write-off information and performs callback operations for the attached HeXiaoView. Both
 * methods skip work when no view is attached and run the repository call on the io scheduler
 * through RxUtil.loadingHelper bound to the view. Results and error messages go back to the view
 * on the UI scheduler.
 */
package app.agent.presenter

import agent.mvp.contract.HeXiaoPresenter
import agent.mvp.contract.HeXiaoView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.home.HeXiaoInfo
import javax.inject.Inject

class WriteOffPresenter @Inject constructor(
        private val mUserRepository: UserRepository, private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<HeXiaoView>(), HeXiaoPresenter {

    /**
     * The five nullable filters go to getHeXiaoInfo unchanged, so null values are forwarded rather
     * than replaced.
     */
    override fun loadHeXiaoInfo(
            first: String?, second: String?, third: String?, fourth: String?, fifth: String?
    ) {
        if (mView == null) return
        val mId = mUserRepository.localUserData.id

        addSubscribe(
            mUserRepository.getHeXiaoInfo(first, second, third, fourth, fifth)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<HeXiaoInfo, HeXiaoView>(mView) {
                    override fun onNext(hexiaoInfo: HeXiaoInfo) {
                        // A result that arrives after disposal is dropped.
                        if (isDisposed) return
                        mView.requestBack(hexiaoInfo)
                    }

                    // The throwable's message, which may be null, is passed to showError.
                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                })
        )
    }

    /**
     * The reply body is ignored: any emitted value counts as success and triggers
     * requestCallBackOperateBack.
     */
    override fun operateCallback(
            accountType: String, id: String, revokeId: String, type: String
    ) {
        if (mView == null) return
        addSubscribe(
            mUserRepository.doCallbackOperate(accountType, id, revokeId, type)
                .subscribeOn(mSchedulerProvider.io()).observeOn(mSchedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, HeXiaoView>(mView) {
                    override fun onNext(`object`: Any) {
                        if (isDisposed) return
                        mView.requestCallBackOperateBack()
                    }

                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }
                })
        )
    }
}
