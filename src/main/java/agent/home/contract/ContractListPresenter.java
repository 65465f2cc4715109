/*
 * Presenter contract over ContractListView that queries a pos space list from string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ContractListPresenter extends BasePresenter<ContractListView> {
    void queryPosSpaceList(String... args);
}
