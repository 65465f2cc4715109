/*
 * Binds each contract row with the real name as its title. The mobile number and customer number
 * are filled into the phone_val and contract_id_val string templates.
 */
package com.yf.module_app_agent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_bean.agent.home.ContractListBean

class ContractManageAdapter : BaseQuickAdapter<ContractListBean.Data, BaseViewHolder>(R.layout.contract_manage_item){
    override fun convert(holder: BaseViewHolder?, data: ContractListBean.Data?) {
        holder?.setText(R.id.tvTitle,data?.realName)
        holder?.setText(R.id.tvPhone,mContext.getString(R.string.phone_val,data?.mobile))
        holder?.setText(R.id.tvContractId,mContext.getString(R.string.contract_id_val,data?.customerNo))
    }
}
