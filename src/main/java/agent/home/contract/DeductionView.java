package agent.home.contract;

import app.agent.presenter.NoopPresenterA;

import com.yf.module_basetool.base.BaseView;

/**
 * Marker view typed to NoopPresenterA.
 */
public interface DeductionView<T> extends BaseView<NoopPresenterA, T> {
}
