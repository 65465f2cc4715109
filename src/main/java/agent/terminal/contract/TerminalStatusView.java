package agent.terminal.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.presenter.account.EmptyPresenter;

/**
 * View contract whose presenter type is EmptyPresenter.
 */
public interface TerminalStatusView<T> extends BaseView<EmptyPresenter, T> {
}
