/*
 * Privacy policy dialog that packs the policy URL and an agree button label into arguments under
 * the parent's keys, and adapts its one-method listener to the parent's listener.
 */
package com.yf.module_basetool.dialog;

import android.os.Bundle;

/**
 * 首次登录时的隐私政策弹窗：显示政策网页，按“同意”关闭
 */
public class PrivacyDialogFragment extends PolicyDialogFragment {

    /**
     * The button label is fixed here; only the URL varies per instance.
     */
    public static PrivacyDialogFragment newInstance(String url) {
        PrivacyDialogFragment dialogFragment = new PrivacyDialogFragment();
        Bundle args = new Bundle();
        args.putString(mKeyUrl, url);
        args.putString(mKeyBtnText, "同意");
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public void setOnCancelClick(OnCancelClick onCancelClick) {
        // The method reference converts this listener into the parent's listener type, so the
        // parent's callback ends up calling cancelOk.
        super.setOnCancelClick(onCancelClick::cancelOk);
    }

    public interface OnCancelClick {
        void cancelOk();
    }
}
