/*
 * Declares loading price change records by begin date and type, and loading invalid rates by
 * customer and product type.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface ChangePricePresenter : BasePresenter<ChangePriceView>{
    fun loadChangePriceRecord(beginDate: String, type: String)
    fun loadInvalidRate(customerId: String, productType: String, type: String)
}
