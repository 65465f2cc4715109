/*
 * The @Inject constructor takes no arguments, so both public fields start null and are filled
 * afterwards by NoopReceiptPresenterFactory.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.home.contract.ReceiptPresenter;
import agent.home.contract.ReceiptView;

/**
 * Placeholder ReceiptPresenter: the injected fields stay unused and attaching or dropping a view
 * has no effect.
 */
public class NoopReceiptPresenter implements ReceiptPresenter {

    /**
     * Public because NoopReceiptPresenterInjector writes them directly from this package.
     */
    @Inject public HttpApi httpApi;
    @Inject public Context context;

    @Inject
    public NoopReceiptPresenter() {}

    /**
     * The view argument is discarded, so nothing is held across takeView and dropView.
     */
    @Override
    public void takeView(ReceiptView view) {  }

    @Override
    public void dropView() {  }
}
