/*
 * Presenter contract over PolicyView that requests a term from string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface TermPresenter extends BasePresenter<PolicyView> {
    void requestTerm(String... args);
}
