/*
 * Presenter contract for AgentChannelView: order result reporting, a balance query and two
 * repayment submissions, each taking varargs strings.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface AgentListPresenter extends BasePresenter<AgentChannelView> {

    void reportOrderResult(String... params);

    void queryPaymentBalance(String... params);

    void submitRepayment(String... params);

    void submitRepaymentBalance(String... params);

}
