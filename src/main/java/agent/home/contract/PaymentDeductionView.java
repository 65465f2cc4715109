/*
 * View contract typed to AgentDeductionPresenter, matching the PaymentPresenter contract's
 * requests. Head data arrives through showHead or showHeadDetail, single items through showItem,
 * and failures through setErrorRequest.
 */
package agent.home.contract;

import android.support.v4.app.FragmentActivity;

import app.agent.presenter.AgentDeductionPresenter;

import com.yf.module_basetool.base.BaseView;
import com.yf.module_bean.agent.home.AgentPaymentDeductionHeadBean;
import com.yf.module_bean.agent.home.AgentPaymentDeductionItemBean;

public interface PaymentDeductionView<T> extends BaseView<AgentDeductionPresenter, T> {
    /**
     * Alongside the item bean, each call carries an int view type and a merchant number string.
     */
    void showItem(AgentPaymentDeductionItemBean response, int viewType, String merchantNo);

    void showHead(AgentPaymentDeductionHeadBean response);

    void showHeadDetail(AgentPaymentDeductionHeadBean response);

    void setErrorRequest(Throwable response);

    FragmentActivity getContext();

}
