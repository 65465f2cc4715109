/*
 * Shows one terminal's details, taking the serial number and prefix from the launching intent.
 * initData reads those extras and asks the presenter for the terminal; the presenter then calls
 * requestBack. requestBack writes each field of the returned bean into its own TextView. A null
 * bean leaves every text field empty except the derived rate, amount and state labels.
 */
package com.yf.module_app_agent.ui.activity.home

import android.widget.TextView
import agent.mvp.contract.ChanelTerminalView
import app.agent.presenter.TerminalDetailPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_bean.agent.home.ChanelMineTerminalBean

/**
 * Other screens open this route and pass the terminal's "sn" and "prefix" as extras.
 */
@Route(path = "/agent/Terminal_Detail")
class TermimalDetailActivity : AbstractActivity<TerminalDetailPresenter>(),ChanelTerminalView {

    @Autowired(name = "sn")
    @JvmField
    var mSn:String? = null
    @Autowired(name = "prefix")
    @JvmField
    var mprefix:String? = ""
    @Autowired(name = "showType")
    @JvmField
    var mShowType:Int? = 1

    @Autowired(name = "bean")
    @JvmField
    var bean:ChanelMineTerminalBean.Terminal? = null

    //加载布局
    override fun getLayoutId(): Int {
        return R.layout.activity_terminal_detail
    }
    //设置标题栏
    override fun initBar() {
        mBarBuilder.setBack(true).setTitle("\u7ec8\u7aef\u8be6\u60c5").build()
    }

    //初始化数据
    override fun initData() {
        // The extras are read again here, overwriting whatever injection set, so these two values
        // always come from the current intent.
        mSn = intent.getStringExtra("sn")
        mprefix = intent.getStringExtra("prefix")
        // The query runs only when a prefix was supplied; mSn is force-unwrapped, so a missing
        // "sn" with a present prefix throws.
        if(mprefix!=null)
            action.queryTerminalDetail(mSn!!,mShowType,mprefix!!)
    }
    //初始化视图
    override fun initView() {

    }

    override fun requestBack(data: ChanelMineTerminalBean.Terminal?) {
        if(data!= null){
            data.sn
        }
        findViewById<TextView>(R.id.mTv_orderid)?.text = data?.sn

        if(data!= null){
            data.policyName
        }
        findViewById<TextView>(R.id.mTv_PolicyNameVal)?.text = data?.policyName

        if(data!= null){
            data.accessAmt
        }
        // The access amount and, further down, the debit top amount both pass through
        // DataTool.rateDivide100 before display.
        findViewById<TextView>(R.id.tv_deposit_value)?.text = DataTool.rateDivide100(data?.accessAmt).toString()

        if(data!= null){
            data.txnFee
        }
        // This label shows txnRate, not txnFee, scaled by DataTool.ratemultiply100 with a percent
        // sign appended.
        findViewById<TextView>(R.id.tvFeeDaijiVal)?.text = DataTool.ratemultiply100(data?.txnRate).toString() + "%"

        if(data!= null){
            data.debitFeeRate
        }
        findViewById<TextView>(R.id.tvFeeJiejiVal)?.text = DataTool.rateX100(data?.debitFeeRate).toString() + "%"

        if(data!= null){
            data.debitHighestAmount
        }
        findViewById<TextView>(R.id.tvTopJiejiVal)?.text = DataTool.rateDivide100(data?.debitHighestAmount).toString()

        if(data!= null){
            data.qrCodeRate.toDouble()
        }
        // The rate is converted to a string before scaling, so a null bean passes the text "null"
        // to DataTool.rateX100.
        findViewById<TextView>(R.id.tvValSmallRate)?.text = DataTool.rateX100((if(data!= null) data.qrCodeRate else null).toString()).toString() + "%"

        if(data!= null){
            data.agentName
        }
        findViewById<TextView>(R.id.mTv_BelongVal)?.text = data?.agentName

        if(data!= null){
            data.realName
        }
        findViewById<TextView>(R.id.mTv_ContractVal)?.text = data?.realName

        if(data!= null){
            data.mobile
        }
        findViewById<TextView>(R.id.mTv_ContPhoneVal)?.text = data?.mobile

        // State labels are checked in priority order (activation, then access, then binding), and
        // a value of 2 marks that state as reached. For example, actState 1 with accessState 2
        // shows the second label. A null bean or no matching state shows the last label.
        try {
            if (data!= null && 2 ==data.actState){
                findViewById<TextView>(R.id.mTv_TerStateVal)?.text = "\u5df2\u6fc0\u6d3b"
            } else if (data!= null && 2 ==data.accessState){
                findViewById<TextView>(R.id.mTv_TerStateVal)?.text = "\u5df2\u63a5\u5165"
            }else if (data!= null && 2 ==data.bindState){
                findViewById<TextView>(R.id.mTv_TerStateVal)?.text = "\u5df2\u7ed1\u5b9a"
            }else{
                findViewById<TextView>(R.id.mTv_TerStateVal)?.text = "\u672a\u7ed1\u5b9a"
            }
        }catch (e:Exception){

        }


        if(data!= null){
            data.bindTime
        }
        // Bind and activation times are formatted by DataTool.getTimeDataValue, which also
        // receives null when there is no bean.
        findViewById<TextView>(R.id.mTv_BiTimeVal)?.text = DataTool.getTimeDataValue(data?.bindTime)

        if(data!= null){
            data.actTime
        }
        findViewById<TextView>(R.id.mTv_AcTimeVal)?.text = DataTool.getTimeDataValue(data?.actTime)

        if(data!= null){
            data.totalTransAmt
        }
        // The total transaction amount is shown as received, without scaling.
        findViewById<TextView>(R.id.mTv_AccountVal)?.text = if(data!= null) data.totalTransAmt else null
    }

}
