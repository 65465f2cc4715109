/*
 * Presenter contract over ResultView that requests a result from string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ResultPresenter extends BasePresenter<ResultView> {
    void requestResult(String... args);
}
