/*
 * Presenter contract for UpdateView that adds nothing beyond BasePresenter's methods.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface UpdatePresenter extends BasePresenter<UpdateView> {

}
