/*
 * View contract built on BaseViewRefactor that takes an update url, a version and a force flag, or
 * a message.
 */
package app.model;

import com.yf.module_basetool.base.BaseViewRefactor;

public interface UpdateView extends BaseViewRefactor {
    void startUpdateVersion(String url, String newVesion, boolean isForce);

    void requestBack(String message);
}
