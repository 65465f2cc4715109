/*
 * Groups an amount string with nullable detail rows and a progress result.
 */
package com.yf.module_bean.agent.home

class WithDrawReceDetai {
    var amount: String? = null
    var detailResult: List<DetailResultItem>?= null
    var progressResult: ProgressResult? = null
}
