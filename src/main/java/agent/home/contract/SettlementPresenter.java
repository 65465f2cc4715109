/*
 * Presenter contract over AgentContextView that queries a terminal loan and its detail, from
 * string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface SettlementPresenter extends BasePresenter<AgentContextView> {
    void queryTerminalLoan(String... args);

    void queryTerminalLoanDetail(String... args);
}
