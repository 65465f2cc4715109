/*
 * View contract typed to PosSelectPresenter. It redeclares setRequestReturn for T and exposes the
 * host Activity.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.PosSelectPresenter;

import com.yf.module_basetool.base.BaseView;

public interface ReceiptDetailView<T> extends BaseView<PosSelectPresenter, T> {
    @Override
    void setRequestReturn(T result);

    Activity getContext();
}
