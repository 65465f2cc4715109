/*
 * Builds AccountEntryPresenter instances for Dagger. get() constructs a new presenter and fills
 * its httpApi and context fields through the static setters of
 * AccountEntryPresenterMembersInjector, reading each provider once per call.
 */
package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountEntryPresenterFactory implements Factory<AccountEntryPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public AccountEntryPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them, so
     * nothing is resolved until get().
     */
    public static AccountEntryPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new AccountEntryPresenterFactory(httpApiProvider, contextProvider);
    }

    /**
     * No view is attached here, so callers must still call takeView before requesting. Each call
     * returns a distinct presenter, even when the providers hand back shared objects.
     */
    @Override
    public AccountEntryPresenter get() {
        AccountEntryPresenter instance = new AccountEntryPresenter();
        AccountEntryPresenterMembersInjector.injectHttpApi(instance, this.httpApiProvider.get());
        AccountEntryPresenterMembersInjector.injectContext(instance, this.contextProvider.get());
        return instance;
    }
}
