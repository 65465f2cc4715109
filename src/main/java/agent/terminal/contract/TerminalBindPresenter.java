package agent.terminal.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Presenter contract for merchant lookup and terminal bind and unbind.
 */
public interface TerminalBindPresenter extends BasePresenter<TerminalBindView> {

    void requestMerchantInfo(String... params);

    void requestBindTerminals(String... params);

    void requestUnbindTerminals(String... params);
}
