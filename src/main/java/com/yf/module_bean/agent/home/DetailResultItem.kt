/*
 * Holds one title and value text pair, both nullable and null until set.
 */
package com.yf.module_bean.agent.home

class DetailResultItem {

    var title: String? = null
    var value: String? = null

}
