package agent.terminal.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Presenter contract for withdrawals: the pull-cash data, the withdrawal and the agreement.
 */
public interface TerminalBindPresenter extends BasePresenter<TerminalBindView> {

    void loadPullCash(String... params);

    void submitWithdraw(String... params);

    void submitAgreement(String... params);
}
