/*
 * Shows an income detail screen with two pages of FragAgentIncomeDetail, for income types 1 and 2,
 * in a ViewPager. The pager is kept in step with a two-button radio group. A right-hand drawer
 * holds a SearchScreenFragment created with type 3; the title bar's right text opens it, and it is
 * closed by back presses or when the screen resumes. A total-income label is filled from RxBus2
 * events with status 208. onCreate sets the layout, attaches the view to the injected presenter,
 * and then runs initBar and initView, in that order.
 */
package com.yf.module_app_agent.ui.activity.home

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.widget.RadioGroup
import agent.home.contract.DeductionPresenterRef
import agent.home.contract.DeductionView
import app.agent.presenter.NoopDeductionPresenter
import com.gyf.immersionbar.ImmersionBar
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.MFragmentAdapter
import com.yf.module_app_agent.ui.fragment.home.FragAgentIncomeDetail
import com.yf.module_app_agent.ui.fragment.search.SearchScreenFragment
import com.yf.module_basetool.base.BaseActivity
import com.yf.module_basetool.event.RxBus2
import com.yf.module_basetool.event.bean.RxResultBean
import com.yf.module_basetool.utils.networkutil.NetWorkTool
import com.yf.module_basetool.utils.stringutil.StringUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.act_agent_income_detail.*
import javax.inject.Inject

class ActAgentIncomeDetail : BaseActivity(), DeductionView<Any>,
        ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * The injected presenter gets this view in onCreate and releases it in onDestroy.
     */
    @Inject
    @JvmField
    var action: DeductionPresenterRef? = null
    val context: Activity
        get() = this

    /**
     * The body is empty; the screen works through the injected action field instead.
     */
    override fun setPresenter(presenter: NoopDeductionPresenter) {
    }

    override fun initBar() {
        mBarBuilder.setBack(true).setIconLeft(R.drawable.img_white_left_return_icon)
                .setTitle(getString(R.string.act_agent_income_detail_title))
                .setTitleColor(R.color.white)
                .setIsRightText(getString(R.string.agent_search_screen_title))
                .setIsRightTextColor(R.color.white)
                .setOnNextListener {
                    // The drawer opens at the end edge, where right_container is filled in
                    // initView.
                    drawerLayout.openDrawer(Gravity.END)
                }
                .setOnBackListener {
                    // The bar's back button closes an open drawer first and leaves the screen only
                    // when the drawer is already closed, the same as onBackPressed.
                    if (drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.closeDrawer(Gravity.END)
                    } else {
                        super.onBackClick()
                    }
                }
                .setBackgroundColor(R.color.color_007AFF)
                .build()
        // Reset clears any earlier ImmersionBar settings before the default system-bar style is
        // applied.
        ImmersionBar.with(this)
                .reset()
                .init()
    }

    override fun onIntent() {

    }

    var pagerAdapter: MFragmentAdapter? = null
    private var incomeDisposable: Disposable? = null
    override fun initView() {
        // The list order sets the page index: page 0 shows type 1 and page 1 shows type 2.
        // onPageSelected and onCheckedChanged map these same two indexes to the two radio ids.
        val mFragmentList = ArrayList<Fragment>()
        mFragmentList.add(FragAgentIncomeDetail().withIncomeType(1))
        mFragmentList.add(FragAgentIncomeDetail().withIncomeType(2))

        pagerAdapter = MFragmentAdapter(supportFragmentManager, mFragmentList)
        mVpAgentIncomeDetail!!.adapter = pagerAdapter
        // Listeners go both ways, so each side drives the other. For example, swiping to page 1
        // checks child2, and that check then calls setCurrentItem(1) on the page that is already
        // showing.
        mRdgAgentIncomeTop!!.setOnCheckedChangeListener(this)
        mVpAgentIncomeDetail!!.setOnPageChangeListener(this)

        // The subscription is disposed in onDestroy, so events stop reaching this screen's views
        // once it is destroyed.
        incomeDisposable = RxBus2.getDefault().toFlowable(RxResultBean::class.java)
                .subscribe(Consumer {
                    // status 208 carries the total income text
                    if (it.status == 208) {
                        mTotalIncome?.text = StringUtils.nullStrToEmpty(it?.contentStr)
                    }
                }, IgnoreErrorConsumer)
        // The drawer panel is a SearchScreenFragment whose "type" argument is 3.
        val fragment = SearchScreenFragment()
        val bundle = Bundle()
        bundle.putInt("type",3)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
                .add(R.id.right_container, fragment)
                .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_agent_income_detail)
        // The safe call skips attaching when injection left action null.
        action?.takeView(this)
        initBar()
        initView()
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        } else {
            // With the drawer closed, the back key leaves the screen as usual.
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops status 208 events from writing to mTotalIncome after the views are gone.
        incomeDisposable?.dispose()
        action!!.dropView()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> mRdgAgentIncomeTop!!.check(R.id.rdg_agent_income_top_child1)
            1 -> mRdgAgentIncomeTop!!.check(R.id.rdg_agent_income_top_child2)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rdg_agent_income_top_child1 -> {
                mVpAgentIncomeDetail!!.setCurrentItem(0)
            }
            R.id.rdg_agent_income_top_child2 -> {
                mVpAgentIncomeDetail!!.setCurrentItem(1)
            }
        }
        // The adapter is refreshed after every checked change, including changes triggered by a
        // swipe.
        pagerAdapter!!.notifyDataSetChanged()
    }

    override fun onNetworkConnected(type: NetWorkTool.NetworkType) {
    }

    override fun onNetworkDisConnected() {}
    override fun setRequestReturn(bean: Any) {}

    override fun onResume() {
        super.onResume()
        // Closing the drawer on resume means a return to this screen shows the pages, not the
        // filter panel.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
        }
    }

    /**
     * A single shared error handler that drops every Throwable it receives.
     */
    internal object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }
    }
}
