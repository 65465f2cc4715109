/*
 * Plain holder of nullable strings; name is a val initialised to null.
 */
package com.yf.module_bean.agent.home

class ActivityItem {
    var max: String? = null
    var min: String? = null
    var key: String? = null
    var value: String? = null
    val name: String? = null
}
