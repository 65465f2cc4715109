/*
 * Binds each settlement card bean to a row: bank name, card number, holder name and default
 * checkbox. It registers child clicks on three views.
 */
package com.yf.app_common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.app_common.R;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.main.home.CommonSearchSettleCardBean;

/**
 * The settlement cards of ActCommonBankCard: bank, masked number, holder, the default tick and
 * the remove icon (child clicks handled by the screen).
 */
public class ActCommonBankCardAdapter extends BaseQuickAdapter<CommonSearchSettleCardBean.BankListBean, BaseViewHolder> {

    public ActCommonBankCardAdapter() {
        super(R.layout.act_common_bank_card_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonSearchSettleCardBean.BankListBean item) {
        // A null card number becomes "", so the length check below cannot fail on null.
        String cardNum = item.getCardNum() == null ? "" : item.getCardNum();
        // Numbers shorter than 12 characters are shown as stored, and only longer ones go through
        // DataTool.formatCardUser. The box is checked only when isDefault is exactly 1. The
        // clickable children are the remove icon, the checkbox and the whole row content.
        helper.setText(R.id.tv_common_bank_card_item_name, item.getBankName())
                .setText(R.id.tv_common_bank_card_item_no, cardNum.length() >= 12 ? DataTool.formatCardUser(cardNum) : cardNum)
                .setText(R.id.tv_common_bank_card_item_holder, item.getAccountName())
                .setChecked(R.id.checkbox_set_bank_default, item.getIsDefault() == 1)
                .addOnClickListener(R.id.iv_common_bank_remove_icon, R.id.checkbox_set_bank_default,
                        R.id.rl_common_bank_card_item_content);
    }
}
