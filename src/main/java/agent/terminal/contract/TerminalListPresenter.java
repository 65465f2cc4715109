/*
 * Presenter contract for TerminalListView with one varargs terminal-status request.
 */
package agent.terminal.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface TerminalListPresenter extends BasePresenter<TerminalListView> {

    void requestTerminalStatus(String... params);

}
