/*
 * Declares querying a policy from string varargs for a RequestBackView.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface RequestBackPresenter : BasePresenter<RequestBackView> {
    fun queryPolicy(vararg values: String)
}
