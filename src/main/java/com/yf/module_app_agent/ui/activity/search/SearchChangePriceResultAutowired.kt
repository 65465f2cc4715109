/*
 * When ARouter injects a SearchChangePriceResult, this sets its mTerminalType from the
 * "terminal_from" intent extra. If the extra is missing, the field keeps its current value as the
 * default.
 */
package com.yf.module_app_agent.ui.activity.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter injector for SearchChangePriceResult's @Autowired field.
 */
open class `SearchChangePriceResult$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchChangePriceResult
    substitute.mTerminalType = substitute.intent.getIntExtra("terminal_from", substitute.mTerminalType)
  }
}
