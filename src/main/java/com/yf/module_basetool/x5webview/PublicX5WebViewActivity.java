/*
 * Shows a web page in a Tencent X5 WebView under a title bar with a back button. onIntent reads
 * url, title and type from the extras and derives a title from type when none is given. onCreate
 * builds a vertical layout holding the WebView, then calls initBar and initView, which read mTitle
 * and mUrl. Only onIntent sets those fields, so if it has not run, the title is blank and nothing
 * loads.
 */
package com.yf.module_basetool.x5webview;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

/**
 * 公共网页：协议、隐私政策、在线客服。extras：type、url、title
 */
public class PublicX5WebViewActivity extends BaseActivity {
    public WebView mWebView;
    public String mUrl;
    public String mTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mWebView = new WebView(this);
        // A height of 0 with weight 1 makes the WebView fill whatever height is left in the
        // vertical root.
        root.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        initBar();
        initView();
    }

    @Override
    public void onIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        mUrl = extras.getString("url");
        mTitle = extras.getString("title");
        // An explicit title wins, and type is used only when there is none. For example, type 6
        // gives 隐私政策, and a missing type reads as 0 and gives an empty title.
        if (mTitle == null) {
            switch (extras.getInt("type")) {
                case 1:
                    mTitle = "用户协议";
                    break;
                case 2:
                    mTitle = "代扣协议";
                    break;
                case 3:
                    mTitle = "提现协议";
                    break;
                case 6:
                    mTitle = "隐私政策";
                    break;
                default:
                    mTitle = "";
                    break;
            }
        }
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(mTitle).setBack(true).build();
    }

    @Override
    public void initView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        // Without a url the WebView stays blank.
        if (mUrl != null) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
