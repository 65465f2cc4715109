/*
 * View contract that receives one ChanelMineTerminalBean.Terminal, possibly null, through
 * requestBack.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.ChanelMineTerminalBean

interface ChanelTerminalView : BaseViewRefactor {
    fun requestBack(terminal: ChanelMineTerminalBean.Terminal?)

}
