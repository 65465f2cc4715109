/*
 * Presenter contract over TermView with two head requests, each taking string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface HeadPresenter extends BasePresenter<TermView> {

    void requestHead(String... args);

    void loadHead(String... args);

}
