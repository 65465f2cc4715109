/*
 * View contract with one declared callback, which receives TerminalChangePriceData that is never
 * null.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.TerminalChangePriceData

interface TerminalPriceView : BaseViewRefactor {

    fun requestBack(data: TerminalChangePriceData)

}
