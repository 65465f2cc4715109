/*
 * Declares the deduct-parameter requests for a DeductDetailView: save and modify take a nullable
 * map of params, while record, detail and status queries take string varargs.
 */
package agent.home.contract

import com.yf.module_basetool.base.BasePresenter

interface DeductDetailPresenter: BasePresenter<DeductDetailView<*>?> {
    fun saveDeductParams(params: Map<String, Any>?)

    /**
     * 更新扣量参数
     */
    fun modifyDeductParams(params: Map<String, Any>?)

    /**
     * 扣量参数记录查询
     */
    fun queryRecords(vararg params: String)

    /**
     * 查询扣量参数详情
     */
    fun queryDetail(vararg params: String)

    fun queryStatus(vararg params: String)
}
