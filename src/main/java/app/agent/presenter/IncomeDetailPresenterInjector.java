/*
 * Sets the httpApi and context fields of an existing IncomeDetailPresenter. injectMembers takes
 * one value from each stored provider and routes it through the static setters. Other code can
 * also call those setters directly with values it already holds.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of IncomeDetailPresenter directly, with no checks.
 */
public final class IncomeDetailPresenterInjector implements MembersInjector<IncomeDetailPresenter> {
    private final Provider<HttpApi> httpApiProvider;

    private final Provider<Context> contextProvider;

    public IncomeDetailPresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call resolves both providers again, so injecting the same presenter twice may leave it
     * with different objects.
     */
    @Override
    public void injectMembers(IncomeDetailPresenter instance) {
        injectHttpApi(instance, httpApiProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * Direct field write; the field must stay reachable from this package for this to compile.
     */
    public static void injectHttpApi(IncomeDetailPresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    /**
     * Assigns whatever Context is passed, null included.
     */
    public static void injectContext(IncomeDetailPresenter instance, Context context) {
        instance.context = context;
    }
}
