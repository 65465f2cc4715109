/*
 * Lists the loan detail entries passed in the "loanDetailVos" extra with HeXiaoDetailAdapter, and
 * hands the "from" extra to the adapter as its write-off state. onCreate sets the layout, builds
 * the title bar and then creates the adapter. onResume reloads the list from the intent, so it is
 * reset every time the screen returns. The title bar's back button finishes the activity.
 */
package com.yf.module_app_agent.ui.activity.home

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.yf.module_app_agent.adapter.HeXiaoDetailAdapter
import com.yf.module_basetool.R
import com.yf.module_basetool.widget.TitleBarHelper
import com.yf.module_bean.agent.home.LoanDetailVosBean

import kotlinx.android.synthetic.main.activity_hexiao_detail.*

@Route(path = "/agent/HeXiaoDetail")
class HeXiaoDetailActivity : AppCompatActivity(), TitleBarHelper.OnBackListener {
    var mBarBuilder: TitleBarHelper.Builder? = null
    // initBaseBar must run before initView, which uses mBarBuilder!!. initView must come before
    // onResume, whose initData uses adapter!!.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is taken from the agent module's R because the imported R belongs to
        // module_basetool.
        setContentView(com.yf.module_app_agent.R.layout.activity_hexiao_detail)
        initBaseBar()
        initView()
    }

    /**
     * 统一化标题栏
     */
    fun initBaseBar() {
        // The builder is created once and reused if this is called again.
        if (mBarBuilder == null) {
            mBarBuilder = TitleBarHelper.Builder(this)
            mBarBuilder!!.setOnBackListener(this)
        }
        ImmersionBar.with(this)
            .statusBarColor(R.color.app_status_bar_color)
            .navigationBarColor(R.color.app_status_bar_color)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    private var adapter: HeXiaoDetailAdapter? = null

    fun initData() {
        // If the extra is absent, bean is null and is passed straight to setNewData.
        val bean = intent.getParcelableArrayListExtra<LoanDetailVosBean>("loanDetailVos")
        val from = intent.getStringExtra("from")
        adapter!!.setWriteoffState(from)
        adapter!!.setNewData(bean)
    }

    fun initView() {
        mBarBuilder!!.setBack(true)
            .setTitle(getString(com.yf.module_app_agent.R.string.dialog_hexiao_detail)).build()
        adapter = HeXiaoDetailAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.setHasFixedSize(true)
    }

    override fun onBackClick() {
        finish()
    }
}
