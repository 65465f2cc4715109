package agent.home.contract;

import app.agent.presenter.NoopPresenterB;

import com.yf.module_basetool.base.BaseView;

/**
 * The presenter type parameter is the concrete NoopPresenterB, not the ReceiptPresenter
 * interface.
 */
public interface ReceiptView<T> extends BaseView<NoopPresenterB, T> {
}
