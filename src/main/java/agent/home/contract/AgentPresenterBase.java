package agent.home.contract;

import app.agent.presenter.CallbackPresenter;

import com.yf.module_basetool.base.BaseView;

/**
 * Despite the name, this is a view contract, typed to CallbackPresenter.
 */
public interface AgentPresenterBase<T> extends BaseView<CallbackPresenter, T> {
}
