/*
 * Builds a new UpdatePwdPresenter on each get call. It creates the presenter with its no-argument
 * constructor, then sets httpApi and context through UpdatePwdPresenterInjector, using the values
 * the two providers return at that moment. Nothing is cached, so every call returns a separate
 * presenter.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class UpdatePwdPresenterFactory implements dagger.internal.Factory<UpdatePwdPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public UpdatePwdPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    public static UpdatePwdPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new UpdatePwdPresenterFactory(httpApiProvider, contextProvider);
    }

    @Override
    public UpdatePwdPresenter get() {
        UpdatePwdPresenter instance = new UpdatePwdPresenter();
        UpdatePwdPresenterInjector.injectApi(instance, httpApiProvider.get());
        UpdatePwdPresenterInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
