/*
 * Declares querying user data from string varargs for a RecordBackView.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface RecordBackPresenter : BasePresenter<RecordBackView> {
    fun queryUserData(vararg values: String)
}
