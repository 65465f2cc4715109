/*
 * View contract whose presenter type is AgentIncomeDetailPresenter; it supplies an Activity and
 * receives typed request results.
 */
package agent.select.contract;

import android.app.Activity;

import agent.income.presenter.AgentIncomeDetailPresenter;

import com.yf.module_basetool.base.BaseView;

public interface AgentSelectView<T> extends BaseView<AgentIncomeDetailPresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T data);
}
