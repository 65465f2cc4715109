/*
 * Shows a write-off screen for one policy. initData asks the presenter for HeXiaoInfo using the
 * stored customer id and three ids from the intent, and requestBack then fills a header and the
 * LoanVosBean list. Tapping a row opens HeXiaoDetailActivity with that row's loan details, and the
 * confirm button sends operateCallback; once requestCallBackOperateBack is called, the screen
 * closes. When mFrom is "3", the screen is view-only: totals, the confirm button and the tip are
 * hidden, and back leaves without a confirmation dialog.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.os.Build
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import agent.mvp.contract.HeXiaoView
import app.agent.presenter.WriteOffPresenter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.HeXiaoAdapter
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.home.HeXiaoInfo
import com.yf.module_bean.agent.home.LoanVosBean

import kotlinx.android.synthetic.main.activity_hexiao.*

@Route(path = "/agent/HeXiao")
class HeXiaoActivity : AbstractActivity<WriteOffPresenter>(), HeXiaoView {

    // Only the exact value "3" selects view-only mode, and any other value, including null, keeps
    // the confirm flow. The value is also forwarded to the detail screen.
    @Autowired(name = "from")
    @JvmField
    var mFrom: String? = null

    // Created in initView. requestBack and the item click dereference it with !!, so initView must
    // run before either of them.
    private var adapter: HeXiaoAdapter? = null

    @Autowired(name = "policyId")
    @JvmField
    var mPolicyId: String? = null


    @Autowired(name = "revokeId")
    @JvmField
    var mRevokeId: String? = null

    @Autowired(name = "toAgentId")
    @JvmField
    var mToAgentId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_hexiao
    }

    override fun initBar() {
        mBarBuilder.setBack(true)
            .setTitle(resources.getString(R.string.agent_hexiao_intostock))
            .setOnBackListener(object : TitleBarHelper.OnBackListener {
                override fun onBackClick() {

                    // A "3" source closes the screen at once, while every other source must
                    // confirm leaving through the dialog.
                    if ("3" == mFrom) {
                        finish()

                    } else {

                        showHexiaoDialog()
                    }

                }
            })
            .build()
    }

    // Kept so the dialog callbacks can dismiss it and clear it. After either button or onDestroy,
    // it is null.
    internal var exitDialog: CommonSystemDialogFragment? = null
    // Each call builds a new dialog and replaces exitDialog. Cancel only dismisses it and keeps
    // the screen open, while confirm dismisses it and then finishes the activity.
    fun showHexiaoDialog() {
        exitDialog = CommonSystemDialogFragment.newInstance(
            "", getString(
                R.string.dialog_ishexiao
            ),
            getString(
                R.string.bottom_dialog_cancel
            ), "确定"
        )
        var mFragmentTransaction = supportFragmentManager.beginTransaction()
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        exitDialog!!.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelNo() {
                if (exitDialog != null) {
                    exitDialog!!.dismiss()
                    exitDialog = null
                }
            }

            // The screen finishes only if the dialog is still referenced. If onDestroy has already
            // cleared it, this does nothing.
            override fun cancelOk() {
                if (exitDialog != null) {
                    exitDialog!!.dismiss()
                    exitDialog = null
                    finish()
                }
            }
        })
        exitDialog!!.setDialogType("hexiao")
        exitDialog!!.show(
            mFragmentTransaction,
            "exitdialog"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the reference so any late dialog callback finds null and skips its dismiss and
        // finish.
        exitDialog = null
    }

    // The system back press is ignored; leaving goes through the title bar.
    override fun onBackPressed() {
    }

    // The customer id is read from SPTool as an int and sent as a string. The three ids are sent
    // as they are, null when their extras were absent.
    override fun initData() {
        action.loadHeXiaoInfo(
            "2", SPTool.getInt(
                this,
                "SP_CustomerId"
            ).toString(), mToAgentId, mPolicyId, mRevokeId
        )
    }

    override fun initView() {
        adapter = HeXiaoAdapter()
        // item!! throws if the adapter has no item at the tapped position.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as LoanVosBean?
            startActivity(Intent(this@HeXiaoActivity, HeXiaoDetailActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "loanDetailVos",
                    item!!.loanDetailVos
                )
                putExtra("from", mFrom)
            })

        }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
        // View-only mode hides the total row and the confirm button before any data arrives.
        if ("3" == mFrom) {
            mTvAllPri.visibility = View.GONE
            mTv_sure.visibility = View.GONE
            mTv_heji.visibility = View.GONE
            mTv_heji_val.visibility = View.GONE
        }

        mTv_sure.setOnClickListener {
            // mRevokeId.toString() turns a null id into the text "null" rather than failing.
            action.operateCallback(
                "2", SPTool.getInt(
                    this,
                    "SP_CustomerId"
                ).toString(), mRevokeId.toString(), "3"
            )
        }
    }

    // Fills the header and list from the presenter's result. info!! throws when info is null, and
    // only the amount line above it tolerates null.
    override fun requestBack(info: HeXiaoInfo?) {
        adapter!!.addHeaderView(
            layoutInflater.inflate(
                R.layout.act_agent_hexiao_header,
                mRecyclerView.parent as ViewGroup, false
            )
        )
        var tv_tip = adapter!!.headerLayout.findViewById<TextView>(R.id.tv_tip)
        var tv_money_val = adapter!!.headerLayout.findViewById<TextView>(R.id.tv_money_val)
        var tv_receiver = adapter!!.headerLayout.findViewById<TextView>(R.id.tv_receiver)
        var tv_policy_name = adapter!!.headerLayout.findViewById<TextView>(R.id.tv_policy_name)
        var tv_money = adapter!!.headerLayout.findViewById<TextView>(R.id.tv_money)
        // Html.fromHtml with a mode flag exists from API 24 (N). Older devices use the
        // one-argument form, and both branches render the same two-colour markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_tip?.text = Html.fromHtml(
                         "<font color='#EC7107' size='13'>" +
                                "1.当前仅使用该回拨产生的记账金额对该政策相应的保理进行核销，并在点击“确认核销”时进行实时核销，" +
                                "</font>" +
                       "<font color='#E90202' size='13'>" +
                                 "<strong>即可能出现核销前与核销后金额不一致的情况。</strong>" + "</font>" + "<br>" +
                                   "<font color='#EC7107' size='13'>" +
                                "2.若当前记账金额大于该政策相应的保理总额，则核销后剩余的部" +
                                "\n分记账金额自动转入接收人的货款账户。" + "</font>"
                , Html.FROM_HTML_MODE_LEGACY)
        } else{
            tv_tip?.text = Html.fromHtml(
            "<font color='#EC7107' size='13'>" +
                    "1.当前仅使用该回拨产生的记账金额对该政策相应的保理进行核销，并在点击“确认核销”时进行实时核销，" +
                    "</font>" +
                    "<font color='#E90202' size='13'>" +
                    "<strong>即可能出现核销前与核销后金额不一致的情况。</strong>" + "</font>" + "<br>" +
                    "<font color='#EC7107' size='13'>" +
                    "2.若当前记账金额大于该政策相应的保理总额，则核销后剩余的部" +
                    "\n分记账金额自动转入接收人的货款账户。" + "</font>"
        )
        }

        // In view-only mode the tip is hidden and the money label switches to the total-price
        // text.
        if ("3" == mFrom) {
            tv_tip.visibility = View.GONE
            tv_money.text = resources.getString(R.string.agent_hexiao_allprice)

        }
        // Amount is formatted by DataTool.currencyFormat from its string form, so a null amount is
        // passed as "null".
        tv_money_val.text = DataTool.currencyFormat(info?.amount.toString())
        tv_receiver.text = info!!.toAgentName
        tv_policy_name.text = info.policyName
        // The total row is prefixed with the yuan sign, and the header amount is not.
        mTv_heji_val.text =
            "￥" + DataTool.currencyFormat(info.sumWriteoffAmount.toString())
        adapter!!.setNewData(info.loanVos)
    }

    // Called once the confirm request succeeds, and leaves without showing the dialog.
    override fun requestCallBackOperateBack() {
        finish()
    }
}
