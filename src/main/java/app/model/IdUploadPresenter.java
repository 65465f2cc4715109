/*
 * Presenter contract for ResultView: upload one ID image file, or submit info as varargs strings.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

import java.io.File;

public interface IdUploadPresenter extends BasePresenter<ResultView> {
    void uploadIdCard(File file, String accountType, int imageType);

    void submitInfo(String... strings);
}
