/*
 * Receives HeXiaoInfo, which may be null, and a separate callback with no payload.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.HeXiaoInfo

interface HeXiaoView : BaseViewRefactor {


    fun requestBack(data: HeXiaoInfo?)

    fun requestCallBackOperateBack()

}
