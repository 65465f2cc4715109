/*
 * Shows the agent's terminal counts, split into channel terminals and the agent's own terminals,
 * and sends taps on its entries to other screens. Every resume asks the presenter to load the
 * counts, and the presenter answers through setRequestReturn. That callback fills the two blocks
 * of text views and keeps each block's total as a string. The two ARouter click handlers then pass
 * those totals on as "terminalNum", so they stay null until the first response arrives.
 */
package com.yf.module_app_agent.ui.activity.home.terminal

import android.arch.lifecycle.Observer
import android.content.Intent
import android.view.View
import agent.home.contract.AgentTerminalManageView
import app.agent.presenter.TerminalManagePresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.CallBackRecordActivity
import com.yf.module_app_agent.ui.activity.home.SelectPolicyActivity
import com.yf.module_app_agent.ui.activity.home.TerminalChangePriceActivity
import com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBackActivity
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTrans
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_bean.agent.home.AgentTerminalManageBean
import kotlinx.android.synthetic.main.act_agent_terminals_manage.*

class ActAgentTerminalManage : AbstractActivity<TerminalManagePresenter>(),
AgentTerminalManageView,
View.OnClickListener
{
    override fun getLayoutId(): Int = R.layout.act_agent_terminals_manage

    override fun initBar() {
        mBarBuilder.setTitle(getString(R.string.act_agent_terminals_manage)).setBack(true).build()
    }

    override fun initData() {
    }

    // Both totals are written only by setRequestReturn and stay null before the first load or when
    // that side of the response is missing.
    var mMySum: String? = null
    var mChannelSum: String? = null

    // Intent extra key that SelectPolicyActivity receives with the value true when it is opened
    // from the final-price entry.
    val OPERATE_TYPE = "KEY1"
    override fun initView() {
        mTv_terminel_huabo.setOnClickListener (this)
        mTv_terminel_callback.setOnClickListener (this)
        mTv_callback_record.setOnClickListener (this)
        mTv_final_price.setOnClickListener (this)
        mTvChangePrice.setOnClickListener(this)
        mTv_huabo_record.setOnClickListener(this)

        // Both policy-search routes go to the same path and differ only by terminalType, which is
        // 2 for the channel block and 1 for the agent's own block, and by the total each one
        // sends.
        mTv_channel_obe.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                ARouter.getInstance().build("/agent/Channel_Policy_Search")
                        .withTransition(R.anim.slide_form_right,R.anim.slide_to_left)
                        .withInt("terminalType", 2)
                        .withString("terminalNum", mChannelSum)
                        .navigation()
            }
        })
        mTv_MyTerminal.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                ARouter.getInstance().build("/agent/Channel_Policy_Search")
                        .withTransition(R.anim.slide_form_right,R.anim.slide_to_left)
                        .withInt("terminalType", 1)
                        .withString("terminalNum", mMySum)
                        .navigation()
            }
        })

        LiveEventBus.get("key", String::class.java).observe(this, Observer<String> {
        })
    }

    // One Intent is built per tap, the target is picked by view id, and it is started once after
    // the when block.
    override fun onClick(v: View) {
        val mIntent=Intent()
        when(v.id){
            R.id.mTv_terminel_huabo -> {
                mIntent.setClass(this,ActAgentTerminalTrans::class.java)
            }
            R.id.item_terminal_back,R.id.mTv_terminel_callback -> {
                mIntent.setClass(this,TerminalCallBackActivity::class.java)
            }
            R.id.item_terminal_back_record,R.id.mTv_callback_record -> {
                mIntent.setClass(this,CallBackRecordActivity::class.java)
            }
            R.id.mTv_final_price -> {
                mIntent.setClass(this,SelectPolicyActivity::class.java )
                mIntent.putExtra(OPERATE_TYPE,true)
            }
            R.id.mTv_huabo_record -> {
                // Huabo records and callback records both open CallBackRecordActivity, and only
                // this "type_record" extra of "1" tells them apart.
                mIntent.putExtra("type_record", "1")
                mIntent.setClass(this,CallBackRecordActivity::class.java)
            }
            R.id.mTvChangePrice -> {
                mIntent.setClass(this,TerminalChangePriceActivity::class.java)
            }
        }
        startActivity(mIntent)
    }



    override fun onResume() {
        super.onResume()
        // The counts are reloaded on every resume, so they are fetched again after returning from
        // any of the screens this one opens.
        action.loadTerminals()
    }

    override fun setRequestReturn(data: AgentTerminalManageBean) {
        // If myPos or its totalNum is null, sum is null and the title shows "null". A missing
        // channel total counts as 0, so an own total of 5 with no channel total gives 5.
        val sum = data.myPos?.totalNum?.plus(data.channelPos?.totalNum ?: 0)
        mTv_Title?.text = "终端总数(台):$sum"
        mTv_channel_num.text = data.channelPos?.totalNum?.toString()
        mChannelSum = data.channelPos?.totalNum?.toString()
        mTv_unbind.text = data.channelPos?.unbindNum?.toString()
        mTv_bind.text = data.channelPos?.bindNum?.toString()
        mTv_Access.text = data.channelPos?.accessNum.toString()
        mTv_active.text = data.channelPos?.actNum?.toString()

        mTv_channel_num_second.text = data.myPos?.totalNum?.toString()
        mMySum = data.myPos?.totalNum?.toString()
        mTv_unbind_second.text = data.myPos?.unbindNum?.toString()
        mTv_bind_second.text = data.myPos?.bindNum?.toString()
        mTv_Access_second.text = data.myPos?.accessNum.toString()
        mTv_active_second.text = data.myPos?.actNum?.toString()
    }


}
