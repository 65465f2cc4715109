/*
 * Queries the tax point range and records by agent id, while addOrUpdateTaxPoint sets a
 * sub-agent's minimum account fee.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface TaxPointPresenter : BasePresenter<TaxPointView> {
    fun queryTaxPointRange(agentId: String)
    fun addOrUpdateTaxPoint(agentId: String, subAgentId: String, minAccountFee: String)
    fun queryTaxPointRecords(agentId: String)
}
