/*
 * Debit card callbacks: three carry no payload, while fee data and record data arrive as nullable
 * AgentDebitCardFeeData and BitCardRecordData.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.AgentDebitCardFeeData
import com.yf.module_bean.agent.home.BitCardRecordData

interface DebitCardView : BaseViewRefactor {
    fun returnSettingSuceess()
    fun returnUpdateSuceess()
    fun returnUpdateSuceessByType()
    fun returnLoginDebitCard(data: AgentDebitCardFeeData?)
    fun returnBitCartRecordData(data: BitCardRecordData?)
}
