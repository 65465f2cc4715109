/*
 * Builds AgentRateRequestPresenter instances for dagger. The constructor stores the two providers,
 * and each get() call creates a new presenter and fills its httpApi and context fields from fresh
 * provider lookups.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentRatePresenterFactory implements dagger.internal.Factory<AgentRateRequestPresenter> {
    public final Provider<HttpApi> httpApiProvider;
    public final Provider<Context> contextProvider;

    public AgentRatePresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        this.httpApiProvider = httpApiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AgentRateRequestPresenter get() {
        // The presenter's constructor takes no arguments, so both dependencies are set afterwards
        // through the injector. They must be in place before any request method runs, because
        // every request reads both fields.
        AgentRateRequestPresenter instance = new AgentRateRequestPresenter();
        AgentRateRequestPresenterInjector.injectHttpApi(instance, this.httpApiProvider.get());
        AgentRateRequestPresenterInjector.injectContext(instance, this.contextProvider.get());
        return instance;
    }

    public static AgentRatePresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
        return new AgentRatePresenterFactory(httpApiProvider, contextProvider);
    }
}
