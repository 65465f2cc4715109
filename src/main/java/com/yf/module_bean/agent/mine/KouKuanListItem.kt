/*
 * One row of KouKuanListBean; the id and amounts are strings, and bizType defaults to 100.
 */
package com.yf.module_bean.agent.mine

class KouKuanListItem {
    var id: String? = null
    var adjustType: Int? = null
    var adjustTypeVal: String? = null
    var adjustAmt: String? = null
    var adjustAmtTypeVal: String? = null
    var adjustAmtType: String? = null
    var createTime: String? = null
    var bizType: Int = 100

}
