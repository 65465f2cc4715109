/*
 * Holds one titled entry whose value, min and max are all kept as text.
 */
package com.yf.module_bean.agent.home

class AssessMentInfoItem {
    var max: String? = null
    var min: String? = null
    var title: String? = null
    var value: String? = null
}
