/*
 * ReportPresenter with empty takeView and dropView bodies, so it never stores a view. Its only
 * state is the injected HttpApi and Context.
 */
package app.agent.presenter;

import android.content.Context;

import agent.home.contract.ReportPresenter;
import agent.home.contract.ReportView;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class AgentChannelPresenterImpl implements ReportPresenter {

    @Inject
    public HttpApi httpApi;

    @Inject
    public Context context;

    @Inject
    public AgentChannelPresenterImpl(){ }

    @Override
    public void takeView(ReportView view) {

    }

    @Override
    public void dropView() {

    }


}
