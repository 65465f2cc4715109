/*
 * Holds one record; reading any lateinit String before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.yf.module_bean.agent.home

class ChangePriceRecordData {
    var customerId = 0
    lateinit var createTime: String
    lateinit var updateTime: String
    lateinit var customerName: String
    lateinit var sn: String
    lateinit var txnRate: String
    lateinit var txnFee: String
}
