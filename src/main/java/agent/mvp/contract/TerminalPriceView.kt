package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.TerminalChangePriceData

interface TerminalPriceView : BaseViewRefactor {

    /**
     * The data may be null, so the view must handle an empty result.
     */
    fun requestBack(data: TerminalChangePriceData?)

}
