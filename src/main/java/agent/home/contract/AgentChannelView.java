/*
 * View contract whose presenter type is PaymentBalancePresenter; it supplies an Activity and
 * receives typed request results.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.PaymentBalancePresenter;

import com.yf.module_basetool.base.BaseView;

public interface AgentChannelView<T> extends BaseView<PaymentBalancePresenter, T> {
    Activity getContext();

    @Override
    void setRequestReturn(T data);
}
