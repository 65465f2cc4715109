/*
 * Shows one image, loaded by Glide from the "url" extra, under a transparent title bar. onIntent
 * stores the url, and initData hands it to Glide to draw into mIv_load.
 */
package com.yf.module_app_agent.ui.activity.home

import com.bumptech.glide.Glide
import com.yf.module_app_agent.R
import com.yf.module_basetool.base.BaseAbstractActivity

import kotlinx.android.synthetic.main.activity_load_image.*

class ImageWebViewActivity : BaseAbstractActivity() {

    var mUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_load_image
    }

    // When the intent has no extras, mUrl stays null and Glide is given null.
    override fun onIntent() {
        val bundle = intent.extras
        if (bundle != null) {
            mUrl = bundle.getString("url")
        }
    }

    override fun initBar() {
        mBarBuilder.setBackgroundColor(R.color.transparent)
        mBarBuilder.setStatusBarTintResource(R.color.transparent)
        mBarBuilder.setIconLeft(R.drawable.img_public_top_left_return)
        mBarBuilder.setTitle("查看教程").setBack(true).build()
    }

    override fun initView() {
    }

    override fun initData() {
        Glide.with(this).load(mUrl).into(mIv_load)
    }
}
