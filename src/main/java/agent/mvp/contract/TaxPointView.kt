/*
 * Tax point callbacks: the range arrives as TaxPointRangeBean, the records as TaxPointRecordData,
 * and requestSuccess carries no data.
 */
package agent.mvp.contract

import com.yf.module_basetool.base.BaseViewRefactor
import com.yf.module_bean.agent.home.TaxPointRangeBean
import com.yf.module_bean.agent.home.TaxPointRecordData

interface TaxPointView : BaseViewRefactor {


    fun getPointRangeSuccess(info: TaxPointRangeBean)

    fun requestSuccess()

    fun requestTaxPointList(data: TaxPointRecordData)


}
