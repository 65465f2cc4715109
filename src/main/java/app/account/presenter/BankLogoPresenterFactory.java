/*
 * Builds a new BankLogoPresenter on each get call. It creates the presenter with its no-argument
 * constructor, then sets httpApi and context through BankLogoPresenterInjector, using the values
 * the two providers return at that moment. Nothing is cached, so every call returns a separate
 * presenter.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class BankLogoPresenterFactory implements dagger.internal.Factory<BankLogoPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public BankLogoPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    public static BankLogoPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new BankLogoPresenterFactory(httpApiProvider, contextProvider);
    }

    @Override
    public BankLogoPresenter get() {
        BankLogoPresenter instance = new BankLogoPresenter();
        BankLogoPresenterInjector.injectApi(instance, httpApiProvider.get());
        BankLogoPresenterInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
