/*
 * Fills the two injected fields of an existing CashPresenter. injectMembers takes one value from
 * each provider and assigns httpApi, then context, using the static setters that
 * CashPresenterFactory also calls.
 */
package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashPresenterMembersInjector implements MembersInjector<CashPresenter> {
    private final Provider<HttpApi> httpApiProvider;

    private final Provider<Context> contextProvider;

    public CashPresenterMembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(CashPresenter instance) {
        injectHttpApi(instance, httpApiProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * Direct field write with no null check; the given value, null included, replaces whatever the
     * field held.
     */
    public static void injectHttpApi(CashPresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    public static void injectContext(CashPresenter instance, Context context) {
        instance.context = context;
    }
}
