/*
 * Pairs a nullable list of Data rows with a total that starts at zero.
 */
package com.yf.module_bean.agent.home

class ContractListBean {
    var list: List<Data>? = null
    var total: Int? = 0

    /**
     * Being inner, each Data instance needs an enclosing ContractListBean.
     */
    inner class Data {
        var realName: String? = ""
        var customerId: Int? = 0
        var mobile: String? = ""
        var customerNo: String? = ""

    }
}
