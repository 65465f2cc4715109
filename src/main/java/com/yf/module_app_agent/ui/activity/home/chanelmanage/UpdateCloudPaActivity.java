/*
 * A form for the scan-code rate, sent through CloudParamPresenter. initView shows the allowed
 * range when a RateRange arrives as "qrRateRange". The submit button calls submit, which makes a
 * batch call for type 3 and a single-channel call otherwise. The presenter answers with
 * returnSingleParData or requestPiLiangData. Both show a toast and close the screen; only the
 * batch path also sets result code 3.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_bean.agent.home.CloudParRecordBean;
import com.yf.module_bean.agent.home.CloudParamData;
import com.yf.module_bean.agent.home.RateRange;

import java.util.ArrayList;

import agent.mvp.contract.CloudParamView;
import app.agent.presenter.CloudParamPresenter;

/**
 * 云闪付参数：设置一个渠道（api_262）或全部渠道（type 3，api_261）的扫码费率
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
        // The range line is filled only when a range was passed; otherwise the layout's own text
        // stays. Both bounds go through DataTool.rateX100_subZeroAndDot and get a percent sign,
        // giving text of the form "min%~max%".
        if (range != null) {
            ((TextView) findViewById(R.id.tv_cloud_rate_range)).setText(DataTool.rateX100_subZeroAndDot(range.getQrRateMin()) + "%~"
                    + DataTool.rateX100_subZeroAndDot(range.getQrRateMax()) + "%");
        }
        findViewById(R.id.btn_cloud_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
    }

    /**
     * Rates are entered in percent and sent as fractions: type 3 (批量录入 from SetCloudParamActivity)
     * sets the rate of all my channels, any other type the channel given by agentId.
     */
    private void submit() {
        // The text is trimmed, so a field holding only spaces counts as empty and stops with a
        // short toast.
        String rate = qrRateView.getText().toString().trim();
        if (TextUtils.isEmpty(rate)) {
            ToastTool.showToastShort(getString(R.string.cloud_params_empty));
        } else if (getIntent().getIntExtra("type", 1) == 3) {
            // The batch call ignores the assessment field. It passes "1" and an empty list, along
            // with the rate converted by DataTool.rateDivide100.
            action.batchSetParams("1", new ArrayList<>(), DataTool.rateDivide100(rate));
        } else {
            String assessment = assessmentView.getText().toString().trim();
            // An empty assessment is sent as "" without conversion, so DataTool.rateDivide100 only
            // ever receives non-empty input. agentId falls back to 0 when the extra is absent.
            action.setSingleParams(String.valueOf(getIntent().getIntExtra("agentId", 0)), DataTool.rateDivide100(rate),
                    TextUtils.isEmpty(assessment) ? "" : DataTool.rateDivide100(assessment));
        }
    }

    @Override
    public void returnSingleParData() {
        ToastTool.showToast(getString(R.string.cloud_params_saved));
        finish();
    }

    /**
     * The other CloudParamView callbacks are not used on this screen.
     */
    @Override
    public void requestBack(CloudParamData data) {
    }

    @Override
    public void returnModifyPaData() {
    }

    @Override
    public void requestPiLiangData() {
        ToastTool.showToast(getString(R.string.cloud_params_saved));
        // Result code 3 is set only on the batch path. The single-channel path finishes without
        // setting a result.
        setResult(3);
        finish();
    }

    @Override
    public void returnRateRange(RateRange data) {
    }

    @Override
    public void returnRecordData(CloudParRecordBean data) {
    }
}
