/*
 * View contract typed to NoOpPresenter that declares no methods of its own.
 */
package app.model;

import app.account.presenter.NoOpPresenter;

import com.yf.module_basetool.base.BaseView;

public interface AddressView<T> extends BaseView<NoOpPresenter, T> {
}
