/*
 * Fills ActCommonLogon.mLogonType from the LOGON_TYPE intent extra and keeps the field's current
 * value when the extra is absent. It also fetches ARouter's SerializationService, which this
 * injection does not use.
 */
package com.yf.app_common.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActCommonLogon$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not ActCommonLogon throws ClassCastException here.
        val substitute = target as ActCommonLogon
        substitute.mLogonType = substitute.intent.getIntExtra(
            "LOGON_TYPE", substitute.mLogonType)
    }

}
