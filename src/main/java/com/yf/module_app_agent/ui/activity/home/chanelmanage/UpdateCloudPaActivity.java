package com.yf.module_app_agent.ui.activity.home.chanelmanage;

import android.widget.EditText;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_bean.agent.home.CloudParRecordBean;
import com.yf.module_bean.agent.home.CloudParamData;
import com.yf.module_bean.agent.home.RateRange;

import agent.mvp.contract.CloudParamView;
import app.agent.presenter.CloudParamPresenter;

/**
 * 云闪付参数：设置一个渠道的扫码费率与测评费率（api_262）
 */
public class UpdateCloudPaActivity extends AbstractActivity<CloudParamPresenter> implements CloudParamView {

    private EditText qrRateView;
    private EditText assessmentView;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_update_cloud_pa;
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.cloud_params_title)).build();
    }

    @Override
    public void initView() {
        qrRateView = findViewById(R.id.et_cloud_qr_rate);
        assessmentView = findViewById(R.id.et_cloud_assessment_rate);
        RateRange range = getIntent().getParcelableExtra("qrRateRange");
        if (range != null) {
            ((TextView) findViewById(R.id.tv_cloud_rate_range)).setText(range.getQrRateMin() + "~" + range.getQrRateMax());
        }
        findViewById(R.id.btn_cloud_submit).setOnClickListener(v -> action.setSingleParams(
                String.valueOf(getIntent().getIntExtra("agentId", 0)),
                qrRateView.getText().toString(), assessmentView.getText().toString()));
    }

    @Override
    public void initData() {
    }

    @Override
    public void returnSingleParData() {
        ToastTool.showToast(getString(R.string.cloud_params_saved));
        finish();
    }

    @Override
    public void requestBack(CloudParamData data) {
    }

    @Override
    public void returnModifyPaData() {
    }

    @Override
    public void requestPiLiangData() {
    }

    @Override
    public void returnRateRange(RateRange data) {
    }

    @Override
    public void returnRecordData(CloudParRecordBean data) {
    }
}
