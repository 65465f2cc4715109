/*
 * Holds one page of price-change rows with total, pageNum and pageSize.
 */
package com.yf.module_bean.agent.home

class TerminalChangePriceData {
    var list: List<TerminalChangePriceListBean>? = null
        /**
         * Outside code can read list but cannot assign it.
         */
        private set
    var total: Int? = 0
    var pageNum: Int? = 0
    var pageSize: Int? = 0
}
