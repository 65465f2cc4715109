/*
 * Wraps a nullable list of BitCardRecordBean entries, null until assigned.
 */
package com.yf.module_bean.agent.home

class BitCardRecordData {
    var list: List<BitCardRecordBean>? = null
}
