/*
 * View contract for MineInfoPresenter. Unlike the sibling views, getContext returns a
 * FragmentActivity; it also receives typed results.
 */
package agent.terminal.contract;

import android.support.v4.app.FragmentActivity;

import app.agent.presenter.account.MineInfoPresenter;

import com.yf.module_basetool.base.BaseView;

public interface TerminalListView<T> extends BaseView<MineInfoPresenter, T> {
    FragmentActivity getContext();

    @Override
    void setRequestReturn(T data);
}
