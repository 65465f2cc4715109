/*
 * Implements MemberPresenter with empty view hooks: takeView keeps no reference to the view and
 * dropView has nothing to clear, while httpApi and context are still filled by injection.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

import agent.home.contract.MemberPresenter;
import agent.home.contract.MemberView;

public class EmptyListPresenter implements MemberPresenter {
    @Inject
    public HttpApi httpApi;
    @Inject
    public Context context;

    @Inject
    public EmptyListPresenter() {

    }

    @Override
    public void takeView(MemberView view) {

    }

    @Override
    public void dropView() {

    }
}
