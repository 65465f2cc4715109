/*
 * Builds AgentCheckChannelPresenter instances for Dagger. get() constructs one with the
 * no-argument constructor, then passes it, together with each provider's current value, to
 * AgentCheckChannelPresenterInjector's injectHttpApi and injectContext. create wraps the
 * constructor.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentCheckChannelPresenterFactory implements dagger.internal.Factory<AgentCheckChannelPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentCheckChannelPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentCheckChannelPresenter get() {
    AgentCheckChannelPresenter instance = new AgentCheckChannelPresenter();
    // Injection runs after construction, and each get() call yields a new presenter.
    AgentCheckChannelPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentCheckChannelPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentCheckChannelPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentCheckChannelPresenterFactory(httpApiProvider, contextProvider);
  }
}
