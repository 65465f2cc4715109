/*
 * Method-less presenter contract over PolicyListView, bound to EmptyOrderPresenter in
 * AgentActivityModule.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ChannelListPresenter extends BasePresenter<PolicyListView> {

}
