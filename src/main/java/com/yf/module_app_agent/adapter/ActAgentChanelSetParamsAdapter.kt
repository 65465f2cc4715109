/*
 * Declares a list adapter typed for AgentMaxRateBean.ScopeVo rows, built through BaseQuickAdapter
 * with layout id 0; its convert sets nothing.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_bean.agent.home.AgentMaxRateBean

class ActAgentChanelSetParamsAdapter protected constructor() : BaseQuickAdapter<AgentMaxRateBean.ScopeVo, BaseViewHolder>(0) {


    override fun convert(helper: BaseViewHolder, item: AgentMaxRateBean.ScopeVo) {


    }


}
