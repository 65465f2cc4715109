/*
 * Dagger factory that builds a new AgentPresenter on every get call. It calls the no-argument
 * constructor, then sets httpApi and context from the providers through
 * AgentPresenterMembersInjector's static methods. create is a static wrapper around the
 * constructor.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentPresenterFactory implements Factory<AgentPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentPresenter get() {
    AgentPresenter instance = new AgentPresenter();
    // The providers are read on each get call, so each presenter receives whatever instances the
    // providers return at that time.
    AgentPresenterMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentPresenterFactory(httpApiProvider, contextProvider);
  }
}
