/*
 * View contract typed to HomePresenter. getContext returns a support FragmentActivity rather than
 * a plain Activity, so implementers must supply one.
 */
package agent.home.contract;

import android.support.v4.app.FragmentActivity;

import app.agent.presenter.HomePresenter;

import com.yf.module_basetool.base.BaseView;

public interface DetailView<T> extends BaseView<HomePresenter, T> {
    @Override
    void setRequestReturn(T result);

    FragmentActivity getContext();
}
