/*
 * Builds a new BankCardPresenter on each get call. It creates the presenter with its no-argument
 * constructor, then sets httpApi and context through BankCardPresenterInjector, using whatever the
 * two providers return at that moment. Nothing is cached, so two calls give two separate
 * presenters with separate view fields.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class BankCardPresenterFactory implements dagger.internal.Factory<BankCardPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public BankCardPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    public static BankCardPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new BankCardPresenterFactory(httpApiProvider, contextProvider);
    }

    @Override
    public BankCardPresenter get() {
        BankCardPresenter instance = new BankCardPresenter();
        BankCardPresenterInjector.injectApi(instance, httpApiProvider.get());
        BankCardPresenterInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
