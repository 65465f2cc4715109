/*
 * Builds MineInfoPresenter instances for Dagger. get() creates a new presenter on each call and
 * assigns its httpApi and context fields through MineInfoPresenterMembersInjector's static
 * setters, one provider read each.
 */
package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInfoPresenterFactory implements Factory<MineInfoPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public MineInfoPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static equivalent of the constructor; it only stores the providers, so nothing is resolved
     * until get().
     */
    public static MineInfoPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new MineInfoPresenterFactory(httpApiProvider, contextProvider);
    }

    /**
     * The presenter comes back without a view, so takeView must precede requestTerminalStatus.
     */
    @Override
    public MineInfoPresenter get() {
        MineInfoPresenter instance = new MineInfoPresenter();
        MineInfoPresenterMembersInjector.injectHttpApi(instance, this.httpApiProvider.get());
        MineInfoPresenterMembersInjector.injectContext(instance, this.contextProvider.get());
        return instance;
    }
}
