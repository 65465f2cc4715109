/*
 * Holds one deduction record, kept as an entry in ObserveKouKuanBean's list.
 */
package com.yf.module_bean.agent.mine

class KouKuanBean {
    var id: Int? =0
    var adjustType: Int? =0
    var totalAmt: Int? =0
    var dealAmt: Int? =0
    var unDealAmt: Int? =0
    var createTime:String? =""
    var remark: String? =""

}
