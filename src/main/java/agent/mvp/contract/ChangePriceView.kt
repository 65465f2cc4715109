/*
 * Both callbacks carry TerminalChangePriceData: one for the change records and the other for the
 * invalid list.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.TerminalChangePriceData

interface ChangePriceView : BaseViewRefactor {

    fun returnChangePriceRecord(data: TerminalChangePriceData)


    fun returnInvalidList(data: TerminalChangePriceData)

}
