/*
 * Fills the two injected fields of an existing MineInfoPresenter. injectMembers reads each
 * provider once and assigns httpApi, then context, through static setters that
 * MineInfoPresenterFactory also calls directly.
 */
package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineInfoPresenterMembersInjector implements MembersInjector<MineInfoPresenter> {
    private final Provider<HttpApi> httpApiProvider;

    private final Provider<Context> contextProvider;

    public MineInfoPresenterMembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(MineInfoPresenter instance) {
        injectHttpApi(instance, httpApiProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * Direct field write with no null check; whatever is passed, including null, is stored.
     */
    public static void injectHttpApi(MineInfoPresenter instance, HttpApi httpApi) {
        instance.httpApi = httpApi;
    }

    public static void injectContext(MineInfoPresenter instance, Context context) {
        instance.context = context;
    }
}
