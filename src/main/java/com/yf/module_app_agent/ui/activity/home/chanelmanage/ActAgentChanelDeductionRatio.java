/*
 * Edits four ratios for one channel. The type extra picks the mode: 2 fills the fields from the
 * fr, jh, vip and hd string extras through DataTool.rateX100NoPoint, and any other value (1 when
 * absent) leaves them as laid out. Submit sends the field text through DeductionPresenter.
 * setRequestReturn then converts each field with DataTool.rateDivide100, parses it and returns it
 * with RESULT_OK. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.SPTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_bean.agent.AgentDeductingBean;

import javax.inject.Inject;

import agent.home.contract.DeductingView;
import agent.home.contract.DeductionPresenter;
import app.agent.presenter.AgentDeductPresenter;

/**
 * 设置 / 修改渠道的抵扣比例（分润、激活、VIP、活动）：输入与上送为百分数 0-100，返回给详情页的是小数（与列表、查看页一致）
 */
public class ActAgentChanelDeductionRatio extends BaseActivity implements DeductingView<Object> {

    @Inject
    public DeductionPresenter action;

    private EditText frView;
    private EditText jhView;
    private EditText vipView;
    private EditText hdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_agent_chanel_deduction_ratio);
        action.takeView(this);
        initBar();
        initView();
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.act_agent_deduction_ratio)).build();
    }

    @Override
    public void onIntent() {
    }

    @Override
    public void initView() {
        frView = findViewById(R.id.et_deduction_ratio_fr);
        jhView = findViewById(R.id.et_deduction_ratio_jh);
        vipView = findViewById(R.id.et_deduction_ratio_vip);
        hdView = findViewById(R.id.et_deduction_ratio_hd);
        // Only mode 2 prefills the four fields; every other type starts with the layout's text.
        if (getIntent().getIntExtra("type", 1) == 2) {
            frView.setText(DataTool.rateX100NoPoint(getIntent().getStringExtra("fr")));
            jhView.setText(DataTool.rateX100NoPoint(getIntent().getStringExtra("jh")));
            vipView.setText(DataTool.rateX100NoPoint(getIntent().getStringExtra("vip")));
            hdView.setText(DataTool.rateX100NoPoint(getIntent().getStringExtra("hd")));
        }
        // Argument order is the fixed "2", the stored customer id, the four fields as typed (no
        // trim or check here), then the agentId extra (0 when missing) and the type (1 when
        // missing).
        findViewById(R.id.btn_deduction_ratio_submit).setOnClickListener(v -> action.queryDeduction(
                "2", String.valueOf(SPTool.getInt(this, "SP_CustomerId")),
                frView.getText().toString(), jhView.getText().toString(), vipView.getText().toString(), hdView.getText().toString(),
                String.valueOf(getIntent().getIntExtra("agentId", 0)), String.valueOf(getIntent().getIntExtra("type", 1))));
    }

    @Override
    public void onDestroy() {
        // Detaches the view taken in onCreate before the base teardown.
        action.dropView();
        super.onDestroy();
    }

    @Override
    public void setRequestReturn(Object result) {
        ToastTool.showToast(getString(R.string.act_agent_deduction_ratio_saved));
        Intent data = new Intent();
        // Each converted value must parse as a number, because Double.parseDouble throws a
        // NumberFormatException otherwise.
        data.putExtra("fr", Double.parseDouble(DataTool.rateDivide100(frView.getText().toString())));
        data.putExtra("jh", Double.parseDouble(DataTool.rateDivide100(jhView.getText().toString())));
        data.putExtra("vip", Double.parseDouble(DataTool.rateDivide100(vipView.getText().toString())));
        data.putExtra("hd", Double.parseDouble(DataTool.rateDivide100(hdView.getText().toString())));
        // The four values go back as doubles under the same keys that came in as strings, so the
        // caller must read them with getDoubleExtra.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onDataReturn(AgentDeductingBean.AgentDeducting data) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void setPresenter(AgentDeductPresenter presenter) {
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {
    }

    @Override
    public void onNetworkDisConnected() {
    }
}
