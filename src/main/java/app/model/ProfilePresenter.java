/*
 * Presenter contract for ProfileView with one loadProfile request that takes no arguments.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface ProfilePresenter extends BasePresenter<ProfileView> {
    void loadProfile();
}
