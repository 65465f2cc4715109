/*
 * Declares loading user info from string varargs for a ChanelBackView.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface ChanelBackPresenter : BasePresenter<ChanelBackView> {
    fun loadUserInfo(vararg values: String)
}
