/*
 * Fills the two injected fields of an existing HomePresenter. injectMembers takes one value from
 * each provider and assigns httpApi, then context, using the static setters that
 * HomePresenterFactory also calls.
 */
package app.agent.presenter.home;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<HttpApi> httpApiProvider;

    private final Provider<Context> contextProvider;

    public HomePresenterMembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        injectHttpApi(instance, httpApiProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * Direct field write with no null check; the value passed, null included, is stored as given.
     */
    public static void injectHttpApi(HomePresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    public static void injectContext(HomePresenter instance, Context context) {
        instance.context = context;
    }
}
