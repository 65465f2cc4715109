/*
 * View contract that receives last price data as a non-null AgentLastPriceDataBean.
 */
package app.agent.mine.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean

interface LastPriceView : BaseViewRefactor {
    fun requestBack(data: AgentLastPriceDataBean)
}
