/*
 * View contract typed to PolicyListPresenter2 from app.agent.presenter. It redeclares
 * setRequestReturn for T and exposes the host Activity.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.PolicyListPresenter2;

import com.yf.module_basetool.base.BaseView;

public interface OrderView<T> extends BaseView<PolicyListPresenter2, T> {
    @Override
    void setRequestReturn(T result);

    Activity getContext();
}
