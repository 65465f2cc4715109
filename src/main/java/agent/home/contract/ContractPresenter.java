/*
 * Presenter contract over ReceiptDetailView that requests a pos select list from string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ContractPresenter extends BasePresenter<ReceiptDetailView> {
    void requestPosSelectList(String... args);
}
