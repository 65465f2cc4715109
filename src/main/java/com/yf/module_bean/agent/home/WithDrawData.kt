/*
 * Holds one page of withdraw items with paging counts that start at zero.
 */
package com.yf.module_bean.agent.home

class WithDrawData {
    var pageNum: Int? = 0
    var pageSize: Int? = 0
    var total: Int? = 0
    var list: List<WithDrawItem>? = null
}
