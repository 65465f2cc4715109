/*
 * Groups assessment bounds as string min, current and max values with embedded fee settings and
 * the sub, max and sup debit limits; isDebitRate starts true.
 */
package com.yf.module_bean.agent.home

class AgentDebitCardFeeData {
    var assessmentHighestAmountMax: String? = null
    var assessmentHighestAmount: String? = null
    var assessmentHighestAmountMin: String? = null
    var assessmentRateMin: String? = null
    var assessmentRateMax: String? = null
    var assessmentRate: String? = null

    /**
     * Nullable, so the embedded fee settings may be absent.
     */
    var agentDebitCardFee: AgentDebitCardFeeBean? = null
    var subMinDebitFeeRate = 0.0
    var subMinDebitHighestamount: String? = null
    var maxDebitFeeRate = 0.0
    var maxDebitHighestamount: String? = null
    var supDebitCardFeeRate = 0.0
    var supDebitHighestAmount: String? = null
    var isDebitRate = true
}
