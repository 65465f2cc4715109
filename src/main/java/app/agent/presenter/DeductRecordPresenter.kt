/*
 * Requests the deduction record for a month and type and passes the resulting AgentDeductBean to
 * the ParamRecordView, loading on the provider's io scheduler and delivering on its ui scheduler.
 */
package app.agent.presenter

import agent.home.contract.ParamRecordView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_bean.agent.AgentDeductBean
import javax.inject.Inject

/**
 * ParamRecord
 */
class DeductRecordPresenter @Inject  constructor(mUserRepository: UserRepository, mSchedulerProvider: SchedulerProvider)
    : AbstractPresenter<ParamRecordView>(), agent.home.contract.ParamRecordPresenter{

    override fun loadDeductRecord(month: Int, type: Int) {
        // The RxUtil.loadingHelper transformer is applied after observeOn, so it works on the ui
        // side of the stream. It is built from the view present when the call is made.
        addSubscribe(
            userRepository.requestDeductionRecord( month,type).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .compose(RxUtil.loadingHelper(mView))
                .subscribeWith(object : BaseObserverRefactor<AgentDeductBean, ParamRecordView>(mView) {
                    // Only onNext is overridden, so errors are left to BaseObserverRefactor's own
                    // handling.
                    override fun onNext(data: AgentDeductBean) {
                        if (isDisposed) {
                            return
                        }
                        // This reads the presenter's mView at delivery time.
                        mView.onParamRecordDataReturn(data)
                    }
                })
        )
    }

    private val userRepository: UserRepository
    private val schedulerProvider: SchedulerProvider

    init {
        userRepository = mUserRepository
        schedulerProvider = mSchedulerProvider
    }
}
