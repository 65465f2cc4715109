/*
 * Runs the agent app's main screen, reached through the route "/agent/ActAgentMain". It shows
 * three pages (home, income, mine) in a pager that a SmartTabLayout drives with custom icon tabs.
 * Intent extras fill mLogonType and mCloudStatus through the matching Autowired syringe. When
 * mCloudStatus is true, initView shows a tip dialog whose confirm button opens
 * SetCloudParamActivity. Every page change restyles the system bars, every resume reports 2 to the
 * presenter, and key presses go through AppUtil.onKeyDownExit first.
 */
package com.yf.module_app_agent.ui.activity.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.FragmentTransaction
import android.support.v4.view.ViewPager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import agent.home.contract.ActivityPresenter
import agent.home.contract.ActivityView
import app.agent.presenter.UpdateApkPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.fragment.home.FragAgentMainHome
import com.yf.module_app_agent.ui.fragment.income.FragAgentMainIncome
import com.yf.module_app_agent.ui.fragment.mine.FragAgentMainMine
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.dialog.CommonSystemDialogFragment
import com.yf.module_basetool.utils.AppUtil
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import kotlinx.android.synthetic.main.act_agent_main_home.*
import javax.inject.Inject

@Route(path = "/agent/ActAgentMain")
class ActAgentMainHome : BaseActivity(),
        ViewPager.OnPageChangeListener, ActivityView<Any> {

    @Inject
    @JvmField
    var action: ActivityPresenter? = null

    /**
     * Set from the LOGON_TYPE intent extra; it stays 0 when the extra is missing.
     */
    @Autowired(name = "LOGON_TYPE")
    @JvmField
    var mLogonType = 0

    /**
     * Set from the CLOUD_RASTATUS extra. initView reads it, so it has to be filled before onCreate
     * reaches initView for the tip dialog to appear.
     */
    @Autowired(name = "CLOUD_RASTATUS")
    @JvmField
    var mCloudStatus = false

    override fun getContext(): Activity = this

    override fun setPresenter(presenter: UpdateApkPresenter) {
    }

    override fun initBar() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(false)
                .reset()
                .navigationBarColor(R.color.app_status_bar_color)
                .init()
    }

    override fun onIntent() {

    }

    /**
     * Holds the tip dialog so its button callbacks can dismiss it. It is set to null after either
     * button, so a second click finds null and does nothing.
     */
    private var tipDialog: CommonSystemDialogFragment? = null
    override fun initView() {
        setupViewPager()
        if(mCloudStatus){
            showCloudTipDialog()
        }
    }
    private fun showCloudTipDialog(){
        // The dialog has an empty title, the cloud tip string as its message, and the shared
        // cancel string on its negative button.
        tipDialog=CommonSystemDialogFragment.newInstance("","${getString(R.string.frag_agent_cloud_tip)}",getString(R.string.bottom_dialog_cancel),"确定")
        val ft = this.supportFragmentManager.beginTransaction()
        // The fade transition applies to the transaction that shows the dialog.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        tipDialog!!.setOnCancelClick(object: CommonSystemDialogFragment .OnCancelClick{
            override fun cancelNo() {
                if(tipDialog!=null) {
                    tipDialog?.dismiss()
                    tipDialog=null
                }
            }

            // Confirm dismisses the dialog before it starts SetCloudParamActivity, and only when
            // the dialog was still held.
            override fun cancelOk() {
                if(tipDialog!=null){
                    tipDialog?.dismiss()
                    tipDialog=null
                    val intent = Intent(this@ActAgentMainHome,SetCloudParamActivity::class.java)
                    startActivity(intent)
                }
            }

        })
        tipDialog!!.setDialogType("cloud_tip")
        tipDialog!!.show(ft, "tipdialog")
    }

    private fun setupViewPager() {
        // The add order sets the positions: 0 is home, 1 is income and 2 is mine. Both the tab
        // provider and onPageSelected depend on these positions.
        val pages = FragmentPagerItems.with(this)
                .add(com.yf.module_app_agent.R.string.act_agent_main_btn_home, FragAgentMainHome::class.java)
                .add(R.string.act_agent_main_btn_gain, FragAgentMainIncome::class.java)
                .add(R.string.act_agent_main_btn_mine, FragAgentMainMine::class.java)
                .create()
        mHomeViewPager.adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        mHomeViewPager.setScanScroll(true)
        // Each tab shows the page title and an icon selector chosen by position. Any position
        // above 2 throws, so adding a page also needs a new branch here.
        mHomeTabLayout.setCustomTabView(SmartTabLayout.TabProvider { container, position, adapter ->
            val inflater = LayoutInflater.from(this@ActAgentMainHome)
            val view = inflater.inflate(R.layout.act_agent_main_menu_layout, container, false)
            val iv_agent_mian_icon = view.findViewById<ImageView>(R.id.iv_agent_mian_icon)
            val iv_agent_mian_name = view.findViewById<TextView>(R.id.iv_agent_mian_name)
            val title = adapter.getPageTitle(position)
            iv_agent_mian_name.text = title
            when(position) {
                0-> {
                    iv_agent_mian_icon.setImageDrawable(resources.getDrawable(R.drawable.select_agent_mian_menu_home))
                }
                1 -> {
                    iv_agent_mian_icon.setImageDrawable(resources.getDrawable(R.drawable.select_agent_mian_menu_gain))
                }
                2->{
                    iv_agent_mian_icon.setImageDrawable(resources.getDrawable(R.drawable.select_agent_mian_menu_mine))
                }
                else -> {
                    throw IllegalStateException("Invalid position: " + position)
                }
            }
            view
        })


        // The tab provider is set before setViewPager, which builds the tabs from that provider.
        mHomeTabLayout.setViewPager(mHomeViewPager)
        // Page changes arrive through the tab layout, which forwards them to this activity's
        // onPageSelected.
        mHomeTabLayout.setOnPageChangeListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_main_home)
        // action must already be injected when onCreate runs; takeView comes before initView, so
        // the presenter is attached before the pages and the dialog are created.
        action!!.takeView(this)
        initView()
        initBar()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A true result from AppUtil.onKeyDownExit consumes the key event, and the activity's
        // default handling is skipped.
        if (AppUtil.onKeyDownExit(keyCode, event, activity)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told 2 on every resume, including the first one after onCreate.
        action!!.onActivityChanged(2)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Pages 0 and 2 use the same light-font style that initBar applies. Page 1 instead fits system
     * windows under a colored status bar with dark font.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(false)
                        .reset()
                        .navigationBarColor(R.color.app_status_bar_color)
                        .init()
            }
            1 -> {
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                        .keyboardEnable(false)
                        .statusBarColor(R.color.app_status_bar_color)
                        .statusBarDarkFont(true, 0.2f)
                        .navigationBarColor(R.color.app_status_bar_color)
                        .init()
            }
            2 -> {
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(false)
                        .reset()
                        .navigationBarColor(R.color.app_status_bar_color)
                        .init()
            }
        }
    }

    override fun setRequestReturn(bean: Any) {}

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {
    }
}
