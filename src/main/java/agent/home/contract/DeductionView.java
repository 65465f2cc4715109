package agent.home.contract;

import app.agent.presenter.NoopDeductionPresenter;

import com.yf.module_basetool.base.BaseView;

/**
 * Marker view typed to NoopDeductionPresenter.
 */
public interface DeductionView<T> extends BaseView<NoopDeductionPresenter, T> {
}
