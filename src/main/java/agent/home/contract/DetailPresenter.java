/*
 * Presenter contract over DetailView with detail and status requests, each taking string
 * arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface DetailPresenter extends BasePresenter<DetailView> {
    void requestDetail(String... args);
    void requestStatus(String... args);
}
