/*
 * Fills AgentInvalidRateActivity's mCustomerId from its intent when ARouter injects the activity.
 */
package com.yf.module_app_agent.ui.activity.home.terminal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AgentInvalidRateActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not an AgentInvalidRateActivity.
    val substitute = target as AgentInvalidRateActivity
    // A missing "customerId" extra keeps the field's current value.
    substitute!!.mCustomerId = substitute.getIntent().getIntExtra("customerId", substitute!!.mCustomerId)
    
  }
}
