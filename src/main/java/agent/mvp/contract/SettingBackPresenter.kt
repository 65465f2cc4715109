/*
 * Declares a single request, takeMoney, which takes two string arguments.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BasePresenter

interface SettingBackPresenter : BasePresenter<SettingBackView> {
    fun takeMoney(m: String, n: String)
}
