/*
 * Presenter contract over TransSpaceView that searches by keyword and validates a search, from
 * string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface SearchPresenter extends BasePresenter<TransSpaceView> {
    void searchByKeyword(String... args);

    void validateSearch(String... args);
}
