/*
 * Fulfils the TerminalStatusPresenter contract with no behaviour. It receives an injected HttpApi
 * and Context, but takeView and dropView are empty and no view reference is kept.
 */
package app.agent.presenter.account;

import android.content.Context;

import agent.terminal.contract.TerminalStatusPresenter;
import agent.terminal.contract.TerminalStatusView;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class EmptyPresenter implements TerminalStatusPresenter {
    @Inject public HttpApi httpApi;
    @Inject public Context context;

    @Inject
    public EmptyPresenter() {
    }

    @Override
    public void takeView(TerminalStatusView terminalStatusView) {

    }

    @Override
    public void dropView() {

    }
}
