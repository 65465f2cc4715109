/*
 * Presenter contract over ActivityView, with one callback that takes an integer position.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ActivityPresenter extends BasePresenter<ActivityView> {

    void onActivityChanged(int position);
}
