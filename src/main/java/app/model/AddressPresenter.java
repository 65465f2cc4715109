/*
 * Presenter contract for AddressView that adds nothing beyond BasePresenter's methods.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface AddressPresenter extends BasePresenter<AddressView> {

}
