/*
 * Screen income view contract: returnScreenData gets a ScreenIncomeBean and onQueryResultReturn
 * gets a ChanelMineTerminalBean, and neither may be null.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.ChanelMineTerminalBean
import com.yf.module_bean.agent.home.ScreenIncomeBean

interface ScreenIncomeView : BaseViewRefactor {


    /**
     * Two separate callbacks with different result types.
     */
    fun returnScreenData(data: ScreenIncomeBean)

    fun onQueryResultReturn(data: ChanelMineTerminalBean)


}
