/*
 * View contract typed to ChannelManagePresenter. It redeclares setRequestReturn for result type T
 * and exposes the host Activity.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.ChannelManagePresenter;

import com.yf.module_basetool.base.BaseView;

public interface ContractView<T> extends BaseView<ChannelManagePresenter, T> {

  @Override
  void setRequestReturn(T result);

  Activity getContext();
}
