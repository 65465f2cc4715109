package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.CloudParRecordBean
import com.yf.module_bean.agent.home.CloudParamData
import com.yf.module_bean.agent.home.RateRange

interface CloudParamView : BaseViewRefactor {

    /**
     * Only the data callbacks carry a payload; the modify, single and batch callbacks
     * only signal completion.
     */
    fun requestBack(data: CloudParamData)

    fun returnModifyPaData()

    fun returnSingleParData()

    fun requestPiLiangData()

    fun returnRateRange(data: RateRange)
    fun returnRecordData(data: CloudParRecordBean)

}
