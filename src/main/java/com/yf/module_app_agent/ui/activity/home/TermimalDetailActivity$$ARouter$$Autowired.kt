/*
 * Copies the "sn", "prefix", "showType" and "bean" extras from the target activity's launching
 * intent into its matching fields. The serialization service is looked up first, and the target
 * must be a non-null TermimalDetailActivity.
 */
package com.yf.module_app_agent.ui.activity.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.yf.module_bean.agent.home.ChanelMineTerminalBean

/**
 * 自动生成的辅助代码别随意改动
 */
class `TermimalDetailActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as TermimalDetailActivity?
        substitute!!.mSn = substitute.intent.getStringExtra("sn")
        substitute.mprefix = substitute.intent.getStringExtra("prefix")
        // When "showType" is absent, the field's current value is kept as the default, which is 1
        // unless changed before injection.
        substitute.mShowType = substitute.intent.getIntExtra("showType", substitute.mShowType!!)
        substitute.bean = substitute.intent.getSerializableExtra("bean") as ChanelMineTerminalBean.Terminal?
    }
}
