/*
 * Copies the terminalType, terminalNum and policyId extras from the launch intent into a
 * ChannelMineTermimalActivity; for the int fields, the current values serve as defaults when an
 * extra is missing.
 */
package com.yf.module_app_agent.ui.activity.mine

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChannelMineTermimalActivity$$ARouter$$Autowired` : ISyringe {

    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A target of any other type throws ClassCastException.
        val substitute = target as ChannelMineTermimalActivity

    substitute.mTerminalType = substitute.intent.getIntExtra("terminalType", substitute.mTerminalType)

    // terminalNum has no default, so a missing extra sets it to null.
    substitute.mTerminalNum = substitute.intent.getStringExtra("terminalNum")

    substitute.mPolicyId = substitute.intent.getIntExtra("policyId", substitute.mPolicyId)

    }
}
