/*
 * Checks the signed-in user's account state and returns whether it passes: real-name
 * authentication, device binding, device activation, merchant review and bank card binding. Each
 * check reads integer values through SPTool by key. When a check fails, it may show a confirm
 * dialog, or for some states a toast, and the dialog's OK button routes through ARouter to the
 * page that resolves the problem. The listener-taking overloads store a listener and a show-dialog
 * flag, then delegate to the no-argument check. A failing check resets its flag to true, so a
 * suppressed dialog stays suppressed for that one call only. One shared instance is used, and
 * getInstance must be called with the current activity before any check, because every check and
 * dialog callback reads the static activity field.
 */
package com.yf.module_basetool.utils;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;

import com.yf.module_basetool.R;
import com.yf.module_basetool.dialog.CommonSystemDialogFragment;

/**
 * 检测用户状态
 * 是否实名认证
 * 是否绑定终端
 * 是否激活终端
 * 是否是商户
 * 是否绑定银行卡
 */

public class CheckUserState {
    /**
     * Volatile so that double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile CheckUserState instance;
    /**
     * Static and overwritten by every getInstance call, so checks and dialog button callbacks use
     * whichever activity was passed last. The dialog-showing paths cast it to FragmentActivity, so
     * it must be one whenever a dialog can appear.
     */
    public static Activity mActivity;
    /**
     * One listener per check. Each is replaced by its listener overload, and the no-argument check
     * reuses whatever listener was last stored, including one left over from an earlier caller.
     */
    public onCheckUserStateListener onListenerCashName;
    public onCheckUserStateListener onListenerBindBankCard;
    public onCheckUserStateListener onListenerBindDevice;
    public onCheckUserStateListener onListenerActDevice;
    public onCheckUserStateListener onListenerMerchant;
    /**
     * Kept in fields so the button callbacks can dismiss the dialog that was shown. Each failing
     * check replaces the reference with a new dialog.
     */
    public CommonSystemDialogFragment mCashNameDialog;
    public CommonSystemDialogFragment mBankCardDialog;
    public CommonSystemDialogFragment mBindDeviceDialog;
    public CommonSystemDialogFragment mActDeviceDialog;
    public CommonSystemDialogFragment mMerchantDialog;
    /**
     * Default true. A listener overload may set one to false to skip the dialog, and the matching
     * failing check sets it back to true afterwards.
     */
    public boolean isShowCashNameDialog = true;
    public boolean isShowBindBankCardDialog = true;
    public boolean isShowBindDeviceDialog = true;
    public boolean isShowActDeviceDialog = true;
    public boolean isShowMerchantDialog = true;

    /**
     * Returns the static activity last passed to getInstance; all checks read the activity through
     * this method.
     */
    private Activity getActivity() {
        return mActivity;
    }

    /**
     * The activity is stored on every call, even when the instance already exists, so callers
     * always refresh the context.
     */
    public static CheckUserState getInstance(Activity activity) {
        mActivity = activity;
        if (instance == null) {
            synchronized (CheckUserState.class) {
                if (instance == null) {
                    instance = new CheckUserState();
                }
            }
        }
        return instance;
    }

    /**
     * 判断是否是机构
     *
     * @return true是 false不是
     */
    public boolean isOrgan() {
        //判断代理等级是否是机构
        return SPTool.getInt(mActivity, "SP_AGENT_LEVEL") <= 3;
    }

    /**
     * 判断是否可以设置参数
     *
     * @return true是 false不是
     */
    public boolean canSetParams() {
        //代理等级不小于3时可以设置
        return SPTool.getInt(mActivity, "SP_AGENT_LEVEL") >= 3;
    }

    /**
     * 获取代理等级
     */
    public int getAgentLevel() {
        // Returns the raw level with no default value. isOrgan tests this key with <= 3 and
        // canSetParams with >= 3, so level 2 is an organ that cannot set params, level 4 is the
        // reverse, and level 3 satisfies both.
        return SPTool.getInt(mActivity, "SP_AGENT_LEVEL");
    }

    /**
     * 判断是否绑定设备
     *
     * @return true是 false不是
     */
    public boolean IsBindDevice(onCheckUserStateListener listener, boolean isShowBindDeviceDialog) {

        // Stores the listener and flag before checking, so the dialog callbacks read them when a
        // button is clicked.
        onListenerBindDevice = listener;
        this.isShowBindDeviceDialog = isShowBindDeviceDialog;
        return IsBindDevice();
    }

    /**
     * 判断是否绑定设备
     *
     * @return true是 false不是
     */
    public boolean IsBindDevice() {

        // The default is 0, so a missing key counts as unbound; only the exact value 1 passes.
        if (SPTool.getInt(getActivity(), "SP_BIND_DEVICE_STATUS", 0) != 1) {
            if (isShowBindDeviceDialog) {
                mBindDeviceDialog = CommonSystemDialogFragment.newInstance(getActivity().getResources().getString(R.string.common_bind_device_dialog_title),
                        getActivity().getResources().getString(R.string.common_bind_device_dialog_content),
                        getActivity().getResources().getString(R.string.common_bind_device_dialog_no),
                        getActivity().getResources().getString(R.string.common_bind_device_dialog_ok));
                // Uses the support fragment manager, so the stored activity must be a
                // FragmentActivity; any other activity fails at this cast.
                FragmentTransaction ft = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                // The callbacks read the fields when a button is clicked, not when the dialog is
                // created, so a later overload call can change which listener gets notified.
                mBindDeviceDialog.setOnCancelClick((new CommonSystemDialogFragment.OnCancelClick() {
                    @Override
                    public void cancelNo() {
                        if (mBindDeviceDialog != null) {
                            mBindDeviceDialog.dismiss();
                        }
                        if (onListenerBindDevice != null) {
                            onListenerBindDevice.onCancel();
                        }
                    }

                    @Override
                    public void cancelOk() {
                        if (mBindDeviceDialog != null) {
                            mBindDeviceDialog.dismiss();
                        }
                        // onSuccess fires when the user chooses to go and bind, before navigation,
                        // not after binding has finished.
                        if (onListenerBindDevice != null) {
                            onListenerBindDevice.onSuccess();
                        }
                        // Opens the binding page and passes the stored LOGON_TYPE along.
                        ARouter.getInstance()
                                .build("/user/ActUserBindingDevice")
                                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE"))
                                .navigation();
                    }
                }));
                mBindDeviceDialog.show(ft, "binddevice");
            }
            // Reached whether or not the dialog was shown, so a false flag suppresses only this
            // one call.
            isShowBindDeviceDialog = true;
            // Returns false right away; the result never waits for the user's choice in the
            // dialog.
            return false;
        }
        return true;
    }

    /**
     * 判断是否激活终端
     *
     * @return true是 false不是
     */
    public boolean isActDevice(onCheckUserStateListener listener, boolean isShowActDeviceDialog) {

        onListenerActDevice = listener;
        this.isShowActDeviceDialog = isShowActDeviceDialog;
        return isActDevice();
    }

    /**
     * 判断是否激活设备
     *
     * @return true是 false不是
     */
    public boolean isActDevice() {

        // The default is 1 when the key is absent, and only 10 counts as activated. For example,
        // state 2 leads to the in-progress toast, and states 1 or 0 lead to the activation dialog.
        int deviceState = SPTool.getInt(getActivity(), "SP_DEVICE_IS_ACT", 1);
        if (deviceState != 10) {
            if (isShowActDeviceDialog) {
                // Reached only while dialogs are allowed, so with the flag set to false, state 2
                // returns false silently. Returning here skips the reset below, which is harmless
                // because the flag is already true on this path.
                if (deviceState == 2) {
                    ToastTool.showToastShort("终端激活中，暂不支持交易");
                    return false;
                }
                // Passes null for the cancel button text, unlike the other checks, which all pass
                // a cancel string.
                mActDeviceDialog = CommonSystemDialogFragment.newInstance(getActivity().getResources().getString(R.string.common_act_device_dialog_title),
                        getActivity().getResources().getString(R.string.common_act_device_dialog_content),
                        null,
                        getActivity().getResources().getString(R.string.common_act_device_dialog_ok));
                FragmentTransaction ft = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mActDeviceDialog.setOnCancelClick((new CommonSystemDialogFragment.OnCancelClick() {
                    @Override
                    public void cancelNo() {
                        if (mActDeviceDialog != null) {
                            mActDeviceDialog.dismiss();
                        }
                        if (onListenerActDevice != null) {
                            onListenerActDevice.onCancel();
                        }
                    }

                    @Override
                    public void cancelOk() {
                        // The OK button here only dismisses the dialog and notifies the listener;
                        // unlike the other checks, it does not navigate anywhere.
                        if (mActDeviceDialog != null) {
                            mActDeviceDialog.dismiss();
                        }
                        if (onListenerActDevice != null) {
                            onListenerActDevice.onSuccess();
                        }
                    }
                }));
                mActDeviceDialog.show(ft, "actdevice");
            }
            isShowActDeviceDialog = true;
            return false;
        }
        return true;
    }

    /**
     * 判断是否是商户
     *
     * @return true是 false不是
     */
    public boolean isUserExamineState(onCheckUserStateListener listener, boolean isShowMerchantDialog) {

        onListenerMerchant = listener;
        this.isShowMerchantDialog = isShowMerchantDialog;
        // Always uses type 0, so the review toasts omit the "not supported for trading" suffix.
        return checkUserExamineState(0);
    }

    /**
     * @param type 0 时只提示审核状态，其他值时同时提示暂不支持交易
     */
    public boolean checkUserExamineState(int type) {
        //判断是否是商户，不是商户进行提示
        int isMerchant = SPTool.getInt(getActivity(), "SP_EXAMINE_STATE", 0);
        // State 0 means not a merchant and may show a dialog. State 1 passes. State 2 (in review)
        // and state 10 (rejected) show a toast. Any other value returns false without any message.
        switch (isMerchant) {
            case 0:
                // The show flag only governs this case; the toasts for states 2 and 10 appear even
                // when the caller asked for no dialog.
                if (isShowMerchantDialog) {
                    mMerchantDialog = CommonSystemDialogFragment.newInstance(getActivity().getResources().getString(R.string.common_act_merchant_dialog_title),
                            getActivity().getResources().getString(R.string.common_act_merchant_dialog_content),
                            getActivity().getResources().getString(R.string.common_act_merchant_dialog_no),
                            getActivity().getResources().getString(R.string.common_act_merchant_dialog_ok));
                    FragmentTransaction ft = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    mMerchantDialog.setOnCancelClick((new CommonSystemDialogFragment.OnCancelClick() {
                        @Override
                        public void cancelNo() {
                            if (mMerchantDialog != null) {
                                mMerchantDialog.dismiss();
                            }
                            if (onListenerMerchant != null) {
                                onListenerMerchant.onCancel();
                            }
                        }

                        @Override
                        public void cancelOk() {
                            if (mMerchantDialog != null) {
                                mMerchantDialog.dismiss();
                            }
                            if (onListenerMerchant != null) {
                                onListenerMerchant.onSuccess();
                            }
                            // Opens the merchant certification page and passes the stored
                            // LOGON_TYPE.
                            ARouter.getInstance()
                                    .build("/user/ActUserMerchantCertification")
                                    .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                    .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE"))
                                    .navigation();
                        }
                    }));
                    mMerchantDialog.show(ft, "merchant");
                }
                // Only state 0 resets the flag. In states 2 and 10 a false flag is left as it is
                // and carries over to later no-argument calls.
                isShowMerchantDialog = true;
                return false;
            case 1:
                return true;
            case 2:
                // A type of 0 gives the short toast, and any other type appends the trading
                // notice. For example, checkUserExamineState(1) with state 10 shows the
                // rejected-and-no-trading toast.
                if (type == 0) {
                    ToastTool.showToastShort("商户审核中");
                } else {
                    ToastTool.showToastShort("商户审核中，暂不支持交易");
                }
                return false;
            case 10:
                if (type == 0) {
                    ToastTool.showToastShort("商户审核已驳回");
                } else {
                    ToastTool.showToastShort("商户审核已驳回，暂不支持交易");
                }
                return false;

        }
        // Reached for unlisted states such as 5; the check fails with no dialog or toast.
        return false;
    }


    /**
     * 判断是否绑定银行卡
     *
     * @return true是 false不是
     */
    public boolean isBindBankCard(onCheckUserStateListener listener, boolean isShowBindBankCardDialog) {

        onListenerBindBankCard = listener;
        this.isShowBindBankCardDialog = isShowBindBankCardDialog;
        return isBindBankCard();
    }

    /**
     * 获取是否绑定银行卡状态，不弹出对话框
     */
    public boolean isBindBankCardWithoutDialog() {
        // The inverse of the failing condition in isBindBankCard. For example, level 1 passes
        // whatever the bank state is, level 3 with bank state 0 fails, and it never shows a
        // dialog, resets a flag or touches a listener.
        if (SPTool.getInt(getActivity(), "SP_AGENT_LEVEL") == 1 ||
                SPTool.getInt(getActivity(), "SP_BANK_STATE") != 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否绑定银行卡
     *
     * @return true是 false不是
     */
    public boolean isBindBankCard() {

        //代理等级不等于1，且银行卡状态为0时，即表示未绑定银行卡
        if (SPTool.getInt(getActivity(), "SP_AGENT_LEVEL") != 1 &&
                SPTool.getInt(getActivity(), "SP_BANK_STATE") == 0) {
            // Reached only when the level is not 1 and the bank state is 0. For example, level 2
            // with bank state 0 lands here, while level 2 with bank state 1 returns true.
            if (isShowBindBankCardDialog) {
                // Passes a fifth argument of false, as the real-name dialog does; the device and
                // merchant dialogs use the four-argument form.
                mBankCardDialog = CommonSystemDialogFragment.newInstance(getActivity().getResources().getString(R.string.common_bind_bank_dialog_title),
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_content),
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_no),
                        getActivity().getResources().getString(R.string.common_bind_bank_dialog_ok), false);
                FragmentTransaction ft = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mBankCardDialog.setOnCancelClick((new CommonSystemDialogFragment.OnCancelClick() {
                    @Override
                    public void cancelNo() {
                        if (mBankCardDialog != null) {
                            mBankCardDialog.dismiss();
                        }
                        if (onListenerBindBankCard != null) {
                            onListenerBindBankCard.onCancel();
                        }
                    }

                    @Override
                    public void cancelOk() {
                        if (mBankCardDialog != null) {
                            mBankCardDialog.dismiss();
                        }
                        if (onListenerBindBankCard != null) {
                            onListenerBindBankCard.onSuccess();
                        }
                        // Opens the add-bank-card page and passes the stored LOGON_TYPE.
                        ARouter.getInstance()
                                .build("/common/ActCommonBankCardAdd")
                                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE"))
                                .navigation();
                    }
                }));
                mBankCardDialog.show(ft, "bindbankcard");
            }
            // Restores the default so the next no-argument check shows its dialog again.
            isShowBindBankCardDialog = true;
            return false;
        }
        return true;

    }

    /**
     * 判断是否实名认证
     *
     * @return true是 false不是
     */
    public boolean IsCashName(onCheckUserStateListener listener, boolean isShowCashNameDialog) {

        onListenerCashName = listener;
        this.isShowCashNameDialog = isShowCashNameDialog;
        return IsCashName();
    }

    /**
     * 判断是否实名认证
     *
     * @return true是 false不是
     */
    public boolean IsCashName() {

        // Only the exact value 3 passes; any other value, including an absent key read through the
        // default getInt, counts as not authenticated.
        if (SPTool.getInt(getActivity(), "SP_authState") != 3) {
            if (isShowCashNameDialog) {
                mCashNameDialog = CommonSystemDialogFragment.newInstance(getActivity().getResources().getString(R.string.common_auth_dialog_title),
                        getActivity().getResources().getString(R.string.common_auth_dialog_content),
                        getActivity().getResources().getString(R.string.common_auth_dialog_no),
                        getActivity().getResources().getString(R.string.common_auth_dialog_ok), false);
                FragmentTransaction ft = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mCashNameDialog.setOnCancelClick((new CommonSystemDialogFragment.OnCancelClick() {
                    @Override
                    public void cancelNo() {
                        if (mCashNameDialog != null) {
                            mCashNameDialog.dismiss();
                        }
                        if (onListenerCashName != null) {
                            onListenerCashName.onCancel();
                        }
                    }

                    @Override
                    public void cancelOk() {
                        if (mCashNameDialog != null) {
                            mCashNameDialog.dismiss();
                        }
                        if (onListenerCashName != null) {
                            onListenerCashName.onSuccess();
                        }
                        // Opens the authentication page after the listener has been notified, and
                        // passes the stored LOGON_TYPE.
                        ARouter.getInstance()
                                .build("/common/ActCommonAuth")
                                .withTransition(R.anim.slide_form_right, R.anim.slide_to_left)
                                .withInt("LOGON_TYPE", SPTool.getInt(getActivity(), "LOGON_TYPE"))
                                .navigation();

                    }
                }));
                mCashNameDialog.show(ft, "authname");
            }
            // Restores the default so that a suppressed dialog applies to this one check only.
            isShowCashNameDialog = true;
            return false;
        }
        return true;
    }

    /**
     * Callback for the check dialogs: onSuccess runs when OK is pressed and onCancel when the
     * cancel button is pressed. Neither runs when a check passes, when its dialog is suppressed,
     * or when only a toast is shown.
     */
    public interface onCheckUserStateListener {
        void onSuccess();

        void onCancel();
    }

}
