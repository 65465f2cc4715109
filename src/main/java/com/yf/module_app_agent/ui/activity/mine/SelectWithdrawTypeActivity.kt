/*
 * Shows a full-screen list of withdrawal types passed in by the launching intent and returns the
 * one the user taps. onCreate runs initView before initData, so the adapter exists before it
 * receives data. Tapping an item returns its withdrawType under WITHDRAW_RESULT. Tapping conAll or
 * pressing back closes with no result, always using the same slide-out animation.
 */
package com.yf.module_app_agent.ui.activity.mine

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.WindowManager
import com.yf.module_app_agent.R
import com.yf.module_app_agent.adapter.WithDrawTypeAdapter
import com.yf.module_basetool.constclass.CommonConst
import com.yf.module_bean.generaluser.mine.TypeListResBean
import kotlinx.android.synthetic.main.activity_select_withdraw_type.*

class SelectWithdrawTypeActivity : AppCompatActivity() {

    var mAdapter:WithDrawTypeAdapter? = null
    private var typeList:ArrayList<TypeListResBean>? = null

    fun initData() {
        // typeList is null when the launching intent has no "typeList" extra.
        typeList = intent.getParcelableArrayListExtra<TypeListResBean>("typeList")
        // Does nothing if initView has not yet created the adapter.
        mAdapter?.setNewData(typeList)
    }

    fun initView() {
        conAll.setOnClickListener {
            finish()
            // Called right after finish so this animation replaces the default exit transition.
            overridePendingTransition(R.anim.pickerview_slide_out_bottom,R.anim.pickerview_slide_out_bottom)
        }
        mAdapter = WithDrawTypeAdapter()
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TypeListResBean?
            val intent = Intent()
            // If the item cast yields null, the extra carries null.
            intent.putExtra("withdraw_type",item?.withdrawType)
            setResult(CommonConst.WITHDRAW_RESULT,intent)
            finish()
            overridePendingTransition(R.anim.pickerview_slide_out_bottom,R.anim.pickerview_slide_out_bottom)
        }
        mRlw.layoutManager = LinearLayoutManager(this)
        mRlw.adapter = mAdapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.pickerview_slide_out_bottom,R.anim.pickerview_slide_out_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_select_withdraw_type)
        initView()
        initData()
    }
}
