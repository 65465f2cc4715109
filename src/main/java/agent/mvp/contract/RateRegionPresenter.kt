/*
 * Modifies rate and fee parameters for one sn under a policy, and queries rates by a nullable
 * policy id.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface RateRegionPresenter : BasePresenter<RateRegionView> {
    fun modifyParams(sn: String, txnRate: String, txnFee: String, debitRate: String, debitTopFee: String, mPolicyId: String)
    fun queryRate(policyId: String?)
}
