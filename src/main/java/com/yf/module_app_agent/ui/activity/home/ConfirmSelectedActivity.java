/*
 * Lists the serial numbers chosen on an earlier screen and moves on in one of two modes read from
 * the intent. In pricing mode the channel row is hidden, and Next sends a copy of the incoming
 * intent to the rate screen. Otherwise the user first picks a channel in
 * ActAgentTerminalTransChanel; its result fills channelId and channelName. Next then opens the
 * transfer order with the serials, policy and channel. isPricing reads the intent on every call
 * rather than caching it.
 */
package com.yf.module_app_agent.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.yf.module_app_agent.R;
import com.yf.module_app_agent.adapter.ActConfirmSelectedAdapter;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransChanel;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransPayBack;
import com.yf.module_basetool.base.BaseAbstractActivity;
import com.yf.module_basetool.utils.ToastTool;

import java.util.ArrayList;

/**
 * 确认选择的终端：定价（KEY1）时进入费率设置；划拨时先选渠道，再进入划拨订单。
 */
public class ConfirmSelectedActivity extends BaseAbstractActivity {

    public static final int REQUEST_CHANNEL = 1;
    public ArrayList<String> sns;
    /**
     * -1 means no channel has been chosen yet. Next refuses the transfer until a picker result
     * replaces it.
     */
    public int channelId = -1;
    public String channelName;
    public TextView channelView;

    @Override
    public int getLayoutId() {
        return R.layout.act_terminals_confirm_selected;
    }

    @Override
    public void initBar() {
        mBarBuilder.setTitle(getString(R.string.confirm_selected)).setBack(true).build();
    }

    @Override
    public void onIntent() {
        // A missing extra becomes an empty list, so the adapter and sns.size() never see null.
        sns = getIntent().getStringArrayListExtra("sn_selected");
        if (sns == null) {
            sns = new ArrayList<>();
        }
    }

    public boolean isPricing() {
        return getIntent().getBooleanExtra(SelectPolicyActivity.OPERATE_TYPE, false);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.terminals_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ActConfirmSelectedAdapter(sns));
        channelView = findViewById(R.id.terminals_channel);
        if (isPricing()) {
            channelView.setVisibility(android.view.View.GONE);
        }
        channelView.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActAgentTerminalTransChanel.class);
            intent.putExtra("policyId", policyId());
            startActivityForResult(intent, REQUEST_CHANNEL);
        });
        findViewById(R.id.terminals_next).setOnClickListener(v -> next());
    }

    @Override
    public void initData() {
    }

    public int policyId() {
        String id = getIntent().getStringExtra("policy_id");
        // policy_id arrives as a string. A missing or empty value gives 0, and non-numeric text
        // makes parseInt throw NumberFormatException.
        return TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id);
    }

    public void next() {
        if (isPricing()) {
            // the pricing screen is opened by its class name and gets this screen's extras
            Intent intent = new Intent(getIntent());
            intent.setClassName(this, "com.yf.module_app_agent.ui.activity.home.SetMerchantParamsRateActivity");
            startActivity(intent);
            return;
        }
        if (channelId == -1) {
            ToastTool.showToastShort(getString(R.string.terminals_no_channel));
            return;
        }
        Intent intent = new Intent(this, ActAgentTerminalTransPayBack.class);
        // Serials are joined with commas and quality is their count, so ["A1", "B2"] is sent as
        // "A1,B2" with quality 2. The receiving screen reads these exact keys, including
        // "chanelId" and "chanelName".
        intent.putExtra("sns", TextUtils.join(",", sns));
        intent.putExtra("downType", 2);
        intent.putExtra("policyId", policyId());
        intent.putExtra("policyName", getIntent().getStringExtra("policy_name"));
        intent.putExtra("chanelId", channelId);
        intent.putExtra("chanelName", channelName);
        intent.putExtra("quality", sns.size());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker keeps the previous choice. A result without chanelId resets channelId
        // to -1, so Next will refuse again.
        if (requestCode == REQUEST_CHANNEL && resultCode == Activity.RESULT_OK && data != null) {
            channelId = data.getIntExtra("chanelId", -1);
            channelName = data.getStringExtra("chanelName");
            channelView.setText(channelName);
        }
    }
}
