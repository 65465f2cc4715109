/*
 * Carries the rate and fee settings used when modifying a terminal's parameters: debit card price
 * and rate bounds, adjusted rates, the fee option lists, and policy and VIP flags.
 */
package com.yf.module_bean.agent.home

class ModifyParamsData {

    var debitCardTopPrice: String? = null
    var debitCardMinPrice: String? = null
    /**
     * The three debit rate fields are non-null Double values starting at 0.0, unlike the nullable
     * string prices beside them.
     */
    var debitCardMinRate = 0.0
    var debitCardTopRate = 0.0
    var debitFeeRate = 0.0
    var debitHighestAmount: String? = null

    var adjustQrcodeRate: String? = null

    var adjustTxnRate: String? = null

    var qrcodeFee: String? = null

    var txnFee: String? = null

    var isOldPolicy: Boolean? = null

    var rateMax: String? = null

    var rateMin: String? = null

    var qrCodeFeeList: List<String>? = null

    var txnFeeList: List<String>? = null

    var cusRateSelect: List<String>? = null

    /**
     * Nullable, yet it starts at 0 rather than null.
     */
    var cusRateState: Int? = 0

    var txnRate: Double? = null

    /**
     * Non-null, and it starts as an empty string.
     */
    var policyId: String = ""

    var isVip: Int? = null

    var couFee: List<String>? = null
}
