/*
 * Shows one policy's settlement and reward parameters for an agent terminal, and lets higher-level
 * agents open the screen that edits them. onCreate attaches the injected DeductPresenter, builds
 * the title bar and wires the views. Each onResume sends a queryDeduct request. The DeductView
 * callback setRequestReturn then rebuilds the parameter rows, the reward rows and the activity
 * section, and refills three list adapters. The adapters share their backing lists with the
 * activity, so the lists are cleared and refilled in place rather than replaced.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import agent.home.contract.DeductPresenter
import agent.home.contract.DeductView
import app.agent.presenter.AgentChannelPresenter

import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ActAgentChanelViewParamsAdapter
import com.yf.module_app_agent.adapter.AgentParamRecordAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelSetParams
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.home.AgentChanelParamsViewBean
import com.yf.module_bean.agent.home.ParamRecordBean

import kotlinx.android.synthetic.main.act_agent_trans_policy_view.*

import javax.inject.Inject

class ActAgentTerminalTransParams : BaseActivity(), DeductView<Any>, View.OnClickListener {
    @Inject
    @JvmField
    var action: DeductPresenter? = null
    /**
     * Adapter for the RecyclerView mRvActiveView; setRequestReturn feeds it the monthly reward,
     * the activation flag and the bean's list.
     */
    private var chanelViewParamsAdapter: ActAgentChanelViewParamsAdapter? = null
    private var recordAdapter: AgentParamRecordAdapter? = null
    private var simActiveAdapter: SimActiveAdapter? = null
    private var depositAdapter: DepositAdapter? = null
    private var activityAdapter: ActivityItemAdapter? = null
    /**
     * The last bean received in setRequestReturn. The edit button reads its two rate flags at
     * click time, so until a response arrives the edit screen cannot be opened.
     */
    private var agentChanelParamsViewBean: AgentChanelParamsViewBean? = null

    /**
     * Overwritten from the "agentLevel" extra (default 1) in initView, before any click can
     * happen, and forwarded to the edit screen.
     */
    var mAgentLever: Int? = 1
    var mFromRegion: String? = ""
    /**
     * The three adapters keep a reference to these list objects. Reassigning the fields would
     * leave the adapters showing stale data, which is why setRequestReturn uses clear and addAll.
     */
    private var simItems: MutableList<AgentChanelParamsViewBean.SimItems> = ArrayList()
    private var depositItems: MutableList<AgentChanelParamsViewBean.DepositItems> = ArrayList()
    private var activityItems: MutableList<AgentChanelParamsViewBean.ActivityItems> = ArrayList()

    override fun setPresenter(presenter: AgentChannelPresenter) {
    }

    override fun initView() {
        // A "lastPrice" origin replaces the title and never offers the edit entry. Both branches
        // set the same first section title and hide the second section.
        if ("lastPrice" == intent.getStringExtra("fromRegion")) {
            mBarBuilder.setBack(true).setTitle(getString(R.string.agent_str_observe_detail)).build()
            mTv_first_title!!.text = "结算参数"
            mLl_second!!.visibility = View.GONE
        } else {
            mTv_first_title!!.text = "结算参数"
            mLl_second!!.visibility = View.GONE

            //代理等级不低于3时显示修改入口
            val spAgentLevel = SPTool.getInt(this, "SP_AGENT_LEVEL")
            // The right-hand "modify" action appears only when the level stored under
            // SP_AGENT_LEVEL is 3 or more.
            if (spAgentLevel >= 3) {
                mBarBuilder.setIsRightText("修改")
                mBarBuilder.setIsRightTextColor(R.color.public_title_text_color_black)
                mBarBuilder.setOnNextListener(object : TitleBarHelper.OnNextListener {
                    override fun onNextClick() {
                        // Both isAgentRte and isQrCodeRate must be true. If either is false, or no
                        // bean has arrived yet, only the tip toast is shown.
                        if (agentChanelParamsViewBean?.isAgentRte == true && agentChanelParamsViewBean?.isQrCodeRate == true) {
                            // Reuses this activity's own Intent object. Extras such as policyId
                            // and agentId therefore travel to ActAgentChanelSetParams along with
                            // type 2 and agentLevel, and this activity's intent now carries those
                            // extras too.
                            val it = intent
                            it.putExtra("type", 2)
                            it.putExtra("agentLevel", mAgentLever)
                            it.setClass(
                                this@ActAgentTerminalTransParams,
                                ActAgentChanelSetParams::class.java
                            )
                            startActivity(it)
                        } else {
                            ToastTool.showToast(getString(R.string.clound_param_tips))
                        }
                    }
                })
                // initBar has already built the bar once in onCreate. This second build adds the
                // right-hand text and its listener on top of it.
                mBarBuilder.build()
            }
        }

        mAgentLever = intent.getIntExtra("agentLevel", 1)

        // The record button works as a checkable toggle; onClick shows the record list when it is
        // checked and hides it when it is not.
        mBtnRecordView?.setOnClickListener(this) // 查看记录
        mRvActiveView?.layoutManager = LinearLayoutManager(context)
        chanelViewParamsAdapter = ActAgentChanelViewParamsAdapter()
        mRvActiveView?.adapter = chanelViewParamsAdapter
        mRecyclerRecord?.layoutManager = LinearLayoutManager(context)
        recordAdapter = AgentParamRecordAdapter(R.layout.agent_item_rate_record)
        mRecyclerRecord?.adapter = recordAdapter

        // Each ListView adapter wraps the shared list field, which is still empty here and is
        // filled later by setRequestReturn.
        simActiveAdapter = SimActiveAdapter(simItems, context)
        sim_active_look_lv.adapter = simActiveAdapter

        depositAdapter = DepositAdapter(depositItems, context)
        deposit_look_lv.adapter = depositAdapter

        activityAdapter = ActivityItemAdapter(activityItems, context)
        activity_look_lv.adapter = activityAdapter

    }

    override fun onIntent() {
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_params_fr)).build()
    }

    override val context: Activity
        get() = this@ActAgentTerminalTransParams

    /**
     * Only the record toggle is handled; clicks on any other registered view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mBtnRecordView -> {
                if (mBtnRecordView?.isChecked!!) {
                    mRecyclerRecord?.visibility = View.VISIBLE
                } else {
                    mRecyclerRecord?.visibility = View.GONE
                }
            }
        }
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, because the synthetic view properties used there resolve
        // against this layout.
        setContentView(R.layout.act_agent_trans_policy_view)
        // Attaches the view to the injected presenter; onDestroy detaches it with dropView.
        action?.takeView(this)
        initBar()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        action?.dropView()
    }

    /**
     * An empty listMap hides both the toggle and the list. A non-empty one shows both and replaces
     * the adapter's data.
     */
    fun onRecordDataReturn(data: ParamRecordBean) {
        if (data.listMap.size == 0) {
            mBtnRecordView?.visibility = View.GONE
            mRecyclerRecord?.visibility = View.GONE
        } else {
            mBtnRecordView?.visibility = View.VISIBLE
            mRecyclerRecord?.visibility = View.VISIBLE
            recordAdapter?.setNewData(data.listMap)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the edit screen re-queries fresh values. Both
        // branches send "2", the stored customer id and the policyId extra (default 0). They
        // differ only in the last argument: the customer's own id for "lastPrice", otherwise the
        // agentId extra (default 0).
        if ("lastPrice" == intent.getStringExtra("fromRegion")) {
            action?.queryDeduct(
                "2",
                "" + SPTool.getInt(this, "SP_CustomerId"),
                "" + intent.getIntExtra("policyId", 0),
                "" + SPTool.getInt(this, "SP_CustomerId")
            )
        } else {
            action?.queryDeduct(
                "2",
                "" + SPTool.getInt(this, "SP_CustomerId"),
                "" + intent.getIntExtra("policyId", 0),
                "" + intent.getIntExtra("agentId", 0)
            )
        }
    }

    override fun setRequestReturn(bean: Any) {
        // Responses of any other type are ignored, leaving the screen unchanged.
        if (bean is AgentChanelParamsViewBean) {
            agentChanelParamsViewBean = bean

            lLJsParamsShow.visibility = View.VISIBLE
            // Clearing first keeps repeated responses, one per onResume, from stacking duplicate
            // rows.
            lLJsParamsShow.removeAllViews()

            // Four rows are added in fixed order: credit, cloud QuickPass, debit rate and debit
            // cap. A null field arrives as the text "null", because string concatenation renders
            // null that way.
            addParamRow("" + agentChanelParamsViewBean?.txnRate, 1)
            addParamRow("" + agentChanelParamsViewBean?.ysfRate, 2)
            addParamRow("" + agentChanelParamsViewBean?.debitRate, 3)
            addParamRow("" + agentChanelParamsViewBean?.debitHigestPrice, 4)


            // The credit and debit premium rows appear only when their value is non-null. The
            // single-transaction reward row is added every time and shows empty text when its
            // value is null.
            mLlRewardParamsShow.removeAllViews()

            //贷记卡高签
            val txnPremiumRatio = bean.txnPremiumRatio
            if (txnPremiumRatio != null) {
                val inflate = layoutInflater.inflate(R.layout.activity_item, null)
                val rlAll: RelativeLayout = inflate.findViewById(R.id.rlAll)
                val tvTitle: TextView = inflate.findViewById(R.id.tvTitle)
                val tv_content: TextView = inflate.findViewById(R.id.tv_content)

                tvTitle.text = "贷记卡高签"
                tv_content.text = txnPremiumRatio
                mLlRewardParamsShow.addView(inflate)
            }
            //借记卡高签
            val debitPremiumRatio = bean.debitPremiumRatio
            if (debitPremiumRatio != null) {
                val inflate = layoutInflater.inflate(R.layout.activity_item, null)
                val rlAll: RelativeLayout = inflate.findViewById(R.id.rlAll)
                val tvTitle: TextView = inflate.findViewById(R.id.tvTitle)
                val tv_content: TextView = inflate.findViewById(R.id.tv_content)

                tvTitle.text = "借记卡高签"
                tv_content.text = debitPremiumRatio
                mLlRewardParamsShow.addView(inflate)
            }

            //单笔奖励参数
            val feePremiumRatio = bean.feePremiumRatio
            run {
                val inflate = layoutInflater.inflate(R.layout.activity_item, null)
                val rlAll: RelativeLayout = inflate.findViewById(R.id.rlAll)
                val tvTitle: TextView = inflate.findViewById(R.id.tvTitle)
                val tv_content: TextView = inflate.findViewById(R.id.tv_content)

                tvTitle.text = "单笔奖励参数"
                tv_content.text = bean.feePremiumRatio ?: ""
                mLlRewardParamsShow.addView(inflate)
            }

            //激活价格
            val activationPrice = bean.activationPrice
            tv_activation_price.text = DataTool.currencyFormatInt(activationPrice.toString())


            // A null list from the bean becomes empty, so the section shows no rows rather than
            // keeping the previous response's items.
            simItems.clear()
            simItems.addAll(bean.simItems ?: ArrayList())
            simActiveAdapter?.notifyDataSetChanged()

            depositItems.clear()
            depositItems.addAll(bean.depositItems ?: ArrayList())
            depositAdapter?.notifyDataSetChanged()

            activityItems.clear()
            activityItems.addAll(bean.activityItems ?: ArrayList())
            activityAdapter?.notifyDataSetChanged()

            // The rate passes through DataTool.rateX100 and gets a percent sign appended. The
            // agent fee is formatted by currencyFormatOne_subZeroAndDot.
            val adolesceRate = DataTool.rateX100(bean.adolesceRate.toString()) + "%"
            mTv_sk_second?.text = adolesceRate
            val tx = "" + DataTool.currencyFormatOne_subZeroAndDot("" + bean.agentFee) + ""
            mTv_tx_second?.text = tx

            //活动列表
            val activitys = bean.activityList
            // The section is made visible and rebuilt only when activityList is non-null. With a
            // null list, the rows and visibility left from the layout or an earlier response stay
            // as they were.
            activitys?.let {
                mLi_activitys.visibility = View.VISIBLE
                mLi_activitys.removeAllViews()
                for (index in 0 until activitys.size) {
                    val inflate = layoutInflater.inflate(R.layout.activity_item, null)
                    val rlAll: RelativeLayout = inflate.findViewById(R.id.rlAll)
                    val tvTitle: TextView = inflate.findViewById(R.id.tvTitle)
                    val tv_content: TextView = inflate.findViewById(R.id.tv_content)
                    val activitiesItem = activitys.get(index)
                    tvTitle.text = activitiesItem?.name
                    tv_content.text = DataTool.currencyFormat(activitiesItem?.value)
                    mLi_activitys.addView(inflate)
                }

            }

            // setMonthReturn is called only for a non-null reward. The return type and list are
            // then set on every response.
            val actMonReward = bean.actMonReward
            actMonReward?.let {
                chanelViewParamsAdapter?.setMonthReturn(it)
            }
            // Passes the bean's activation flag and the full list to the RecyclerView adapter;
            // setNewData replaces its previous contents.
            chanelViewParamsAdapter?.setReturnType(bean.isActivation)
            chanelViewParamsAdapter?.setNewData(bean.list)
        }

    }

    /**
     * 添加一行结算参数，type 决定标题和显示格式
     */
    @SuppressLint("InflateParams")
    private fun addParamRow(text: String?, type: Int) {
        // Type picks the title and format: 1 to 3 are rates shown with a percent sign, and 4 is an
        // amount through currencyFormatInt. Any other type still adds a row with the layout's
        // default texts.
        val inflate = layoutInflater.inflate(R.layout.activity_item, null)
        val tvTitle: TextView = inflate.findViewById(R.id.tvTitle)
        val tv_content: TextView = inflate.findViewById(R.id.tv_content)

        if (1 == type) {
            tvTitle.text = getString(R.string.card_js_params)
            tv_content.text = DataTool.rateX100("" + text) + "%"
        } else if (2 == type) {
            tvTitle.text = "银联云闪付结算参数"
            tv_content.text = DataTool.rateX100("" + text) + "%"
        } else if (3 == type) {
            tvTitle.text = "借记卡结算参数"
            tv_content.text = DataTool.rateX100("" + text) + "%"
        } else if (4 == type) {
            tvTitle.text = "借记卡(T1)手续费封顶值"
            tv_content.text = DataTool.currencyFormatInt("" + text)
        }
        lLJsParamsShow.addView(inflate)
    }

    /**
     * Binds SIM activation items to a ListView row showing the item name and its cashback amount.
     */
    class SimActiveAdapter(
        private var list: List<AgentChanelParamsViewBean.SimItems>,
        private var context: Context
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when given, recovering the holder from its tag. Otherwise it inflates
         * a new row and stores a fresh holder. The text views are looked up again on every call.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val holder: SimActiveViewHolder
            val view: View
            if (convertView == null) {
                holder = SimActiveViewHolder()
                view = LayoutInflater.from(context)
                    .inflate(R.layout.act_agent_active_item_look_yx, parent, false)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as SimActiveViewHolder
            }
            holder.name = view.findViewById<TextView>(R.id.active_name)
            holder.rate = view.findViewById<TextView>(R.id.input_active_rate)

            holder.name.text = list[position].simActiveName
            // The cashback amount is converted to a string first; a null amount becomes "null"
            // before formatting.
            holder.rate.text =
                DataTool.currencyFormatInt("" + list[position].cashbackAmt)




            return view
        }

        class SimActiveViewHolder {
            lateinit var name: TextView
            lateinit var rate: TextView
        }
    }

    /**
     * Same row layout and binding as SimActiveAdapter, but the title comes from depositName.
     */
    class DepositAdapter(
        private var list: List<AgentChanelParamsViewBean.DepositItems>,
        private var context: Context
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Tag-based view recycling, identical to SimActiveAdapter; the tag must hold a
         * DepositViewHolder, or the cast fails.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val holder: DepositViewHolder
            val view: View
            if (convertView == null) {
                holder = DepositViewHolder()
                view = LayoutInflater.from(context)
                    .inflate(R.layout.act_agent_active_item_look_yx, parent, false)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as DepositViewHolder
            }
            holder.name = view.findViewById<TextView>(R.id.active_name)
            holder.rate = view.findViewById<TextView>(R.id.input_active_rate)

            holder.name.text = list[position].depositName
            holder.rate.text =
                DataTool.currencyFormatInt("" + list[position].cashbackAmt)




            return view
        }

        class DepositViewHolder {
            lateinit var name: TextView
            lateinit var rate: TextView
        }
    }

    /**
     * Same row layout again, titled by activityItemName, with the amount formatted from
     * cashbackAmt.
     */
    class ActivityItemAdapter(
        private var list: List<AgentChanelParamsViewBean.ActivityItems>,
        private var context: Context
    ) : BaseAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Rows are recycled through the tag in the same way; getItemId returns the position, so
         * ids change whenever the list is refilled.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val holder: ActivityItemViewHolder
            val view: View
            if (convertView == null) {
                holder = ActivityItemViewHolder()
                view = LayoutInflater.from(context)
                    .inflate(R.layout.act_agent_active_item_look_yx, parent, false)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ActivityItemViewHolder
            }
            holder.name = view.findViewById<TextView>(R.id.active_name)
            holder.rate = view.findViewById<TextView>(R.id.input_active_rate)

            holder.name.text = list[position].activityItemName
            holder.rate.text =
                DataTool.currencyFormatInt("" + list[position].cashbackAmt)

            return view
        }

        class ActivityItemViewHolder {
            lateinit var name: TextView
            lateinit var rate: TextView
        }
    }
}
