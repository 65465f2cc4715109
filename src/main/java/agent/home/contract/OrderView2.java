/*
 * View contract typed to PaymentAnnalPresenter. First-page results and load-more results arrive
 * through separate callbacks, and failures arrive as a Throwable.
 */
package agent.home.contract;

import android.app.Activity;

import app.agent.presenter.PaymentAnnalPresenter;

import com.yf.module_basetool.base.BaseView;

public interface OrderView2<T> extends BaseView<PaymentAnnalPresenter, T> {
    @Override
    void setRequestReturn(T result);

    Activity getContext();

    void setErrorRequest(Throwable response);

    void setRequestReturnLoadMore(T result);
}
