/*
 * Presenter contract for TerminalStatusView that adds nothing beyond BasePresenter.
 */
package agent.terminal.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface TerminalStatusPresenter extends BasePresenter<TerminalStatusView> {
}
