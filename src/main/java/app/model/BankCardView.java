/*
 * View contract that names BankCardModel as its presenter type and adds no methods.
 */
package app.model;

import app.account.presenter.BankCardModel;

import com.yf.module_basetool.base.BaseView;

public interface BankCardView<T> extends BaseView<BankCardModel, T> {

}
