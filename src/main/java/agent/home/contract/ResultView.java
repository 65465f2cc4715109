/*
 * View contract typed to EmptyOrderPresenter. It has a result callback for T, a Throwable error
 * callback, and a FragmentActivity host.
 */
package agent.home.contract;

import android.support.v4.app.FragmentActivity;

import app.agent.presenter.EmptyOrderPresenter;

import com.yf.module_basetool.base.BaseView;

public interface ResultView<T> extends BaseView<EmptyOrderPresenter, T> {
    @Override
    void setRequestReturn(T result);

    FragmentActivity getContext();

    void setErrorRequest(Throwable countMap);

}
