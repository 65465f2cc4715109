/*
 * Holds a title and value together with max and min bounds, all as nullable strings.
 */
package com.yf.module_bean.agent.home

class PremiumRatioInfoItem {

    var max: String? = null
    var min: String? = null
    var title: String? = null
    var value: String? = null
}
