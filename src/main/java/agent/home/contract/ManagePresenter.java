/*
 * Presenter contract over ContractView that queries channel management from string arguments.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ManagePresenter extends BasePresenter<ContractView> {
  void queryChannelManage(String... args);

}
