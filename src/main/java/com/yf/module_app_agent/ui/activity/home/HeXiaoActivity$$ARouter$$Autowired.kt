/*
 * Copies the "revokeId", "policyId", "toAgentId" and "from" string extras from the launching
 * Intent into the matching HeXiaoActivity fields when inject runs, and also fetches
 * SerializationService through ARouter. An extra that is absent leaves its field null.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HeXiaoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any object that is not a HeXiaoActivity.
        val substitute = `object` as HeXiaoActivity
        substitute.mRevokeId =
            substitute.intent.getStringExtra("revokeId")
        substitute.mPolicyId =
            substitute.intent.getStringExtra("policyId")
        substitute.mToAgentId =
            substitute.intent.getStringExtra("toAgentId")
        substitute.mFrom = substitute.intent.getStringExtra("from")
    }
}
