/*
 * Holds a text with background and font colors, all nullable strings.
 */
package com.yf.module_bean.agent.home

class TxtBean {
    var bgColor: String? = null
    var fontColor: String? = null
    var text: String? = null
}
