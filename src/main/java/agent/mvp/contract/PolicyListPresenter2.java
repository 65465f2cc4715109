/*
 * Presenter contract for PolicyListView2, with no methods beyond BasePresenter.
 */
package agent.mvp.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface PolicyListPresenter2 extends BasePresenter<PolicyListView2> {
}
