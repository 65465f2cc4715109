/*
 * Declares one callback that receives the deduct record result as an AgentDeductBean, which may be
 * null.
 */
package agent.home.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.AgentDeductBean

interface ParamRecordView : BaseViewRefactor {
    /**
     * 结果返回
     *
     * @param data 数据
     */
    fun onParamRecordDataReturn(data: AgentDeductBean?)
}
