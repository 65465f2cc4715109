/*
 * Builds HomePresenter instances for Dagger. get() creates a new presenter on each call and
 * assigns its httpApi and context fields via HomePresenterMembersInjector's static setters,
 * reading each provider once.
 */
package app.agent.presenter.home;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public HomePresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static equivalent of the constructor; the providers are held unresolved until get() runs.
     */
    public static HomePresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new HomePresenterFactory(httpApiProvider, contextProvider);
    }

    /**
     * Every call produces a separate presenter and consults both providers again.
     */
    @Override
    public HomePresenter get() {
        HomePresenter instance = new HomePresenter();
        HomePresenterMembersInjector.injectHttpApi(instance, this.httpApiProvider.get());
        HomePresenterMembersInjector.injectContext(instance, this.contextProvider.get());
        return instance;
    }
}
