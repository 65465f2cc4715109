/*
 * Shows the result of a cash withdrawal request: a success or failure icon, a status message, the
 * formatted amount and the bank name with the card's last four digits. All values come from intent
 * extras that onIntent copies into fields, and initView then writes them to the views. The only
 * action is the finish button, which closes the screen.
 */
package com.yf.module_app_agent.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import agent.terminal.contract.TerminalStatusPresenter;
import agent.terminal.contract.TerminalStatusView;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.BaseActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.networkutil.NetWorkTool;
import com.yf.module_basetool.utils.stringutil.StringUtils;

import javax.inject.Inject;

/**
 * 代理商提现申请结果页面
 */
public class ActAgentPullCashResult extends BaseActivity
        implements TerminalStatusView, View.OnClickListener {

    @Inject
    public TerminalStatusPresenter presenter;

    public ImageView statusIcon;
    public TextView statusText;
    public TextView moneyText;
    public TextView bankNameText;

    /**
     * Filled from intent extras by onIntent. initView only reads them, so they must be set before
     * it runs.
     */
    public String cashMoney;
    public String statusMsg;
    public int cashStatus;
    public String bankName;
    public String bankCardNo;

    @Override
    public void initBar() {
        mBarBuilder
                .setBack(true)
                .setTitle(getString(R.string.frag_agent_cash_pull_detail))
                .build();
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_pull_cash_finish).setOnClickListener(this);
        moneyText = findViewById(R.id.tv_agent_pull_cash_money);
        statusIcon = findViewById(R.id.iv_agent_act_pull_cash_status);
        bankNameText = findViewById(R.id.tv_agent_pull_cash_bank_name_no);
        statusText = findViewById(R.id.tv_agent_pull_cash_status);

        // A status of 0 shows the failure icon and any other value shows the success icon. Because
        // onIntent defaults a missing "CashStatus" extra to 0, the failure icon is the fallback.
        if (cashStatus==0) {
            statusIcon.setBackgroundResource(R.drawable.tixian_fail_icon);
        } else {
            statusIcon.setBackgroundResource(R.drawable.tixian_success_icon);
        }
        statusText.setText(statusMsg);

        // The amount string is passed unchanged to DataTool.currencyFormat for display.
        moneyText.setText(DataTool.currencyFormat(cashMoney));
        // Shows only the last four characters of the card number, e.g. "6222001234" shows "1234".
        // A missing card number shows as empty, and one shorter than 4 characters is shown whole.
        String cardNo = StringUtils.nullStrToEmpty(bankCardNo);
        bankNameText.setText(StringUtils.nullStrToEmpty(bankName) + " 尾号" + cardNo.substring(Math.max(0, cardNo.length() - 4)));
    }

    @Override
    public void onIntent() {
        cashMoney = getIntent().getStringExtra("CashMoney");
        statusMsg = getIntent().getStringExtra("CashMsg");
        // Defaults to 0, which initView shows as failure.
        cashStatus = getIntent().getIntExtra("CashStatus", 0);
        bankName = getIntent().getStringExtra("CashBankName");
        bankCardNo = getIntent().getStringExtra("CashBankCardNo");
    }

    @Override
    public void setPresenter(Object presenterB) {

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The finish button is the only click this activity handles; it closes the screen.
        if (viewId == R.id.btn_pull_cash_finish) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pull_cash_progress);
        initBar();
        initView();
    }

    @Override
    public void setRequestReturn(Object object) {

    }

    @Override
    public void onNetworkConnected(NetWorkTool.NetworkType type) {

    }

    @Override
    public void onNetworkDisConnected() {

    }

    public Activity getContext() {
        return null;
    }
}
