/*
 * Wraps a nullable list of TaxPointRecordBean entries.
 */
package com.yf.module_bean.agent.home

class TaxPointRecordData {

    var list: List<TaxPointRecordBean>? = null
}
