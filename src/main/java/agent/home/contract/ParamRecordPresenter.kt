/*
 * Declares loading deduct records for a month and a type, both integers.
 */
package agent.home.contract

import com.yf.module_basetool.base.BasePresenter

interface ParamRecordPresenter : BasePresenter<ParamRecordView> {
    fun loadDeductRecord(month: Int, type: Int)
}
