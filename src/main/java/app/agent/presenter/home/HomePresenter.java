/*
 * Fulfils the MerchantPresenter contract with no behaviour: it receives an injected HttpApi and
 * Context, but takeView and dropView are empty and keep no view.
 */
package app.agent.presenter.home;

import android.content.Context;

import agent.merchant.contract.MerchantPresenter;
import agent.merchant.contract.MerchantView;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class HomePresenter implements MerchantPresenter {

    @Inject public HttpApi httpApi;

    @Inject public Context context;

    @Inject
    public HomePresenter() {
    }

    @Override
    public void takeView(MerchantView merchantView) {

    }

    @Override
    public void dropView() {

    }
}
