/*
 * Lists study lessons that arrive as a JSON string in the router extra "learnList". initView
 * creates the adapter and sets up the RecyclerView. initData parses the JSON into groups of
 * LearnItem and hands them to the adapter. Tapping an item opens ImageWebViewActivity with that
 * item's learnUrl in the "url" extra.
 */
package com.yf.module_app_agent.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.StudyLessonAdapter
import com.yf.module_basetool.base.BaseAbstractActivity
import com.yf.module_bean.agent.home.LearnItem

import kotlinx.android.synthetic.main.activity_study_lession.*

@Route(path = "/agent/StudyLesson")
class StudyLessonActivity : BaseAbstractActivity() {

    var mAdapter: StudyLessonAdapter? = null

    // Filled from the "learnList" intent extra by the router's injector; initData reads it.
    @JvmField
    @Autowired(name = "learnList")
    var mLearnList: String? = null

    override fun getLayoutId(): Int = R.layout.activity_study_lession

    override fun initBar() {
        mBarBuilder.setBackgroundColor(R.color.color_007AFF)
        mBarBuilder.setTitleColor(R.color.white)
        mBarBuilder.setStatusBarTintResource(R.color.transparent)
        mBarBuilder.setIconLeft(R.drawable.img_white_left_return_icon)
        /**
         * toolbar左返回
         */
        mBarBuilder.setTitle(this.getString(R.string.act_agent_main_home_xuexi)).setBack(true).build()
    }

    override fun initData() {
        // Parsed as a list of lists; the TypeToken subclass keeps the nested generic type, which a
        // plain class literal would lose.
        val list = Gson().fromJson<List<List<LearnItem>>>(mLearnList, object : TypeToken<List<List<LearnItem>>>() {}.type)
        // The ?. call does nothing when mAdapter has not been created yet.
        mAdapter?.setNewData(list)

    }

    override fun initView() {
        mAdapter = StudyLessonAdapter()
        mAdapter!!.setOnCustomItemClickListener(object : StudyLessonAdapter.OnItemClickListeners.OnItemClickListener {
            // position indexes the inner list that the adapter passes to the listener, not the
            // outer list.
            override fun onItemClick(position: Int, list: List<LearnItem>) {
                val intent = Intent(this@StudyLessonActivity, ImageWebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("url", list[position].learnUrl)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        })
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = mAdapter
        // Nested scrolling is turned off so that the list moves with its scrolling parent.
        mRecyclerView!!.isNestedScrollingEnabled = false
        mRecyclerView!!.setHasFixedSize(true)
    }
}
