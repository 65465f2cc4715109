/*
 * Injects routed extras into ActCommonBankCardAdd. It looks up the SerializationService through
 * ARouter and copies the LOGON_TYPE int extra into mLogonType, keeping the current value when the
 * extra is absent.
 */
package com.yf.app_common.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActCommonBankCardAdd$$ARouter$$Autowired`  : ISyringe{
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val target = `object` as ActCommonBankCardAdd
        target.mLogonType = target.intent.getIntExtra("LOGON_TYPE", target.mLogonType)

    }
}
