/*
 * View contract typed to LoanListPresenter. Results of type T arrive through setRequestReturn or
 * showTerm, failures arrive as a Throwable, and the host is a FragmentActivity.
 */
package agent.home.contract;

import android.support.v4.app.FragmentActivity;

import app.agent.presenter.LoanListPresenter;

import com.yf.module_basetool.base.BaseView;

public interface TermView<T> extends BaseView<LoanListPresenter, T> {
    @Override
    void setRequestReturn(T result);

    FragmentActivity getContext();

    void showTerm(T response);

    void setErrorRequest(Throwable throwable);
}
