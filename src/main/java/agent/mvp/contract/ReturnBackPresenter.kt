/*
 * Declares submitting a single string value, or string varargs through submitWithUserId.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface ReturnBackPresenter : BasePresenter<ReturnBackView> {
    fun submitValue(value: String)
    fun submitWithUserId(vararg values: String)
}
