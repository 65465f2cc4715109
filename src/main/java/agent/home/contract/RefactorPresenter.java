/*
 * Method-less presenter contract over RefactorView, bound to AgentDataPresenter in
 * AgentActivityModule.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface RefactorPresenter extends BasePresenter<RefactorView> {

}
