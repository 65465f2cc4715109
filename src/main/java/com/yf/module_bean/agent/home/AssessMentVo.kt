/*
 * Groups a list of AssessMentInfoItem entries with nullable rate figures; assessmentRateMax is
 * text while the other rates are Double.
 */
package com.yf.module_bean.agent.home

class AssessMentVo {
    var assessmentInfo: List<AssessMentInfoItem>? = null
    var assessmentRate: Double? = null
    var assessmentRateMax: String? = null
    var assessmentRateMin: Double? = null
    var cloudFlashRewardRate: Double? = null
    var cloudFlashRewardRateMax: Double? = null
    var cloudFlashRewardRateMin: Double? = null
}
