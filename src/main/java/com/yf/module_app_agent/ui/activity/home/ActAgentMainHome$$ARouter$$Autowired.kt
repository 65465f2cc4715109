/*
 * Fills ActAgentMainHome's mLogonType and mCloudStatus from the launching intent's LOGON_TYPE and
 * CLOUD_RASTATUS extras, keeping each field's current value when the extra is missing, after first
 * looking up ARouter's SerializationService.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActAgentMainHome$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(SerializationService::class.java)
        var substitute = target as ActAgentMainHome
        substitute.mLogonType = substitute.intent.getIntExtra("LOGON_TYPE", substitute.mLogonType)
        substitute.mCloudStatus = substitute.intent.getBooleanExtra("CLOUD_RASTATUS", substitute.mCloudStatus)
    }
}
