/*
 * View contract typed to AgentIncomeDetailPresenter. It has separate callbacks for a request
 * result, a shown result of the same type T, and a Throwable on failure.
 */
package agent.home.contract;

import android.support.v4.app.FragmentActivity;

import agent.income.presenter.AgentIncomeDetailPresenter;

import com.yf.module_basetool.base.BaseView;

public interface FragmentView<T> extends BaseView<AgentIncomeDetailPresenter, T> {
    @Override
    void setRequestReturn(T result);

    FragmentActivity getContext();

    void setErrorRequest(Throwable o);

    void showResult(T response);

}
