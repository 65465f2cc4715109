/*
 * View contract typed to AgentPresenter, with a point-range success callback and the generic
 * setRequestReturn, both taking T.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.AgentPresenter;

import com.yf.module_basetool.base.BaseView;

public interface PointRangeView<T> extends BaseView<AgentPresenter, T> {
  Activity getContext();

  void getPointRangeSuccess(T t);

  @Override
  void setRequestReturn(T response);
}
