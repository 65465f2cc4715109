/*
 * Presenter for AddressView whose takeView and dropView are empty, so attaching a view keeps no
 * reference to it; it only holds an injected Context and HttpApi.
 */
package app.account.presenter;

import android.content.Context;

import app.model.AddressPresenter;
import app.model.AddressView;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class NoOpPresenter implements AddressPresenter {

    @Inject
    public Context context;
    @Inject
    public HttpApi api;


    @Inject
    public NoOpPresenter() {

    }

    @Override
    public void takeView(AddressView addressView) {
    }

    @Override
    public void dropView() {
    }
}
