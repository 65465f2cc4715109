/*
 * Built through the @Inject constructor, after which NoopDeductionPresenterFactory or
 * NoopDeductionPresenterInjector writes the two public fields.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.home.contract.DeductionPresenterRef;
import agent.home.contract.DeductionView;

/**
 * Placeholder DeductionPresenterRef: it gets its dependencies injected but never uses them, and it
 * ignores the view.
 */
public class NoopDeductionPresenter implements DeductionPresenterRef {

    /**
     * Public so the injector's static setters in this package can assign them; null until
     * injection runs.
     */
    @Inject public HttpApi httpApi;
    @Inject public Context context;

    @Inject
    public NoopDeductionPresenter() {}

    /**
     * Calling takeView or dropView in any order, or repeatedly, has no effect.
     */
    @Override
    public void takeView(DeductionView view) {  }

    @Override
    public void dropView() {  }
}
