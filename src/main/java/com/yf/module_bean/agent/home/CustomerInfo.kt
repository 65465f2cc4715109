/*
 * Holds one customer's id, name, number, mobile and lastRewardText, all null by default.
 */
package com.yf.module_bean.agent.home

class CustomerInfo {
    var customerId: Int? = null
    var customerName: String? = null
    var customerNo: String? = null
    var lastRewardText: String? = null
    var mobile: String? = null
}
