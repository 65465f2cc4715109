/*
 * Method-less presenter contract over ReceiptView, bound to NoopReceiptPresenter in
 * AgentActivityModule.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ReceiptPresenter extends BasePresenter<ReceiptView> {

}
