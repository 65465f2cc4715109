package agent.terminal.contract;

import com.yf.module_basetool.base.BaseView;

import app.agent.main.presenter.account.TerminalStatusPresenterImpl;

/**
 * View contract whose presenter type is TerminalStatusPresenterImpl.
 */
public interface TerminalStatusView<T> extends BaseView<TerminalStatusPresenterImpl, T> {
}
