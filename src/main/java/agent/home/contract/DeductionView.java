package agent.home.contract;

import app.agent.presenter.DeductionPresenterRefImpl;

import com.yf.module_basetool.base.BaseView;

/**
 * Marker view typed to DeductionPresenterRefImpl.
 */
public interface DeductionView<T> extends BaseView<DeductionPresenterRefImpl, T> {
}
