/*
 * Presenter contract over OrderView2 with separate order request and refresh calls, taking string
 * arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface OrderPresenter extends BasePresenter<OrderView2> {

    void requestOrders(String... args);

    void refreshOrders(String... args);
}
