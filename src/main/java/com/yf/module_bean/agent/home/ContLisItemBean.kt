/*
 * Holds one contact's nullable identifiers and name with an optional list of TxtBean entries.
 */
package com.yf.module_bean.agent.home

class ContLisItemBean {
    var param: String? = null
    var mobile: String? = null
    var customerId:String?=null
    var customerNo:String?=null
    var realName: String? = null
    var texts: List<TxtBean>? = null
}
