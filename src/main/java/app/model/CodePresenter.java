/*
 * Presenter contract for CodeView that adds nothing beyond BasePresenter; CodeModel implements it.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface CodePresenter extends BasePresenter<CodeView> {

}
