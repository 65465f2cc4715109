/*
 * Method-less presenter contract over ReportView, bound to AgentChannelPresenterImpl in
 * AgentActivityModule.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ReportPresenter extends BasePresenter<ReportView> {

}
