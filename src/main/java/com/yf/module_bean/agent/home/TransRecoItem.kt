/*
 * Holds one transaction record row as nullable strings, each starting null, so readers must handle
 * absent values.
 */
package com.yf.module_bean.agent.home

class TransRecoItem {
    var actualTxnAmount:String? = null
    var createTime: String? = null
    var customerName: String? = null
    var mobile: String? = null
    var orderNo: String? = null
    var profitType: String? = null
    var sn: String? = null
    var txnType: String? = null
    var txnTypeVal: String? = null
}
