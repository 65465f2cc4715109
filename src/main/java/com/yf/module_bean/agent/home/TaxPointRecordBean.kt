/*
 * Holds one record's minimum account fee, its isLose flag and its creation time, each as a
 * nullable string.
 */
package com.yf.module_bean.agent.home

class TaxPointRecordBean {

    var minAccountFee: String? = null

    var isLose: String? = null

    var createTime: String? = null
}
