/*
 * Holds debit card fee settings. Fee rates are Doubles defaulting to 0.0, amounts and assessment
 * values are nullable Strings, and noSet starts true.
 */
package com.yf.module_bean.agent.home

class AgentDebitCardFeeBean {
    var debitFeeRate = 0.0
    var assessmentDebitRate: String? = null
    var assessmentDebitHighest: String? = null
    var assessmentHighestAmount: String? = null
    var debitFee = 0.0
    var debitHighestAmount: String? = null
    var assessmentRate: String? = null
    var agentId: Long? = null
    var noSet = true
    var maxDebitFeeRate = 0.0
    var maxDebitHighestAmount: String? = null
}
