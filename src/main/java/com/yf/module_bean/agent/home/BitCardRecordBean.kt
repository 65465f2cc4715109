/*
 * Holds one record; only debitFeeRate is non-null, starting at 0.0.
 */
package com.yf.module_bean.agent.home

class BitCardRecordBean {
    var createTime: String? = null
    var debitFeeRate: Double=0.toDouble()
    var invalidAssessmentHighest: String? = null
    var invalidDebitAssessmentRate: String? = null
    var invalidStr: String? = null
    var upType: String? =null
    var debitFee: Double? =0.0
    /**
     * Set once from debitFee at construction (0.0); later changes to debitFee don't update it.
     */
    var debitHighestAmount: Double? = debitFee
}
