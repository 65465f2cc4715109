/*
 * Shows the scan-code rate and the assessment rate that the calling screen passes in the "qrRate"
 * and "assessmentQrcodeRate" extras, without making any request. onCreate inflates the layout,
 * builds the title bar, then fills the two text views. The network callbacks do nothing.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage;

import android.os.Bundle;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;

/**
 * 云闪付参数查看：扫码费率与测评费率
 */
public class CheckCloudPaActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_check_cloud_pa);
        initBar();
        // initView must run after setContentView because it looks up views in that layout. Each
        // value goes through DataTool.rateX100_subZeroAndDot and gets a "%" appended before it is
        // placed into its string resource.
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.cloud_params_title)).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_cloud_qr_rate)).setText(getString(R.string.cloud_qr_rate, DataTool.rateX100_subZeroAndDot(getIntent().getStringExtra("qrRate")) + "%"));
        ((TextView) findViewById(R.id.tv_cloud_assessment_rate)).setText(getString(R.string.cloud_assessment_rate, DataTool.rateX100_subZeroAndDot(getIntent().getStringExtra("assessmentQrcodeRate")) + "%"));
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
