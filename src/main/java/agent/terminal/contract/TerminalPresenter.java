package agent.terminal.contract;

import com.yf.module_basetool.base.BasePresenter;

/**
 * Presenter contract for terminal info; arguments are positional strings.
 */
public interface TerminalPresenter extends BasePresenter<TerminalContextView> {

    void requestTerminalInfo(String... params);

    /**
     * The next page: the same request as requestTerminalInfo.
     */
    default void requestMoreTerminalInfo(String... params) {
        requestTerminalInfo(params);
    }
}
