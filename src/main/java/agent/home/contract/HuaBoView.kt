/*
 * HuaBo view callbacks: three carry no data, while requestBack carries the loaded order as
 * CallBackRdDetailBeanPa.
 */
package agent.home.contract

import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa

import com.yf.module_basetool.base.BaseViewRefactor

interface HuaBoView : BaseViewRefactor {

    fun returnHuaBo()

    fun requestCallBackOperateBack()
    fun requestCallBackTypeBack()

    /** The order that loadDetail loaded. */
    fun requestBack(detailBean: CallBackRdDetailBeanPa)

}
