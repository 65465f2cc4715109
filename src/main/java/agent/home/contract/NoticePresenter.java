/*
 * Presenter contract over PaymentView that requests notices from string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface NoticePresenter extends BasePresenter<PaymentView> {
    void requestNotice(String... args);
}
