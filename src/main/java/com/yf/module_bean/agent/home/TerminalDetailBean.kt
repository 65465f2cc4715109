/*
 * Holds a single terminal's detail: its owner, parent, customer, policy, times, amounts and fee
 * settings; every field is nullable and starts null.
 */
package com.yf.module_bean.agent.home

class TerminalDetailBean {

    var agentName: String? = null
    var bindTime: String? = null
    var sumAmount: Double? = null
    var activitionTime: String? = null
    var policyName: String? = null
    var subPolName: String? = null
    var isVip: Int? = null
    var parentName: String? = null
    var debitHighestAmount: String? = null
    var sn: String? = null
    var qrcodeFee: String? = null
    /**
     * Here the rates and fees are strings, while TerminalChangePriceListBean stores them as Double
     * or Int.
     */
    var debitFeeRate: String? = null
    var debitFee: String? = null
    var qrcodeRate: String? = null
    var mobile: String? = null
    var txnFee: String? = null
    var customerName: String? = null
    var customerId: Int? = null
    var txnRate: String? = null
    var state: Int? = null
    var depositAmt: Int? = null
}
