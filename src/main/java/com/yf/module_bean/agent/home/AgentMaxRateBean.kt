/*
 * Holds nullable bounds and ratios as mutable properties, with numeric fields starting at zero and
 * text fields at null, plus three lists of ScopeVo ranges; nothing here checks that a min is at
 * most its max.
 */
package com.yf.module_bean.agent.home

class AgentMaxRateBean {
    var activationPrice: Int? =0
    var maxCreditRate: Double? = 0.0
    var debitPremiumRatio:String?=null
    var txnPremiumRatio:String?=null
    var feePremiumRatio:String?=null
    var minCreditRate: Double? = 0.0
    var maxCreditFee: Int? = 0
    var minCreditFee: Int? = 0
    var maxDebitRate: Double? = 0.0
    var minDebitRate: Double? = 0.0
    var maxDebitFee: Int? = 0
    var minDebitFee: Int? = 0
    var maxDebitTopFee: Int? = 0
    var minDebitTopFee: Int? = 0
    var maxQrCodeRate:Double?=0.0
    var maxFeeRatio: Int? = 0
    var ysfRate:String?=null
    var minFeeRatio: Int? = 0
    var minQrCodeRate: Double?=0.0
    var maxYsfRate: Double?=0.0
    var minYsfRate: Double?=0.0
    var minCreditHighRatio: Int? = 0
    var maxCreditHighRatio: Int? = 0
    var minDebitHighRatio: Int? = 0
    var maxDebitHighRatio: Int? = 0
    var debitHigestPrice:String?=null
    var maxActivationPrice: Int? = 0
    var minActivationPrice: Int? = 0
    var debitRate:String?=null
    var txnRate:String?=null
    /**
     * depositList, simList and activityList share the ScopeVo shape and stay null until assigned.
     */
    var depositList:List<ScopeVo>?=null
    var simList:List<ScopeVo>?=null
    var activityList:List<ScopeVo>?=null

    /**
     * ScopeVo pairs an id and name with an integer min/max range and a cashbackAmt.
     */
    class ScopeVo{
        var id:Int?=0
        var name:String?=""
        var maxValue:Int?=0
        var minValue:Int?=0
        var cashbackAmt:Int?=0
    }
}
