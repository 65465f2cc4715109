package agent.home.contract;

import app.agent.presenter.ReceiptPresenterImpl;

import com.yf.module_basetool.base.BaseView;

/**
 * The presenter type parameter is the concrete ReceiptPresenterImpl, not the ReceiptPresenter
 * interface.
 */
public interface ReceiptView<T> extends BaseView<ReceiptPresenterImpl, T> {
}
