/*
 * Shows a payment management screen. It asks the presenter for payment goods data when the screen
 * starts, and the presenter answers through onDataReturn, which fills in the balance. Two of the
 * rows open other screens. The "next" button and the record link only show a "feature not open"
 * toast.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import agent.mvp.contract.PaymentGoodsView
import agent.presenter.PaymentGoodsPresenter

import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMent
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentReceiptTrans
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_bean.agent.PaymentGoodsBean

class PaymentManageActivity : AbstractActivity<PaymentGoodsPresenter>(), PaymentGoodsView, View.OnClickListener {

    /**
     * Sets up a blue title bar with a white title, a left back icon and back handling, then builds
     * it.
     */
    override fun initBar() {
        super.initBar()
        mBarBuilder.setBackgroundColor(R.color.color_007AFF)
        mBarBuilder.setTitleColor(R.color.white)
        mBarBuilder.setStatusBarTintResource(R.color.transparent)
        mBarBuilder.setIconLeft(R.drawable.img_white_left_return_icon)
        mBarBuilder
                .setBack(true)
                .setTitle(getString(R.string.act_agent_main_home_daikuan_manager))
                .build()
    }

    override fun getLayoutId(): Int = R.layout.agent_activity_payment_manage

    /**
     * Starts the load. The balance stays blank until the presenter calls onDataReturn.
     */
    override fun initData() {
        action.loadPaymentGoods()
    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.layout_payment).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layout_with_hold).setOnClickListener(this)
        findViewById<TextView>(R.id.right_record).setOnClickListener(this)
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
    }

    /**
     * Starts from an empty Intent and gives it a target class for each row. The two toast branches
     * return early, so startActivity only runs once a class has been set. initView registers only
     * four views, and each one has a branch here.
     */
    override fun onClick(v: View) {
        val intent = Intent()
        when (v.id) {
            R.id.layout_payment -> {
                intent.setClass(this, ActAgentWithholdingPayMent::class.java)
            }
            R.id.layout_with_hold -> {
                intent.setClass(this, ActAgentReceiptTrans::class.java)
            }
            R.id.btn_next -> {
                ToastTool.showToastShort(getString(R.string.common_features_not_open))
                return
            }
            R.id.right_record -> {
                ToastTool.showToastShort(getString(R.string.common_features_not_open))
                return
            }
        }
        startActivity(intent)
    }

    /**
     * Looks the balance view up on each callback and shows the balance as formatted by
     * DataTool.currencyFormat.
     */
    override fun onDataReturn(bean: PaymentGoodsBean) {
        val mTvBalance: TextView = findViewById(R.id.layout_trad_account)
        mTvBalance.text = DataTool.currencyFormat(bean.balance)
    }

}
