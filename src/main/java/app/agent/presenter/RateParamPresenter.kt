/*
 * Submits rate-parameter changes for a terminal and loads the rate parameters of a policy,
 * reporting both to a RateRegionView. Both methods subscribe on schedulerProvider.io(), deliver on
 * schedulerProvider.ui(), register the subscription through addSubscribe, and skip view callbacks
 * once the observer is disposed. Only modifyParams composes RxUtil.loadingHelper; queryRate sends
 * its request without it.
 */
package app.agent.presenter

import agent.mvp.contract.RateRegionPresenter
import agent.mvp.contract.RateRegionView
import com.yf.module_basetool.base.AbstractPresenter
import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_basetool.data.source.SchedulerProvider
import com.yf.module_basetool.data.source.UserRepository
import com.yf.module_basetool.http.request.BaseObserverRefactor
import com.yf.module_basetool.utils.RxUtil
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import com.yf.module_bean.agent.home.AgentParamBean
import javax.inject.Inject

class RateParamPresenter @Inject constructor(val userRepository: UserRepository, val schedulerProvider: SchedulerProvider)
    : AbstractPresenter<RateRegionView>(), RateRegionPresenter {

    /**
     * 修改费率
     */
    override fun modifyParams(sn: String, txnRate: String, txnFee: String, debitRate: String, debitTopFee: String, mPolicyId: String) {
        // No request is made while no view is attached. The attached view is captured as it and
        // receives every callback of this request.
        mView?.let {
            addSubscribe(
                userRepository.requestModifyParams(sn, txnRate, txnFee, debitRate, debitTopFee, mPolicyId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .compose(RxUtil.loadingHelper<Any?, BaseViewRefactor>(mView))
                    .subscribeWith(
                        object : BaseObserverRefactor<Any?, RateRegionView>(it) {
                            override fun onNext(data: Any) {
                                if (isDisposed) {
                                    return
                                }
                                // The toast is shown before requestSuccess, so it appears whatever
                                // the view does next.
                                ToastTool.showToastShort("修改参数成功")
                                it.requestSuccess()
                            }

                            // Overrides the base error handling with only forwarding the message
                            // to the captured view.
                            override fun onError(e: Throwable) {
                                it.showError(e.message)
                            }

                        })
            )
        }
    }

    /**
     * When StringUtils.isEmpty reports policyId as empty, the view gets a message and the method
     * returns. As a result, queryRateParams is only reached with a non-empty id.
     */
    override fun queryRate(policyId: String?) {
        if (StringUtils.isEmpty(policyId)) {
            mView.showError("政策Id为空")
            return
        }
        mView?.let {
            addSubscribe(
                userRepository.queryRateParams(policyId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(
                        object : BaseObserverRefactor<AgentParamBean, RateRegionView>(it) {
                            override fun onNext(agentParamBean: AgentParamBean) {
                                if (isDisposed) {
                                    return
                                }
                                // The AgentParamBean is passed to the view as received, with no
                                // conversion.
                                it.onRateRegionReturn(agentParamBean)
                            }

                            override fun onError(e: Throwable) {
                                it.showError(e.message)
                            }

                        })
            )
        }
    }
}
