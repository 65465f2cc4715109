/*
 * Presenter contract for BankCardView with only BasePresenter's methods; BankCardModel implements
 * it.
 */
package app.model;

import com.yf.module_basetool.base.BasePresenter;

public interface BankCardModelPresenter extends BasePresenter<BankCardView> {

}
