/*
 * Holds an agent channel's parameters as mutable fields with defaults. Prices are Long, most rates
 * and ratios are nullable Strings, and the remaining lists hold item beans nested here or declared
 * elsewhere. The nested item classes are inner, so each instance keeps a reference to an outer
 * AgentChanelParamsViewBean and cannot be built without one.
 */
package com.yf.module_bean.agent.home

class AgentChanelParamsViewBean {
    var vip150Price: Long = 0
    var vip90Price: Long = 0
    var activityPrice: Long = 0
    var activationPrice: Long = 0
    /**
     * Unlike the other prices, simPrice is a nullable Long, so readers must handle null even
     * though it starts at 0.
     */
    var simPrice: Long? = 0
    var agentFee: Long = 0
    var list: List<ActiveBean>? = null
    var isAgentRte = true
    var isQrCodeRate = true
    /**
     * An Int flag starting at 1, not a Boolean like the two flags above.
     */
    var isActivation = 1
    var activityList: List<ActivityItem>? = null
    var activityItems: List<ActivityItems>? = null
    var simItems: List<SimItems>? = null
    var depositItems: List<DepositItems>? = null
    /**
     * priceList and rateList reuse ActivityItem, the same max, min, key and value shape as
     * activityList.
     */
    var priceList: List<ActivityItem>? = null
    var rateList: List<ActivityItem>? = null
    var adolesceRate: String? = null
    var ysfRate: String? = null
    var debitRate: String? = null
    var qrCodeRate: String? = null
    var debitHigestPrice: String? = null
    /**
     * A nullable Double, while the other rates here are Strings.
     */
    var agentRate: Double? = null
    var premiumRatioInfo: List<PremiumRatioInfoItem>? = null
    var txnRate: String? = null
    var assessmentFeeRatio: String? = null
    var feePremiumRatio: String? = null
    var debitPremiumRatio: String? = null
    var txnPremiumRatio: String? = null
    var assessmentVo: AssessMentVo? = null
    var actMonReward: String? = null


    /**
     * SimItems, DepositItems and ActivityItems share one shape: three ids, a name and cashbackAmt.
     */
    inner class SimItems {
        var id: Int? = 0
        var policyId: Int? = 0
        var agentId: Int? = 0
        var simActiveId: Int? = 0
        var simActiveName: String? = ""
        var cashbackAmt: Int? = 0
    }

    inner class DepositItems {
        var id: Int? = 0
        var policyId: Int? = 0
        var agentId: Int? = 0
        var depositId: Int? = 0
        var depositName: String? = ""
        var cashbackAmt: Int? = 0

    }

    inner class ActivityItems {
        var id: Int? = 0
        var policyId: Int? = 0
        var agentId: Int? = 0
        var activityItemId: Int? = 0
        var activityItemName: String? = ""
        var cashbackAmt: Int? = 0

    }

    /**
     * Holds its prices as Strings, unlike the outer Long prices.
     */
    inner class ActiveBean {
        var name: String? = null
        var activationPrice: String? = null
        var depositAmount: String? = null
        var activityPrice: String? = null
    }


}
