/*
 * Receives customer info as CustomerInfoData, and canleBindTerMinalSuccess is a second callback
 * that carries no data.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.CustomerInfoData

interface CustomerView : BaseViewRefactor {
    fun returnCustomerInfo(data: CustomerInfoData)
    fun canleBindTerMinalSuccess()
}
