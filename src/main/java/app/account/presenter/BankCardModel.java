/*
 * Presenter bound to BankCardModelPresenter that holds an injected HttpApi and Context; takeView
 * and dropView keep no reference to the view, so it makes no view callbacks.
 */
package app.account.presenter;

import android.content.Context;

import app.model.BankCardModelPresenter;
import app.model.BankCardView;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Inject;

public class BankCardModel implements BankCardModelPresenter {
    @Inject
    public HttpApi api;
    @Inject
    public Context context;
    @Inject
    public BankCardModel() {
    }

    @Override
    public void takeView(BankCardView view) {

    }

    @Override
    public void dropView() {

    }
}
