/*
 * One page of KouKuanBean records, with the total and the page position.
 */
package com.yf.module_bean.agent.mine

class ObserveKouKuanBean {
    var list: MutableList<KouKuanBean>? = null
    var total: Int? = 0
    var pageNum: Int? = 0
    var pageSize: Int? = 0
}
