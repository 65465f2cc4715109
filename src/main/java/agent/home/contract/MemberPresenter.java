/*
 * Method-less presenter contract over MemberView, bound to EmptyListPresenter in
 * AgentActivityModule.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface MemberPresenter extends BasePresenter<MemberView> {

}
