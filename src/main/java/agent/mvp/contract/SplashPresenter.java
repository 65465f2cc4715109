/*
 * Presenter contract for SplashView exposing a single checkLoginState action.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface SplashPresenter extends BasePresenter<SplashView> {
    void checkLoginState();
}
