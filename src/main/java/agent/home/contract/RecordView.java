/*
 * View contract typed to MyTerminalPresenter. It redeclares setRequestReturn for T and exposes the
 * host Activity.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.MyTerminalPresenter;

import com.yf.module_basetool.base.BaseView;

public interface RecordView<T> extends BaseView<MyTerminalPresenter, T> {
    @Override
    void setRequestReturn(T result);

    Activity getContext();
}
