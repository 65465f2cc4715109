/*
 * View contract typed to TerminalHkzyPresenter. It redeclares setRequestReturn for T, and
 * getContext must return a support FragmentActivity.
 */
package agent.home.contract;

import android.support.v4.app.FragmentActivity;

import app.agent.presenter.TerminalHkzyPresenter;

import com.yf.module_basetool.base.BaseView;

public interface PaymentView<T> extends BaseView<TerminalHkzyPresenter, T> {
    @Override
    void setRequestReturn(T result);

    FragmentActivity getContext();
}
