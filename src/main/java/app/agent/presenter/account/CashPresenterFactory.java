/*
 * Builds CashPresenter instances for Dagger. get() creates a new presenter on each call and
 * assigns its httpApi and context fields via CashPresenterMembersInjector's static setters, taking
 * one value from each provider.
 */
package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashPresenterFactory implements Factory<CashPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public CashPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static equivalent of the constructor; the providers are only stored, not called, until get()
     * runs.
     */
    public static CashPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new CashPresenterFactory(httpApiProvider, contextProvider);
    }

    /**
     * The returned presenter has no view yet, so takeView must follow before loadPullCash or
     * submitWithdraw.
     */
    @Override
    public CashPresenter get() {
        CashPresenter instance = new CashPresenter();
        CashPresenterMembersInjector.injectHttpApi(instance, this.httpApiProvider.get());
        CashPresenterMembersInjector.injectContext(instance, this.contextProvider.get());
        return instance;
    }
}
