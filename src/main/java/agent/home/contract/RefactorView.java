/*
 * Method-less view contract that only extends BaseViewRefactor, used as RefactorPresenter's view.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BaseViewRefactor;

public interface RefactorView extends BaseViewRefactor {

}
