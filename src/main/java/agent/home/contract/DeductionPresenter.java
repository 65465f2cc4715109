/*
 * Presenter contract over DeductingView that queries deductions, changes page by number and size,
 * and submits deductions.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface DeductionPresenter extends BasePresenter<DeductingView> {
    void queryDeduction(String... args);

    void onPageChanged(int pageNum, int pageSize);

    void submitDeduction(String... args);
}
