/*
 * Router injector for StudyLessonActivity: inject casts its target to that activity, throwing
 * ClassCastException for any other type, and copies the launching intent's "learnList" string
 * extra into mLearnList.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Implementation of [ISyringe].
 */
open class `StudyLessonActivity$$ARouter$$Autowired` : ISyringe {


    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as StudyLessonActivity
        substitute.mLearnList = substitute.intent.getStringExtra("learnList")

    }
}
