/*
 * Binds each terminal row: it shows the TUSN serial with a prefix, the policy name and the real
 * name, and derives a status label from three state codes. A tap on the expandable area copies the
 * serial to the clipboard and shows a toast. The base adapter calls convert for each bound row, so
 * the click listener is set again on every bind.
 */
package com.yf.module_app_agent.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yf.module_app_agent.R
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean

class ChannelMineTerminalAdapter : BaseQuickAdapter<ChanelMineTerminalBean.Terminal, BaseViewHolder>(R.layout.channelmine_item) {

    override fun convert(holder: BaseViewHolder?, item: ChanelMineTerminalBean.Terminal?) {
        holder?.setText(R.id.tv_sn_order, "TUSN号：" + item?.sn!!.toString())
        item?.let {
            val policyName = it.policyName?.toString()
            holder?.setText(R.id.tv_sn_name,policyName)
        }
        holder?.setText(R.id.tv_name, item?.realName?.toString())

        // The listener captures this row's item, so the text copied is the serial of the item most
        // recently bound to this holder.
        holder?.itemView?.findViewById<View>(R.id.vw_expandable)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                val clipboard: ClipboardManager? =
                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("Label", item?.sn?.toString())
                clipboard!!.setPrimaryClip(clip)
                ToastTool.showToastShort(mContext.getString(R.string.agent_already_copy_sn))
            }
        })

        // States are checked in the order activation, access, binding, and the first one equal to
        // 2 wins. An item with actState 2 and bindState 2 shows activated (已激活), and an item with
        // no state equal to 2 shows unbound (未绑定).
        try {
          if (item!= null && item!!.actState == 2)
            holder?.setText(R.id.tv_status, "已激活")
          else if(item!= null && item!!.accessState  == 2)
              holder?.setText(R.id.tv_status, "已接入")
          else if(item!= null && item!!.bindState == 2)
               holder?.setText(R.id.tv_status, "已绑定")
          else holder?.setText(R.id.tv_status, "未绑定")
        } catch (e: Exception) {
        }



    }
}
