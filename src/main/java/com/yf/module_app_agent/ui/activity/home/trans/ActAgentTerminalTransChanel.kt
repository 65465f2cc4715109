/*
 * Shows a paged list of channel agents for one policy and lets the user either pick a channel or
 * open that channel's parameter screen. onCreate binds the injected presenter and reads policyId
 * from the intent. onResume and pull-to-refresh request page 1, and load-more requests the next
 * page. The presenter hands each response back through setRequestReturn, which replaces or appends
 * the adapter data and stops the refresh spinners. Picking a row returns its name and id to the
 * caller, but only when the row's isSet is 1.
 */
package com.yf.module_app_agent.ui.activity.home.trans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import agent.home.contract.PolicyView
import agent.home.contract.TermPresenter
import app.agent.presenter.AgentCheckChannelPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.ActAgentTransChanelAdapter
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelSetParams
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.SPTool
import com.yf.module_basetool.utils.ToastTool
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_bean.agent.home.AgentCheckChanelBean
import javax.inject.Inject

class ActAgentTerminalTransChanel : BaseActivity(), PolicyView<Any>, View.OnClickListener, OnRefreshLoadMoreListener {
    override fun setPresenter(presenter: AgentCheckChannelPresenter?) {
    }

    override fun getContext(): Activity = this

    override fun onClick(v: View) {

    }

    override fun onNetworkDisConnected() {

    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {

    }

    /**
     * Created in initView; stays null until then, so setRequestReturn relies on initView having
     * run.
     */
    var adapter: ActAgentTransChanelAdapter? = null

    /**
     * Presenter that performs the paged request; it is attached in onCreate and detached in
     * onDestroy, and every requestData call goes through it.
     */
    @Inject
    lateinit var action: TermPresenter

    private var recyclerView: RecyclerView?=null

    /**
     * Latest page response; its pageNum and pages decide what load-more does. It stays null until
     * the first response arrives.
     */
    private var chanelBean: AgentCheckChanelBean?=null

    /**
     * Read from the intent with a default of 0, sent with every page request and forwarded to both
     * parameter screens.
     */
    private var policyId: Int = 0

    private var smartRefreshLayout: SmartRefreshLayout?= null

    private var commonSystemDialogFragment: CommonSystemDialogFragment?=null
    var transaction: FragmentTransaction?=null
    /**
     * Stays -1 until onIntent reads "isBystages"; it is passed on unchanged as the "isBystages"
     * extra.
     */
    private var bystages=-1

    /**
     * Only builds the reminder dialog and wires its cancel button to dismiss it; the click handler
     * shows it later for rows whose authState is not 3.
     */
    fun showRealNameDialog() {
        commonSystemDialogFragment = CommonSystemDialogFragment.newInstance("实名提醒",
            "该用户还没有进行实名认证，只有实名通过的才能进行此操作",
            "我知道了", null)
        commonSystemDialogFragment!!.setOnCancelClick(object : CommonSystemDialogFragment.OnCancelClick {
            override fun cancelOk() {

            }

            override fun cancelNo() {
                commonSystemDialogFragment!!.dismiss()
            }
        })
    }

    override fun initBar() {
        mBarBuilder.setBack(true)
                .setTitle(getString(R.string.act_agent_chanel))
                .build()
    }

    override fun initView() {
        // Building the dialog before the listener is set keeps the click handler's non-null
        // assertion on commonSystemDialogFragment valid.
        showRealNameDialog()
        adapter= ActAgentTransChanelAdapter()
        recyclerView=findViewById(R.id.rv_agent_select_chanel)
        recyclerView!!.layoutManager= LinearLayoutManager(this)
        recyclerView!!.adapter=adapter
        smartRefreshLayout=findViewById(R.id.rs_agent_select_chanel)
        smartRefreshLayout!!.setOnRefreshLoadMoreListener(this)
        adapter?.setEmptyView(R.layout.layout_emptyview_qudao,recyclerView!!)

        // A single child-click listener handles all row buttons and dispatches on the clicked
        // view's id.
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                if(view.id==R.id.tv_agent_select_chanel_open_params_fr){
                    val data=adapter.getItem(i) as AgentCheckChanelBean.Data
                    // Agents without a passed real-name check (authState 3) only get the reminder dialog
                    if (data.authState != 3) {
                        this@ActAgentTerminalTransChanel.transaction = activity.supportFragmentManager.beginTransaction()
                        this@ActAgentTerminalTransChanel.transaction!!.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        this@ActAgentTerminalTransChanel.commonSystemDialogFragment!!.show(transaction!!, "params_set")
                        return
                    }
                    // Both targets receive policyId, agentId and isBystages. A row with isSet 1
                    // opens ActAgentTerminalTransParams; any other value opens
                    // ActAgentChanelSetParams.
                    val intent= Intent()
                    intent.putExtra("policyId",policyId)
                    intent.putExtra("agentId",data.agentId)
                    if(view.id==R.id.tv_agent_select_chanel_open_params_fr){
                        if(data.isSet==1){
                            intent.putExtra("isBystages",bystages)
                            intent.setClass(this@ActAgentTerminalTransChanel, ActAgentTerminalTransParams::class.java)
                        }else{
                            intent.putExtra("isBystages",bystages)
                            intent.setClass(this@ActAgentTerminalTransChanel, ActAgentChanelSetParams::class.java)
                        }
                    }
                    startActivity(intent)
                } else if(view.id==R.id.rl_agent_select_chanel_tittle){
                    // Tapping the title row and tapping the checkbox run the same selection logic.
                    val   rb=adapter.getViewByPosition(recyclerView,i,R.id.rb_agent_chanel_select) as CheckBox?
                    val data=adapter.getItem(i) as AgentCheckChanelBean.Data
                    // A row without profit-share parameters (isSet not 1) cannot be chosen: its
                    // checkbox is forced off and a toast explains why.
                    if(data.isSet != 1){
                        rb!!.isChecked= false
                        ToastTool.showToastShort("未设置分润参数，渠道不可选！")
                        return
                    }
                    val cb=view.findViewById<CheckBox>(R.id.rb_agent_chanel_select)
                    cb.isChecked= true
                    val  intent= Intent()
                    intent.putExtra("chanelName",data.agentName)
                    intent.putExtra("chanelId",data.agentId)
                    // Returns the chosen agent's name and id as "chanelName" and "chanelId" with
                    // RESULT_OK, then closes the screen.
                    setResult(Activity.RESULT_OK,  intent)
                    finish()

                }else if(view.id==R.id.rb_agent_chanel_select){
                    val   rb=adapter.getViewByPosition(recyclerView,i,R.id.rb_agent_chanel_select) as CheckBox?
                    val data=adapter.getItem(i) as AgentCheckChanelBean.Data
                    if(data.isSet != 1){
                        rb!!.isChecked= false
                        ToastTool.showToastShort("未设置分润参数，渠道不可选！")
                        return
                    }
                    val cb=view.findViewById<CheckBox>(R.id.rb_agent_chanel_select)
                    cb.isChecked= true
                    val  intent= Intent()
                    intent.putExtra("chanelName",data.agentName)
                    intent.putExtra("chanelId",data.agentId)
                    setResult(Activity.RESULT_OK,  intent)
                    finish()

                }else if(view.id==R.id.tvSetJieJi){

                }
            }

        })
    }

    /**
     * setContentView must come before initView's findViewById calls, and takeView must come before
     * any requestData call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_chanel_select_list)
        action.takeView(this)
        policyId=intent.getIntExtra("policyId",0)
        initBar()
        initView()

    }

    override fun onDestroy() {
        super.onDestroy()
        action.dropView()

    }

    override fun onIntent() {
        bystages=intent.getIntExtra("isBystages",-1)
    }


    /**
     * If pageNum is 2 and pages is 3, page 3 is requested; if pageNum is 3 and pages is 3, the
     * footer switches to no-more-data. Before any response arrives, the spinner is simply stopped.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if(chanelBean!=null){
            if(chanelBean!!.pageNum<chanelBean!!.pages){
                requestData(chanelBean!!.pageNum+1)
            }else{
                smartRefreshLayout!!.finishLoadMoreWithNoMoreData()
            }
        }else{
            smartRefreshLayout!!.finishLoadMore()
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData(1)
    }

    /**
     * Reloads from page 1 every time the screen becomes visible, so rows reflect parameters set on
     * the screens opened from here.
     */
    override fun onResume() {
        super.onResume()
        requestData(1)
    }

    /**
     * Requests a page of 20 rows, sending the customer id stored under "SP_CustomerId" and the
     * current policyId.
     */
    internal fun requestData(num: Int){
        action.requestTerm("2", "${SPTool.getInt(this,"SP_CustomerId")}", "$policyId", "$num", "20")

    }



    /**
     * Responses of any other type are ignored. Page 1 replaces the list and later pages append to
     * it. Both finish calls run so that whichever of refresh or load-more is active stops.
     */
    override fun setRequestReturn(bean: Any) {
        if(bean is AgentCheckChanelBean){
            chanelBean=bean
            if(chanelBean!!.pageNum==1){
                adapter!!.setNewData(chanelBean!!.list)
            }else{
                adapter!!.addData(chanelBean!!.list)
            }
            smartRefreshLayout!!.finishLoadMore()
            smartRefreshLayout!!.finishRefresh()
        }
    }

}
