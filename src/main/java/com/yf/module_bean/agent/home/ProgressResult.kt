/*
 * Holds a nullable state code along with creation and payment time strings.
 */
package com.yf.module_bean.agent.home

class ProgressResult {
    var state : Int? = null
    var createTime : String? = null
    var payTime : String? = null
}
