/*
 * View contract typed to AgentCheckChannelPresenter. It redeclares setRequestReturn for its result
 * type and exposes the host Activity.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.AgentCheckChannelPresenter;

import com.yf.module_basetool.base.BaseView;

public interface PolicyView<T> extends BaseView<AgentCheckChannelPresenter, T> {
    @Override
    void setRequestReturn(T result);

    Activity getContext();

}
