/*
 * Loads an agent's tax point range, adds or updates a tax point for a sub-agent, and lists an
 * agent's tax point records, reporting each result to a TaxPointView. Each method runs only while
 * a view is attached, subscribes on schedulerProvider.io(), delivers on schedulerProvider.ui(),
 * and registers the subscription through addSubscribe. None of them composes a loading helper.
 * Every onError runs BaseObserverRefactor's own handling through super and then forwards the
 * message to the view.
 */
package app.agent.presenter

import agent.mvp.contract.TaxPointView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_bean.agent.home.TaxPointRangeBean
import com.yf.module_bean.agent.home.TaxPointRecordData
import javax.inject.Inject

class TaxPointPresenter @Inject constructor(
    private val userRepository: UserRepository,
    private val schedulerProvider: SchedulerProvider
)
    : AbstractPresenter<TaxPointView>(), agent.mvp.contract.TaxPointPresenter {
    //点位范围
    override fun queryTaxPointRange(agentId: String) {
        // The observer is built with mView while the callbacks use the captured it. Both refer to
        // the view that was attached when this call started.
        mView?.let {
            addSubscribe(
                userRepository.taxPointRange(agentId)
                    .subscribeOn(schedulerProvider.io())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(
                        object : BaseObserverRefactor<TaxPointRangeBean, TaxPointView>(mView) {
                            override fun onNext(t: TaxPointRangeBean) {
                                if (isDisposed) {
                                    return
                                }
                                // The range bean reaches the view unchanged.
                                it.getPointRangeSuccess(t)
                            }

                            override fun onError(e: Throwable) {
                                // Calling super first means the base error handling always runs
                                // before the view sees the message.
                                super.onError(e)
                                it.showError(e.message)
                            }

                        })
            )
        }
    }

    /**
     * Sends agentId, subAgentId and minAccountFee exactly as given, with no local checks. Success
     * carries no data back, only requestSuccess.
     */
    override fun addOrUpdateTaxPoint(agentId: String, subAgentId: String, minAccountFee: String) {
        mView?.let {
            addSubscribe(
                userRepository.addOrUpdateTaxPoint(agentId, subAgentId, minAccountFee)
                    .subscribeOn(schedulerProvider.io())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(
                        object : BaseObserverRefactor<Any, TaxPointView>(mView) {
                            override fun onNext(t: Any) {
                                if (isDisposed) {
                                    return
                                }
                                it.requestSuccess()
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                it.showError(e.message)
                            }

                        })
            )
        }
    }

    /**
     * The records response is passed to requestTaxPointList as one TaxPointRecordData object,
     * unless the observer is already disposed.
     */
    override fun queryTaxPointRecords(agentId: String) {
        mView?.let {
            addSubscribe(
                userRepository.getTaxPointRecords(agentId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(
                        object : BaseObserverRefactor<TaxPointRecordData, TaxPointView>(mView) {
                            override fun onNext(mData: TaxPointRecordData) {
                                if (isDisposed) return
                                it.requestTaxPointList(mData)
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                it.showError(e.message)
                            }
                        })
            )
        }
    }
}
