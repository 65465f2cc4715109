/*
 * View callbacks for code-sending success (carrying an int code) or failure, and for registration
 * success.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;

public interface RegisterView extends BaseViewRefactor {
    void onSendVerificationCodeSuccess(int code);
    void onSendVerificationCodeFailed();
    void onRegisterSuccess();

}
