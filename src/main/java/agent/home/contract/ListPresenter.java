/*
 * Presenter contract over FragmentView to search, load more, refresh and clear a list. Each call
 * takes string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ListPresenter extends BasePresenter<FragmentView> {
    void submitSearch(String... args);

    void loadMore(String... args);

    void refreshList(String... args);

    void clearList(String... args);
}
