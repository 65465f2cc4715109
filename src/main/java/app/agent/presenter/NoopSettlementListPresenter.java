/*
 * Built through the no-argument @Inject constructor; NoopSettlementListPresenterFactory or
 * NoopSettlementListPresenterInjector writes the two public fields afterwards, and nothing here
 * reads them.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.home.contract.AgentDataView;
import agent.home.contract.SettlementListPresenter;

/**
 * Placeholder SettlementListPresenter: takes an AgentDataView but keeps no reference to it and
 * never calls the injected fields.
 */
public class NoopSettlementListPresenter implements SettlementListPresenter {

    /**
     * Public so the injector in this package can assign them; null until injection.
     */
    @Inject public HttpApi httpApi;
    @Inject public Context context;

    @Inject
    public NoopSettlementListPresenter() {}

    @Override
    public void takeView(AgentDataView view) {  }

    /**
     * There is no state to clear, since takeView never stores the view.
     */
    @Override
    public void dropView() {  }
}
