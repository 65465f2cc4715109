/*
 * A form for a channel's debit-card rate, highest amount and fee, sent through DebitCardPresenter.
 * The "type" extra picks the mode. Type 3 pre-fills the three fields from the intent and calls
 * updateDebitCardParInfo on submit. Any other value, 1 by default, starts empty and calls
 * submitBiCardSetting. Each of the three success callbacks ends in saved(), which shows a toast,
 * returns RESULT_OK and closes the screen.
 */
package com.yf.module_app_agent.ui.activity.home.chanelmanage;

import android.text.TextUtils;
import android.widget.EditText;

import com.yf.module_app_agent.R;
import com.yf.module_basetool.base.AbstractActivity;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_basetool.utils.ToastTool;
import com.yf.module_bean.agent.home.AgentDebitCardFeeData;
import com.yf.module_bean.agent.home.BitCardRecordData;

import agent.mvp.contract.DebitCardView;
import app.agent.presenter.DebitCardPresenter;

/**
 * 储蓄卡参数：type 1 首次设置（api_157），type 3 修改（api_158）
 */
public class UpdateBitCardPaActivity extends AbstractActivity<DebitCardPresenter> implements DebitCardView {

    /**
     * These are bound in initView. submit reads all three, so they must be set before the submit
     * button can fire.
     */
    private EditText rateView;
    private EditText highestView;
    private EditText feeView;

    @Override
    public int getLayoutId() {
        return R.layout.act_agent_update_bit_card_pa;
    }

    @Override
    public void initBar() {
        mBarBuilder.setBack(true).setTitle(getString(R.string.debit_card_params_title)).build();
    }

    @Override
    public void initView() {
        rateView = findViewById(R.id.et_debit_fee_rate);
        highestView = findViewById(R.id.et_debit_highest_amount);
        feeView = findViewById(R.id.et_debit_fee);
        // In edit mode the rate and fee arrive as doubles and are shown with String.valueOf. A
        // stored 0.6 displays as "0.6", and a missing extra shows "0.0". The highest amount
        // arrives as a string; if it is null, the field stays empty.
        if (getIntent().getIntExtra("type", 1) == 3) {
            rateView.setText(String.valueOf(getIntent().getDoubleExtra("debitFeeRate", 0)));
            highestView.setText(getIntent().getStringExtra("debitHighestAmount"));
            feeView.setText(String.valueOf(getIntent().getDoubleExtra("debitFee", 0)));
        }
        findViewById(R.id.btn_debit_card_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
    }

    private void submit() {
        String rate = rateView.getText().toString();
        String highest = highestView.getText().toString();
        String fee = feeView.getText().toString();
        // All three fields are required. If any one is empty, a toast is shown and no request is
        // sent.
        if (TextUtils.isEmpty(rate) || TextUtils.isEmpty(highest) || TextUtils.isEmpty(fee)) {
            ToastTool.showToast(getString(R.string.debit_card_params_empty));
            return;
        }
        // rates are entered in percent, amounts in yuan and sent in fen
        highest = DataTool.rateX100_subZeroAndDot(highest);
        fee = DataTool.rateX100_subZeroAndDot(fee);
        // agentId falls back to 0 when the extra is absent, and it is sent as a string.
        String agentId = String.valueOf(getIntent().getIntExtra("agentId", 0));
        String assessmentRate = getIntent().getStringExtra("assessmentDebitRate");
        String assessmentHighest = getIntent().getStringExtra("assessmentHighestAmount");
        // a channel not yet set has no assessment values: the server keeps its defaults for ""
        assessmentRate = assessmentRate == null ? "" : assessmentRate;
        // A non-null assessment highest amount goes through the same DataTool conversion as
        // highest. The assessment rate is passed on exactly as it was received.
        assessmentHighest = assessmentHighest == null ? "" : DataTool.rateX100_subZeroAndDot(assessmentHighest);
        // This check must match the one in initView, so that a pre-filled edit screen updates the
        // setting instead of creating a new one.
        if (getIntent().getIntExtra("type", 1) == 3) {
            action.updateDebitCardParInfo(agentId, rate, highest, fee, assessmentRate, assessmentHighest);
        } else {
            action.submitBiCardSetting(agentId, rate, highest, fee, assessmentRate, assessmentHighest);
        }
    }

    /**
     * The shared ending for every success callback. RESULT_OK is what a caller that started this
     * screen for a result receives.
     */
    private void saved() {
        ToastTool.showToast(getString(R.string.debit_card_params_saved));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void returnSettingSuceess() {
        saved();
    }

    @Override
    public void returnUpdateSuceess() {
        saved();
    }

    @Override
    public void returnUpdateSuceessByType() {
        saved();
    }

    /**
     * This screen does not use query results, so these two view callbacks stay empty.
     */
    @Override
    public void returnLoginDebitCard(AgentDebitCardFeeData data) {
    }

    @Override
    public void returnBitCartRecordData(BitCardRecordData data) {
    }
}
