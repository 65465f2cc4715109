package app.agent.mine.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean

interface LastPriceView : BaseViewRefactor {
    /**
     * The data may be null, so the view must handle an empty result.
     */
    fun requestBack(data: AgentLastPriceDataBean?)
}
