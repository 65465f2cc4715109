/*
 * Contract that AuthModel implements: upload one ID-card image file, or submit the verification
 * form strings.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

import java.io.File;

public interface AuthPresenter extends BasePresenter<AuthView> {
    void uploadIdCard(File file, String accountType, int imageType);

    void submitAuth(String... strings);
}
