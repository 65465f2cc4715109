/*
 * Holds one transaction's details as mutable strings that start empty rather than null, plus
 * optional title/value rows.
 */
package com.yf.module_bean.agent.home

class TransDetailBean {
    var arriveType = ""
    var data: List<TransListItem>? = null
    var cardNo = ""
    var cardType = ""
    var createTime = ""
    var customerNo = ""
    var mobile = ""
    var orderNo = ""
    var orderType = ""
    var realName = ""
    var refNo = ""
    var singleFee = ""
    var sn = ""
    var txnAmount = ""
    var txnFee = ""
    var txnRate = ""
    var voucherFee = ""
}
