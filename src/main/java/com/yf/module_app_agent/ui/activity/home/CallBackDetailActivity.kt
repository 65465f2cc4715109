package com.yf.module_app_agent.ui.activity.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.agent.presenter.CallbackPresenter
import agent.home.contract.HuaBoView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.CallBackDetailAdapter
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalManage
import com.yf.module_basetool.base.AbstractActivity
import com.yf.module_basetool.utils.CheckUserState
import com.yf.module_basetool.utils.DataTool
import com.yf.module_basetool.utils.SPTool
import com.yf.module_bean.agent.home.CallBackRdDetailBean
import com.yf.module_bean.agent.home.CallBackRdDetailBeanPa
import com.yf.module_bean.agent.home.CallBackRecordItemBean
import com.yf.module_bean.agent.home.HuaBoRdDetailBean
import com.yf.module_bean.agent.home.SnGroup
import kotlinx.android.synthetic.main.callback_rd_detail.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Random

@Route(path = "/agent/CallBackDETAIL")
class CallBackDetailActivity : AbstractActivity<CallbackPresenter>(), HuaBoView, View.OnClickListener  {

	private var viewType: Int = 0
	private var title: String? = null

	var mPolicyName: String? = null
	var chanelName: String? = null
	var sns: String? = null
	var mMaxPrice: String? = null
	var downType: Int = 0
	var quality: Int = 0
	var total: String = ""
	private var policyId:Int = 0
	internal var chanelId:Int = 0

	@JvmField
	@Autowired(name = "revokeId")
	var mRevokeId: @JvmSuppressWildcards String? = null

	@JvmField
	@Autowired(name = "newsType")
	var newsType: @JvmSuppressWildcards Int = 0 //1.接收 2.发起

	private var state: @JvmSuppressWildcards Int = 0
	var intentBean: CallBackRecordItemBean? = null
	var mtype_record: String = ""		//类别 1.划拨记录   2.回拨记录

	override fun returnHuaBo() {
		finish()
	}

	override fun requestCallBackOperateBack() {
		finish()
	}

	override fun requestCallBackTypeBack() {
		finish()
		startActivity(Intent(this,ActAgentTerminalManage::class.java))
	}

	/**
	 * SN 组
	 */
	private var adapter: CallBackDetailAdapter? = null
	var list: MutableList<SnGroup>? = ArrayList()
	var snGroup:SnGroup = SnGroup()

	override fun getLayoutId(): Int {
		return R.layout.callback_rd_detail
	}

	override fun initData() {

		if(viewType == 1) {
			title = "回拨订单"
			mIg_status!!.visibility = View.GONE
			mTv_build_time.visibility = View.GONE
			mTv_bui_time_value.visibility = View.GONE
			mTv_func_time.visibility = View.GONE
			mTv_time.visibility = View.GONE
			mTv_sure.visibility = View.VISIBLE
			mTv_cancel.visibility = View.GONE

			mTv_sure.text = getResources().getString(R.string.agent_callback_rightnow)

			mTv_orderid.text = buildOrderId()
			mTv_name.setText(chanelName!!)
			mTv_poliname_value.setText(mPolicyName!!)
			mTv_temi_num_value.setText("" + quality)

			adapter!!.headerLayout.findViewById<TextView>(R.id.tv_num).text = "" + quality

			var sns1:MutableList<SnGroup>
			sns1 = ArrayList()
			if(downType == 1) {
				sns1.addAll(Gson().fromJson<List<SnGroup>>(sns, SnGroupListTypeToken().type))
			}else if (downType == 2) {
				var snArray = sns!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
				snArray.forEach {
					var item = SnGroup()
					item.endSn = it
					sns1.add(item)
				}
			}
			sns1.forEach {
				if(1 == viewType){
					it.itemType = 1
				}else{
					it.itemType = 2
				}
			}
			adapter!!.setNewData(sns1)
			mBarBuilder.setBack(true).setTitle(title).build()
		}else if(viewType == 2) {

			adapter!!.headerLayout.findViewById<TextView>(R.id.tv_num).text = "" + total

			tv_callback_order.visibility = View.VISIBLE
			if ("1" == mtype_record) {
				tv_callback_order.text = getString(R.string.agent_huabo_order)
				title = "划拨详情"
			}else{
				title = "回拨详情"
			}

			mIg_status!!.visibility = View.VISIBLE
			mTv_build_time!!.visibility = View.VISIBLE
			mTv_bui_time_value!!.visibility = View.VISIBLE
			mTv_func_time!!.visibility = View.VISIBLE
			mTv_time!!.visibility = View.VISIBLE
			mBarBuilder.setBack(true).setTitle(title).build()
			action.loadDetail(mtype_record, "" + SPTool.getInt(this, "SP_CustomerId"), "" + mRevokeId)
		}


	}

	override fun initView() {
		mTv_sure.setOnClickListener(this)
		mTv_cancel.setOnClickListener(this)
		mRlw.layoutManager = LinearLayoutManager(this)

		adapter = CallBackDetailAdapter(ArrayList())
		adapter!!.addHeaderView(getLayoutInflater().inflate(R.layout.layout_callback_detail_count_header, mRlw!!.parent as ViewGroup, false))

		mRlw.adapter = adapter
		mRlw.setLayoutManager(object : LinearLayoutManager(this) {
			override fun canScrollVertically(): Boolean {
				return false
			}
		})
		mRlw.isNestedScrollingEnabled = false
		mRlw.setHasFixedSize(true)
		adapter!!.setNewData(list)

	}

	override fun onClick(v: View) {
		when (v.id) {
			R.id.mTv_sure -> {

				if(1 == viewType){
					action.submitCallbackRequest(""+policyId,""+ SPTool.getInt(this, "SP_CustomerId"),""+chanelId,
							mTv_orderid.text.toString(),"0",""+downType,"",sns!!,""+quality)
				}else if(2 ==newsType){
					if(2 == state) {
						navigateToHeXiao("2")
					}

				}else{
					//接收
					if(1 == state) {
						if("1" == mtype_record){
							action.submitValues("2", SPTool.getInt(this, "SP_CustomerId").toString(), mRevokeId.toString(), "1");
						}else{
							submitRevoke(2)
						}
					}
				}
			}

			R.id.mTv_cancel -> {
				if(2 ==newsType) {
					if(1 == state || 2 == state) {
						if ("1" == mtype_record) {
							action.submitValues("2", SPTool.getInt(this, "SP_CustomerId").toString(), mRevokeId.toString(), "10")
						}else{
							submitRevoke(11)
						}
					}
				}else{
					if("1" == mtype_record){
						action.submitValues("2", SPTool.getInt(this, "SP_CustomerId").toString(), mRevokeId.toString(), "2");
					}else{
						submitRevoke(10)
					}
				}

			}
		}
	}

	override fun onIntent() {
		var intent = getIntent()
		viewType = intent.getIntExtra("view_type", 1)
		if(intent.hasExtra("type_record")){
			mtype_record = intent.getStringExtra("type_record")
		}

		newsType = intent.getIntExtra("newsType", 1)

		if(intent.hasExtra("policyId")){
			policyId = intent.getIntExtra("policyId",0)
		}
		if(intent.hasExtra("chanelId")){
			chanelId = intent.getIntExtra("chanelId",0)
		}
		if(intent.hasExtra("policyName")){
			mPolicyName = intent.getStringExtra("policyName")
		}
		if(intent.hasExtra("chanelName")){
			chanelName = intent.getStringExtra("chanelName")
		}
		if(intent.hasExtra("quality")){
			quality =  intent.getIntExtra("quality",0)
		}
		if(intent.hasExtra("total")){
			total =  intent.getStringExtra("total")
		}
		if(intent.hasExtra("sns")){
			sns =  intent.getStringExtra("sns")
		}
		if(intent.hasExtra("downType")){
			downType =  intent.getIntExtra("downType",1)
		}
		if(intent.hasExtra("maxPrice")){
			mMaxPrice =  intent.getStringExtra("maxPrice")
		}


		if("1" == mtype_record) {
			if (newsType == 1) {
				mTv_name.setText(intent.getStringExtra("toAgentName"))
			} else {
				mTv_name.setText(intent.getStringExtra("toAgentName"))
			}
		}else {
			if (newsType == 1) {
				val customerType = CheckUserState.getInstance(this).isOrgan
				if (customerType) {
					mTv_name.setText("平台")
				} else {
					mTv_name.setText(intent.getStringExtra("toAgentName"))
				}
			} else {		//发起 :
				mTv_name.setText(intent.getStringExtra("toAgentName"))
			}
		}



		if(intent.hasExtra("policyName")){
			mTv_poliname_value.setText(intent.getStringExtra("policyName"))
		}
		if(intent.hasExtra("total")){
			mTv_temi_num_value.setText(intent.getStringExtra("total"))
		}
		if(intent.hasExtra("createTime")){
			mTv_bui_time_value.setText(intent.getStringExtra("createTime"))
		}
		if(intent.hasExtra("operationTime")){
			mTv_time.setText(intent.getStringExtra("operationTime"))
		}

		if(intent.hasExtra("startSn")){
			snGroup.startSn=(intent.getStringExtra("startSn"))
		}
		if(intent.hasExtra("endSn")){
			snGroup.endSn=(intent.getStringExtra("endSn"))
		}

		if(intent.hasExtra("total")){
			snGroup.total=(intent.getStringExtra("total"))
		}

		list?.add(snGroup)
	}

	override fun requestBack(detailBean: CallBackRdDetailBeanPa) {
		val mNum = adapter!!.headerLayout.findViewById<TextView>(R.id.tv_num)

		if("1" != mtype_record) {
			var callBackRdDetail = CallBackRdDetailBean()
			callBackRdDetail = detailBean!!.rows
			state = callBackRdDetail!!.state

			chanelId = callBackRdDetail!!.toAgentId
			policyId = callBackRdDetail!!.policyId
			mTv_orderid!!.text = callBackRdDetail!!.orderNo
			mTv_name!!.text = callBackRdDetail!!.toAgentName
			mTv_poliname_value!!.text = callBackRdDetail!!.policyName
			tv_deposit_value?.let {
				it.text = DataTool.currencyFormatOne_subZeroAndDot(detailBean.depositAmt.toString())
			}

			mTv_temi_num_value!!.text = "" + callBackRdDetail!!.num   //设备数量

			mTv_bui_time_value!!.text = DataTool.getTimeValue(callBackRdDetail!!.createTime)	//创建时间
			val validTime = callBackRdDetail!!.validTime
			mTv_time!!.text = if ((if (validTime != null) DataTool.getTimeValue(validTime) else null) != null) DataTool.getTimeValue(validTime) else "- - "

			var sns_s = callBackRdDetail!!.sns
			sns = Regex("\\\\").replace(sns_s, "")
			var snList: List<SnGroup> = ArrayList()
			snList = Gson().fromJson(sns, SnListTypeToken().type)
			if (snList.isEmpty())		return

			for (sn in snList) {
				sn.itemType = 1
			}
			this.addSnHeader()
			mNum.text = "" + callBackRdDetail!!.num

			adapter?.setNewData(snList)

		}else{
			var huabo = HuaBoRdDetailBean()
			huabo = detailBean!!.posDetail

			state = huabo.state
			mTv_orderid?.text = huabo.orderNo//订单编号
			mTv_name?.text = huabo.toAgentName//代理商名称
			mTv_poliname_value?.text = huabo.policyName //对应政策
			tv_deposit_value?.let {
				it.text = detailBean!!.depositAmt.toString()
			}
			mTv_temi_num_value?.text = "" + huabo.num  //设备数量
			mTv_bui_time_value?.text = DataTool.getTimeValue(huabo.createTime)   //创建时间
			val validTime = huabo.validTime
			mTv_time?.text = if ((if (validTime != null) DataTool.getTimeValue(validTime) else null) != null) DataTool.getTimeValue(validTime) else "- - "

			this.addSnHeader()
			mNum.text = "" + huabo!!.num
			adapter?.setNewData(huabo!!.sns)
		}

		when (state) {

			2
			-> if (1 == newsType) {
				mTv_sure!!.visibility = View.GONE
				mTv_cancel!!.visibility = View.GONE
				if ("1" == mtype_record) {
					mIg_status!!.setImageDrawable(getResources().getDrawable(R.drawable.received_huabo))
				} else {
					mIg_status!!.setImageDrawable(getResources().getDrawable(R.drawable.wait_into_callback))
				}
			} else {	//发起回拨
				if ("1" == mtype_record) {
					mTv_sure?.visibility = View.GONE
					mTv_cancel?.visibility = View.GONE
					mIg_status?.setImageDrawable(getResources().getDrawable(R.drawable.received_huabo))
				} else {
					mTv_sure?.visibility = View.VISIBLE
					mTv_sure?.text = "确认入库"
					mTv_cancel?.visibility = View.VISIBLE
					mTv_cancel?.text = "撤销回拨"
					mIg_status?.setImageDrawable(getResources().getDrawable(R.drawable.wait_into_callback))
				}
			}
			1
			-> {
				if (1 == newsType) {
					//接收回拨
					mTv_sure?.visibility = View.VISIBLE
					mTv_cancel?.visibility = View.VISIBLE
					if ("1" == mtype_record) {    //接收 [划拨]
						tv_callback_order.text = getString(R.string.agent_huabo_order)
						title = "划拨详情"
						mTv_sure?.text = "接受划拨"
						mTv_cancel?.text = "拒绝划拨"
					} else {    //接收回兑
						mTv_sure?.text = "同意回拨"
						mTv_cancel?.text = "拒绝回拨"
					}

					mIg_status?.setImageDrawable(getResources().getDrawable(R.drawable.wait_receive))

				} else {
					mTv_sure?.visibility = View.GONE
					mTv_cancel?.visibility = View.VISIBLE
					if ("1" == mtype_record) {
						mTv_cancel?.text = "撤销划拨"
						mIg_status?.setImageDrawable(getResources().getDrawable(R.drawable.wait_receive))
					} else {
						//发起回兑
						mTv_cancel?.text = "撤销回拨"
					}
					mIg_status?.setImageDrawable(getResources().getDrawable(R.drawable.wait_receive))
				}
			}
			3
			-> {
				mTv_sure?.let {
					mTv_sure.visibility = View.GONE
				}
				mTv_cancel?.let {
					mTv_cancel.visibility = View.GONE
				}

				if ("1" != mtype_record) {
					mIg_status?.let{
						mIg_status.setImageDrawable(getResources().getDrawable(R.drawable.into_callback))
					}
				}
			}

			10
			-> {
				mTv_sure!!.visibility = View.GONE
				mTv_cancel!!.visibility = View.GONE
				mIg_status!!.setImageDrawable(getResources().getDrawable(R.drawable.refuse_huabo))
			}
			11
			-> {
				mTv_sure!!.visibility = View.GONE
				mTv_cancel!!.visibility = View.GONE
				mIg_status!!.setImageDrawable(getResources().getDrawable(R.drawable.novalid_callback))
			}
		}
	}

	override fun onNewIntent(intent: Intent) {}


	private fun navigateToHeXiao(from: String) {
		ARouter.getInstance().build("/agent/HeXiao")
				.withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
				.withString("revokeId", mRevokeId)
				.withString("policyId", policyId.toString())
				.withString("toAgentId", chanelId.toString())
				.withString("from", from)
				.navigation()
		finish()
	}

	private fun addSnHeader() {
		adapter!!.addHeaderView(getLayoutInflater().inflate(R.layout.act_agent_callback_sn_item, mRlw!!.parent as ViewGroup, false))

		var start_sn = adapter!!.headerLayout.findViewById<TextView>(R.id.tv_trans_space_start_sn)
		var end_sn = adapter!!.headerLayout.findViewById<TextView>(R.id.tv_trans_space_end_sn)
		var num = adapter!!.headerLayout.findViewById<TextView>(R.id.tv_trans_space_quality)

		start_sn.text = "起始TUSN号"
		start_sn.setPadding(toPx(this,24f),toPx(this,10f),0,0)
		start_sn.setTextColor(resources.getColor(R.color.user_trans_light_text_color))

		end_sn.gravity = Gravity.CENTER
		end_sn.setPadding(0,toPx(this,10f),0,0)
		end_sn.text = "结束TUSN号"
		end_sn.setTextColor(resources.getColor(R.color.user_trans_light_text_color))

		num.setPadding(0,toPx(this,10f),0,0)
		num.text = "数量"
		num.setTextColor(resources.getColor(R.color.user_trans_light_text_color))
	}

	private fun buildOrderId(): String {
		return "JF" + SPTool.getInt(this, "SP_CustomerId") + buildTimestampNonce()
	}

	fun submitRevoke(i: Int) {
		action.submitCallbackOperate("2","" +SPTool.getInt(this, "SP_CustomerId"),""+mRevokeId!!+"",""+i)
	}

	companion object {
		@SuppressLint("SimpleDateFormat")
		fun buildTimestampNonce(): String {
			val sdf = SimpleDateFormat("yyMMddHHmmss")
			val sb = StringBuilder(sdf.format(Date()))
			val r = Random()
			sb.append("").append(r.nextInt(10)).append("").append(r.nextInt(10)).append("").append(r.nextInt(10))
			return sb.toString()
		}

		fun toPx(context: Context, dipValue: Float): Int {
			val scale = context.resources.displayMetrics.density
			return (dipValue * scale + 0.5f).toInt()
		}
	}
}
