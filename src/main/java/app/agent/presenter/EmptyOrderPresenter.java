/*
 * Implements ChannelListPresenter for a PolicyListView with empty view hooks: takeView keeps no
 * reference and dropView has nothing to clear, while httpApi and context are filled by injection.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.home.contract.ChannelListPresenter;
import agent.home.contract.PolicyListView;

public class EmptyOrderPresenter implements ChannelListPresenter {
    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    @Inject
    public EmptyOrderPresenter() {
    }

    @Override
    public void takeView(PolicyListView view) {

    }

    @Override
    public void dropView() {

    }
}
