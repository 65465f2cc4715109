/*
 * Holds one title/value text pair; either field may stay null.
 */
package com.yf.module_bean.agent.home

class TransListItem {
    var title :String? = null
    var value:String? = null
}
