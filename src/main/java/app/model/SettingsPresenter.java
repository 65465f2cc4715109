/*
 * Presenter contract for PhoneCodeView with three varargs requests: saveSettings, loadSettings and
 * clearSettings.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface SettingsPresenter extends BasePresenter<PhoneCodeView> {
    void saveSettings(String... strings);

    void loadSettings(String... strings);

    void clearSettings(String... strings);
}
