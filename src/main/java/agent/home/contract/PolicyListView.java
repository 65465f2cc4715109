/*
 * Marker view contract typed to EmptyOrderPresenter, with no members of its own.
 */
package agent.home.contract;

import app.agent.presenter.EmptyOrderPresenter;

import com.yf.module_basetool.base.BaseView;

public interface PolicyListView<T> extends BaseView<EmptyOrderPresenter, T> {
}
