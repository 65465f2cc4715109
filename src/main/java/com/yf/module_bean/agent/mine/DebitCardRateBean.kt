package com.yf.module_bean.agent.mine

class DebitCardRateBean {
    /**
     * Starts true, so an instance never filled in reads as not yet set.
     */
    var noSet: Boolean = true//是否设置过

    var agentId: Int = 0
    /**
     * debitFee is a Double while debitHighestAmount is a String, though both are noted as yuan
     * times 100.
     */
    var debitFee: Double = 0.0     //手续费  元 *100
    var debitFeeRate: Double = 0.0 //手续费率
    var debitHighestAmount: String?  = null //消费额度上限  元 *100

    var assessmentDebitRate: String? = null     //考核手续费率
    var assessmentDebitRateMin: String?  = null //最低考核手续费率
    var assessmentDebitRateMax: String? = null    //最高考核手续费率
    var assessmentHighestAmount: String? =null //考核额度

    var assessmentDebitHighest: String? = null  // 考核刷卡最高
    var assessmentDebitHighestMin: String? = null//最低刷卡最高
    var assessmentDebitHighestMax: String? = null //最高刷卡最高
}
