/*
 * Sends callback-related requests through UserRepository and reports each result to the attached
 * HuaBoView. Every method returns early when no view is attached. Otherwise it builds an Rx chain
 * that is subscribed on schedulerProvider.io(), observed on schedulerProvider.ui(), composed with
 * RxUtil.loadingHelper for the view, and registered through addSubscribe. Each observer checks
 * isDisposed before calling the view, so a disposed subscription never reaches it. Only
 * submitValues and submitCallbackOperate override onError; the other two methods leave errors to
 * BaseObserverRefactor's own handling.
 */
package app.agent.presenter

import agent.home.contract.HuaBoPresenter
import agent.home.contract.HuaBoView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa
import javax.inject.Inject

class CallbackPresenter @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val userRepository: UserRepository
) : AbstractPresenter<HuaBoView>(), HuaBoPresenter {

    /**
     * Uses values[0] to values[3], in that order, as the four arguments of requestApi051. Passing
     * fewer than four values throws before any request is made, and any values beyond the fourth
     * are ignored.
     */
    override fun submitValues(vararg values: String) {
        mView?.let { it ->
            addSubscribe(
                userRepository.requestApi051(values[0], values[1], values[2], values[3])
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper<Any, BaseViewRefactor>(mView))
                    .subscribeWith(object : BaseObserverRefactor<Any?, HuaBoView>(it) {
                        // This replaces the base error handling rather than adding to it: only the
                        // message, which may be null, is forwarded to the view.
                        override fun onError(e: Throwable) {
                            mView.showError(e.message)
                        }

                        override fun onNext(data: Any) {
                            // A disposed observer returns here without touching the view.
                            if (isDisposed) return
                            mView.returnHuaBo()
                        }
                    })
            )
        }
    }

    /**
     * All nine strings go to doCallbackRequest unchanged and in the same order. On success,
     * requestCallBackTypeBack is called with no data. Errors are handled only by the base
     * observer.
     */
    override fun submitCallbackRequest(
        policyId: String,
        anInt: String,
        chanelId: String,
        orderId: String,
        s: String,
        downType: String,
        mino: String,
        sns: String,
        quality: String
    ) {
        if (mView == null) return
        addSubscribe(
            userRepository.doCallbackRequest(
                policyId, anInt, chanelId, orderId, s, downType,
                mino, sns, quality
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, HuaBoView>(mView) {
                    override fun onNext(data: Any) {
                        if (isDisposed) return
                        mView.requestCallBackTypeBack()
                    }
                })
        )
    }

    /**
     * Sends the four arguments to doCallbackOperate. On success the view gets
     * requestCallBackOperateBack, and on failure it gets the error message instead of the base
     * handling.
     */
    override fun submitCallbackOperate(accountType: String, id: String, revokeId: String, type: String) {
        if (mView == null) return
        addSubscribe(
            userRepository.doCallbackOperate(accountType, id, revokeId, type)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<Any, HuaBoView>(mView) {
                    override fun onError(e: Throwable) {
                        mView.showError(e.message)
                    }

                    override fun onNext(data: Any) {
                        if (isDisposed) return
                        mView.requestCallBackOperateBack()
                    }
                })
        )
    }

    /**
     * Picks the endpoint from typeRecord. A value of "1" calls requestApi152(id, revokeId). Any
     * other value, for example "2" or "", calls getCallbackDetailInfo with a fixed "2" as its
     * first argument. Both requests emit a CallBackRdDetailBeanPa, which is handed to requestBack
     * unchanged.
     */
    override fun loadDetail(typeRecord: String, id: String, revokeId: String) {
        if (mView == null) return
        val request = if ("1" == typeRecord) userRepository.requestApi152(id, revokeId)
        else userRepository.getCallbackDetailInfo("2", id, revokeId)
        addSubscribe(
            request
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<CallBackRdDetailBeanPa, HuaBoView>(mView) {
                    override fun onNext(data: CallBackRdDetailBeanPa) {
                        if (isDisposed) return
                        mView.requestBack(data)
                    }
                })
        )
    }
}
