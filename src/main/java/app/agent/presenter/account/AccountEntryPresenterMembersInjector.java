/*
 * Fills the two injected fields of an existing AccountEntryPresenter. injectMembers pulls one
 * value from each provider and assigns httpApi, then context, through the static setters that
 * AccountEntryPresenterFactory also calls directly.
 */
package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEntryPresenterMembersInjector implements MembersInjector<AccountEntryPresenter> {
    private final Provider<HttpApi> httpApiProvider;

    private final Provider<Context> contextProvider;

    public AccountEntryPresenterMembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(AccountEntryPresenter instance) {
        injectHttpApi(instance, httpApiProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * Plain field assignment with no null check; whatever value is given, including null, is
     * stored as is.
     */
    public static void injectHttpApi(AccountEntryPresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    public static void injectContext(AccountEntryPresenter instance, Context context) {
        instance.context = context;
    }
}
