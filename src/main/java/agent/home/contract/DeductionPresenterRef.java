/*
 * Method-less presenter contract over DeductionView, bound to NoopDeductionPresenter in
 * AgentActivityModule.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface DeductionPresenterRef extends BasePresenter<DeductionView> {

}
