/*
 * Runs two terminal queries for the attached screen. queryCondition sends a seventeen-field filter
 * and reports the matching terminals, while loadScreenIncome requests earnings for the current
 * user. Both start only when a view is attached, run the network work on the io scheduler, deliver
 * on the UI scheduler and send any error message to showError. The filter strings pass through
 * untouched, so empty values reach the repository as they are.
 */
package app.agent.presenter

import agent.mvp.contract.ScreenIncomePresenter
import agent.mvp.contract.ScreenIncomeView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ScreenIncomeBean
import javax.inject.Inject

class TerminalQueryPresenter @Inject constructor(
        private val mUserRepository: UserRepository, private val mSchedulerProvider: SchedulerProvider
) : AbstractPresenter<ScreenIncomeView>(), ScreenIncomePresenter {

    /**
     * The arguments map one to one, in the same order, onto the repository call, so swapping two
     * time bounds here swaps them in the request.
     */
    override fun queryCondition(
            first: String,
            second: String,
            type: String,
            policyId: String,
            activityId: String,
            actState: String,
            bindState: String,
            accessState: String,
            inStartTime: String,
            inEndTime: String,
            bindStartTime: String,
            bindEndTime: String,
            accessStartTime: String,
            accessEndTime: String,
            actStartTime: String,
            actEndTime: String,
            tusn: String,
    ) {
        if (mView == null) return
        // observeOn is written before subscribeOn, but RxJava applies subscribeOn to the source
        // wherever it sits. The request still runs on io, and results still arrive on the UI
        // thread.
        addSubscribe(
            mUserRepository.queryCondition(
                first,
                second,
                type,
                policyId,
                activityId,
                actState,
                bindState,
                accessState,
                inStartTime,
                inEndTime,
                bindStartTime,
                bindEndTime,
                accessStartTime,
                accessEndTime,
                actStartTime,
                actEndTime,
                tusn
            ).observeOn(mSchedulerProvider.ui()).subscribeOn(mSchedulerProvider.io())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<ChanelMineTerminalBean, ScreenIncomeView>(mView) {
                    override fun onNext(result: ChanelMineTerminalBean) {
                        if (isDisposed) return
                        mView?.onQueryResultReturn(result)
                    }

                    override fun onError(e: Throwable) {
                        mView?.showError(e.message)
                    }
                })
        )
    }


    /**
     * Places a fixed first argument and the local user id ahead of the six caller values before
     * calling requestApi120.
     */
    override fun loadScreenIncome(
            earningsType: String, sn: String, startTime: String, endTime: String, extra1: String, extra2: String
    ) {
        if (mView == null) return
        addSubscribe(
            mUserRepository.requestApi120(
                "2", mUserRepository.localUserData.id.toString(), earningsType, sn, startTime, endTime, extra1, extra2
            ).observeOn(mSchedulerProvider.ui()).subscribeOn(mSchedulerProvider.io()).subscribeWith(
                ScreenIncomeObserver(
                    mView, earningsType, sn, startTime, endTime, extra1, extra2
                )
            )
        )
    }

    /**
     * Because this is an inner class, it reports through the presenter's mView as it is when each
     * event arrives, not through the refactor passed to the base class.
     */
    inner class ScreenIncomeObserver(
            refactor: BaseViewRefactor?,
            earningsType: String,
            sn: String,
            startTime: String,
            endTime: String,
            extra1: String,
            extra2: String

    ) : BaseObserverRefactor<ScreenIncomeBean, ScreenIncomeView>(refactor) {
        override fun onNext(result: ScreenIncomeBean) {
            if (isDisposed) return
            mView?.returnScreenData(result)
        }


        override fun onError(e: Throwable) {
            mView?.showError(e.message)
        }
    }

}
