/*
 * Copies intent extras into the fields of a ChangePriceDetailActivity when ARouter injection runs
 * on it. A target of any other class makes the cast throw a ClassCastException. Five of the fields
 * are strings and one, customerId, is an int. The serialization service is fetched again on every
 * inject call.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter injector for ChangePriceDetailActivity's @Autowired fields; a missing extra leaves the
 * field as it was.
 */
open class `ChangePriceDetailActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChangePriceDetailActivity
    // The field's current value is the default. For example, a field holding 0 stays 0 with no
    // extra, and becomes 15 when the extra is 15.
    substitute.mCustomerId = substitute.intent.getIntExtra("customerId", substitute.mCustomerId)
    substitute.intent.getStringExtra("customerName")?.let { substitute.mCustomerName = it }
    substitute.intent.getStringExtra("txnRate")?.let { substitute.mTxnRate = it }
    substitute.intent.getStringExtra("txnFee")?.let { substitute.mTxnFee = it }
    substitute.intent.getStringExtra("updateTime")?.let { substitute.mUpdateTime = it }
    // Same effect as the let calls above: a null extra keeps the existing sn.
    substitute.mSn = substitute.intent.getStringExtra("sn") ?: substitute.mSn
  }
}
