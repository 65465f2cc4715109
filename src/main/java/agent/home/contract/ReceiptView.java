package agent.home.contract;

import app.agent.presenter.NoopReceiptPresenter;

import com.yf.module_basetool.base.BaseView;

/**
 * The presenter type parameter is the concrete NoopReceiptPresenter, not the ReceiptPresenter
 * interface.
 */
public interface ReceiptView<T> extends BaseView<NoopReceiptPresenter, T> {
}
