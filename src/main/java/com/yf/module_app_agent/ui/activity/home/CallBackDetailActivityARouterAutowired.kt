package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `CallBackDetailActivity$$ARouter$$Autowired`: ISyringe {

    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: CallBackDetailActivity = target as CallBackDetailActivity
        substitute.mRevokeId = substitute.getIntent().getStringExtra("revokeId")
        substitute.newsType = substitute.getIntent().getIntExtra("newsType", substitute.newsType)
    }
}
