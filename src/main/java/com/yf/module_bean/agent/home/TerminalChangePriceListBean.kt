/*
 * Describes one terminal's price-change row: the policy, SN, bind, activation and access states,
 * the current rates and fees, and the fields prefixed old.
 */
package com.yf.module_bean.agent.home

class TerminalChangePriceListBean {
    /**
     * 政策名称
     */
    var policyName: String? = null

    /**
     * 设备SN
     */
    var sn: String? = null

    var bindState: Int? = 0 //绑定状态

    var actState:Int? = 0 //激活状态

    var accessState:Int? = 0 //接入状态

    var txnFee: String? = null

    var policyId: Int? = 0

    var txnRate: Double? = 0.0

    /**
     * qrcodeFee and debitTopFee are Int values, while txnFee is a String.
     */
    var qrcodeFee: Int? = 0

    var qrcodeRate: Double? = 0.0

    var debitRate: Double? = 0.0

    var debitTopFee: Int? = 0

    var id: Int? = 0

    var posCusRateId: Int? = 0
    var customerId: Int? = 0 //商户id

    var agentId: Int? = 0

    /**
     * createTime and oldTxnFee start as empty strings; the other nullable fields start at 0 or
     * 0.0.
     */
    var createTime: String? = ""

    var oldTxnRate: Double? = 0.0

    var oldTxnFee: String? = ""

    var oldDebitFee: Double? = 0.0

    var oldDebitTopFee: Int? = 0
}
