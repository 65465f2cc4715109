/*
 * One page of CallBackRecordItemBean entries with total, pageNum and pageSize counters starting at
 * zero.
 */
package com.yf.module_bean.agent.home

class CallBackRecordBean {
    var list: List<CallBackRecordItemBean>? = null
    var total: Int? = 0
    var pageNum: Int? = 0
    var pageSize: Int? = 0
}
