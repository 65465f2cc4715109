/*
 * Lists AgentLastPriceDataBean.Data items in agent_mylastprice rows, starting with no data, and
 * binds only each item's policyName into mTv_Title.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.mine.AgentLastPriceDataBean

class AgentLastPriceAdapter() : BaseQuickAdapter<AgentLastPriceDataBean.Data, BaseViewHolder>(R.layout.agent_mylastprice , null) {

    override fun convert(helper: BaseViewHolder, item: AgentLastPriceDataBean.Data) {
        helper.setText(R.id.mTv_Title,item.policyName)
    }




}
