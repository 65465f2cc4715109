/*
 * Presenter contract over OrderView that takes a channel selection passed as a String.
 */
package agent.home.contract;

import com.yf.module_basetool.base.BasePresenter;

public interface ChannelPresenter extends BasePresenter<OrderView> {
    void selectChannel(String position);
}
