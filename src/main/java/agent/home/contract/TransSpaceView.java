/*
 * View contract typed to PhoneCodePresenter. It redeclares setRequestReturn for T and exposes the
 * host Activity.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.PhoneCodePresenter;

import com.yf.module_basetool.base.BaseView;

public interface TransSpaceView<T> extends BaseView<PhoneCodePresenter, T> {
    @Override
    void setRequestReturn(T result);

    Activity getContext();
}
