package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.home.contract.StatusPresenter;
import agent.home.contract.StatusView;

/**
 * Placeholder StatusPresenter: the injected fields go unused and the view is neither kept nor
 * released.
 */
public class NoopPresenterD implements StatusPresenter {

    @Inject public HttpApi httpApi;
    @Inject public Context context;

    @Inject
    public NoopPresenterD() {}

    @Override
    public void takeView(StatusView view) {  }

    @Override
    public void dropView() {  }
}
