/*
 * View contract typed to TerminalSpaceListPresenter. It redeclares setRequestReturn for its result
 * type T and exposes the host Activity.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.TerminalSpaceListPresenter;

import com.yf.module_basetool.base.BaseView;

public interface ContractListView<T> extends BaseView<TerminalSpaceListPresenter, T> {
    @Override
    void setRequestReturn(T result);

    Activity getContext();
}
