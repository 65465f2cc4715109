/*
 * Wraps the KouKuanListItem rows; the list stays null until it is assigned.
 */
package com.yf.module_bean.agent.mine

class KouKuanListBean {
    var list: MutableList<KouKuanListItem>? = null
}
