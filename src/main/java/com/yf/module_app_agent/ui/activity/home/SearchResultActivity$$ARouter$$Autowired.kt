/*
 * Copies the two route extras into a SearchResultActivity. Each field's current value is the
 * default, so a missing extra leaves the declared values 1 and 0.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target fails at the non-null assertion on the next line.
        val substitute = target as SearchResultActivity?
        substitute!!.mTerminalType = substitute.intent.getIntExtra("terminal_from", substitute.mTerminalType)
        substitute.mPolicyId = substitute.intent.getIntExtra("policyId", substitute.mPolicyId)
    }
}
