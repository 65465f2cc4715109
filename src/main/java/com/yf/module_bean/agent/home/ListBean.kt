/*
 * Holds a record's creation time, a nullable list of CustomParamBean entries and two integer
 * codes, state and upType, that both start at 0.
 */
package com.yf.module_bean.agent.home

class ListBean {
    var createTime : String? = null
    var afParam : List<CustomParamBean>? = null
    var state : Int = 0
    var upType : Int = 0
}
