/*
 * Sets its layout in onCreate and leaves the view, bar, intent and network hooks empty, so the
 * screen shows only its static layout and does nothing when connectivity changes.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.utils.networkutil.NetWorkTool

/*
我的底价->底价观察 界面
*/
@Route(path = "/agent/LastPrice_Observe_Detail")
class LastPriceDetailActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lastprice_detail)
    }

    override fun initView() {
    }

    override fun initBar() {

    }

    override fun onIntent() {
    }

    override fun onNetworkDisConnected() {
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

}
