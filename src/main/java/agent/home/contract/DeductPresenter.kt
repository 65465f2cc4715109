/*
 * Declares one deduct query, taking string varargs, for a DeductView.
 */
package agent.home.contract

import com.yf.module_basetool.base.BasePresenter

interface DeductPresenter : BasePresenter<DeductView<*>?> {

    /**
     * 扣量
     */
    fun queryDeduct(vararg params: String)
}
