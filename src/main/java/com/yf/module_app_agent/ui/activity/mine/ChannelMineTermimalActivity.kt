/*
 * Hosts the terminal list screen: five ChannelMineFragment tabs in a ViewPager, a search box that
 * routes to /agent/SearchResult, and a SearchScreenFragment filter panel in a drawer on the end
 * edge. The three @Autowired fields come from the launch intent. mTerminalType chooses the title
 * and hint, and together with mPolicyId it is passed to every tab, the search route and the drawer
 * fragment. The back key, the title bar back arrow and onResume all close an open drawer before
 * anything else happens.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.os.Bundle
import android.view.Gravity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.yf.module_app_agent.R
import com.yf.module_app_agent.ui.fragment.home.ChannelMineFragment
import com.yf.module_app_agent.ui.fragment.search.SearchScreenFragment
import com.yf.module_basetool.base.BaseAbstractActivity
import com.yf.module_basetool.widget.TitleBarHelper
import kotlinx.android.synthetic.main.activity_channelmine_terminal.*

@Route(path = "/agent/Channel_Mine_Terminal")
class ChannelMineTermimalActivity : BaseAbstractActivity() {
    //从哪创建activity
    @Autowired(name = "terminalType") @JvmField
    var mTerminalType: Int = 1//1-我的终端  代理的
    //终端号
    @Autowired(name = "terminalNum") @JvmField
    var mTerminalNum: String? = null
    //政策id
    @Autowired(name = "policyId") @JvmField
    var mPolicyId: Int = 0

    override fun getLayoutId() = R.layout.activity_channelmine_terminal

    override fun initData() {
        // The right text opens the filter drawer from the end edge.
        mBarBuilder.setBack(true).setIsRightText("筛选").setIsRightTextColor(R.color.color_000000).setOnNextListener(object : TitleBarHelper.OnNextListener {
            override fun onNextClick() {
                drawerLayout.openDrawer(Gravity.END)
            }
        }).setOnBackListener(object : TitleBarHelper.OnBackListener {
            override fun onBackClick() {
                // This repeats the drawer check in onBackPressed so that the title bar arrow
                // behaves the same as the back key.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END)
                } else {
                    // The labelled super calls the activity's own inherited onBackClick, not the
                    // listener's.
                    super@ChannelMineTermimalActivity.onBackClick()
                }
            }
        }).build()
        // A type other than 1 or 2 leaves the title and search hint unset; each branch calls build
        // again after setTitle.
        when (mTerminalType) {
            1 -> {
                mBarBuilder.setTitle("我的终端").build()
                search_view.setHint(resources.getString(R.string.agent_my_terminal_hint))
            }
            2 -> {
                mBarBuilder.setTitle("渠道终端").build()
                search_view.setHint(resources.getString(R.string.agent_channel_terminal_hint))
            }
        }
    }

    override fun initBar() {
    }

    override fun initView() {
        /*
      搜索界面
      */
        search_view.setFocusableInTouchMode(false)
        search_view.setOnClickListener {
            // The search route receives the type as terminal_from and the policy id, and opens
            // with a slide transition.
            ARouter.getInstance().build("/agent/SearchResult").withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                    .withInt("terminal_from", mTerminalType)
                    .withInt("policyId", mPolicyId)
                    .navigation()
        }
        initViewPager()
        // The drawer fragment gets the type under key "type" and is added into right_container.
        val fmDraw = SearchScreenFragment()
        val argument = Bundle()
        argument.putInt("type", mTerminalType)
        fmDraw.arguments = argument
        supportFragmentManager.beginTransaction().add(R.id.right_container, fmDraw).commit()
    }

    private fun initViewPager() {

        // Every tab bundle carries the from type, a KEY_TERMINAL_TYPE code and the policy id; each
        // tab after the first also adds one state string.
        val createType1 = Bundle()
        createType1.putInt(BUNDLE_KEY_FROM_TYPE, mTerminalType)
        // The codes are 0 here, then 1, 10, 11 and 4 for the other bundles.
        createType1.putInt(KEY_TERMINAL_TYPE, 0)
        createType1.putInt(BUNDLE_DI_HUO_ID, mPolicyId)

        //未绑定pos
        val createType2 = Bundle()
        createType2.putInt(BUNDLE_KEY_FROM_TYPE, mTerminalType)
        createType2.putInt(KEY_TERMINAL_TYPE, 1)
        createType2.putInt(BUNDLE_DI_HUO_ID, mPolicyId)
        createType2.putString("bindState", "1")

        //已绑定
        val createType3 = Bundle()
        createType3.putInt(BUNDLE_KEY_FROM_TYPE, mTerminalType)
        createType3.putInt(KEY_TERMINAL_TYPE, 10)
        createType3.putInt(BUNDLE_DI_HUO_ID, mPolicyId)
        createType3.putString("bindState", "2")

        //已激活
        val createType4 = Bundle()
        createType4.putInt(BUNDLE_KEY_FROM_TYPE, mTerminalType)
        createType4.putInt(KEY_TERMINAL_TYPE, 11)
        createType4.putInt(BUNDLE_DI_HUO_ID, mPolicyId)
        createType4.putString("actState", "2")

        //已接入
        val createType5 = Bundle()
        createType5.putInt(BUNDLE_KEY_FROM_TYPE, mTerminalType)
        createType5.putInt(KEY_TERMINAL_TYPE, 4)
        createType5.putInt(BUNDLE_DI_HUO_ID, mPolicyId)
        createType5.putString("accessState", "2")


        // The tab order differs from the bundle numbering: the fourth tab uses createType5
        // (accessState) and the fifth uses createType4 (actState).
        val pages = FragmentPagerItems.with(this)
                .add("全部", ChannelMineFragment::class.java, createType1)
                .add("未绑定", ChannelMineFragment::class.java, createType2)
                .add("已绑定", ChannelMineFragment::class.java, createType3)
                .add("已接入", ChannelMineFragment::class.java, createType5)
                .add("已激活", ChannelMineFragment::class.java, createType4)
                .create()
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        mViewPager!!.adapter = adapter
        mViewPager!!.setScanScroll(true)
        mTabLayout!!.setViewPager(mViewPager)

    }


    override fun onBackPressed() {

        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        } else {
            super.onBackPressed()
        }
    }

    // Any drawer left open is closed each time the activity returns to the foreground.
    override fun onResume() {
        super.onResume()
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        }
    }
    companion object {
        /**
         * These are the keys the tab fragments receive; BUNDLE_DI_HUO_ID has the value "policyId",
         * the same name this activity reads from its own intent.
         */
        const val BUNDLE_KEY_FROM_TYPE = "KEY_FROM_TYPE"
        const val KEY_TERMINAL_TYPE = "KEY_TERMINAL_TYPE"
        const val BUNDLE_DI_HUO_ID = "policyId"
    }
}
