/*
 * Dagger Factory that builds a new AgentTerminalPresenter on every get(). It calls the empty
 * constructor, then sets httpApi and context through the static setters of
 * AgentTerminalPresenterInjector, taking a value from each Provider on each call. create is a
 * static shortcut for the constructor, and the view stays unset until takeView.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AgentTerminalPresenterFactory implements Factory<AgentTerminalPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentTerminalPresenterFactory(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentTerminalPresenter get() {
    AgentTerminalPresenter instance = new AgentTerminalPresenter();
    AgentTerminalPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentTerminalPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentTerminalPresenterFactory create(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new AgentTerminalPresenterFactory(httpApiProvider, contextProvider);
  }
}
