/*
 * Presenter contract over PointRangeView that queries and cancels a point range from string
 * values.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface PointRangePresenter extends BasePresenter<PointRangeView> {
    void queryPointRange(String... values);

    void cancelPointRange(String... values);

}
