/*
 * Created through the no-argument @Inject constructor and then filled by
 * NoopTerminalStatusPresenterFactory or NoopTerminalStatusPresenterInjector; none of its methods
 * read those fields.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.terminal.contract.TerminalStatusPresenter;
import agent.terminal.contract.TerminalStatusView;

/**
 * Placeholder TerminalStatusPresenter: the injected fields go unused and the view is neither kept nor
 * released.
 */
public class NoopTerminalStatusPresenter implements TerminalStatusPresenter {

    /**
     * Public so the injector in this package can assign them; they stay null until it does.
     */
    @Inject public HttpApi httpApi;
    @Inject public Context context;

    @Inject
    public NoopTerminalStatusPresenter() {}

    /**
     * takeView and dropView may be called in any order or repeatedly with no effect.
     */
    @Override
    public void takeView(TerminalStatusView view) {  }

    @Override
    public void dropView() {  }
}
