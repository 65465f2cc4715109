/*
 * Marker view contract typed to EmptyListPresenter, with no members of its own.
 */
package agent.home.contract;

import app.agent.presenter.EmptyListPresenter;

import com.yf.module_basetool.base.BaseView;

public interface MemberView<T> extends BaseView<EmptyListPresenter, T> {
}
