/*
 * Builds a new BindCardPresenter on each get call. It creates the presenter with its no-argument
 * constructor, then sets httpApi and context through BindCardPresenterInjector, using the values
 * the two providers return at that moment. Nothing is cached, so every call returns a separate
 * presenter.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class BindCardPresenterFactory implements dagger.internal.Factory<BindCardPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public BindCardPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    public static BindCardPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new BindCardPresenterFactory(httpApiProvider, contextProvider);
    }

    @Override
    public BindCardPresenter get() {
        BindCardPresenter instance = new BindCardPresenter();
        BindCardPresenterInjector.injectApi(instance, httpApiProvider.get());
        BindCardPresenterInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
