/*
 * View contract offering three navigation targets: guide, main page and login page.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BaseViewRefactor;

public interface SplashView extends BaseViewRefactor {
    void startGuide();
    void startMainPage();
    void startLoginPage();
}
