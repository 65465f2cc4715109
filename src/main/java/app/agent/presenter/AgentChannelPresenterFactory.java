/*
 * Each get call builds a new AgentChannelPresenter and reads both providers at that moment, so
 * every instance receives whatever HttpApi and Context the providers hand out then. The static
 * create method only wraps the constructor.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds an AgentChannelPresenter and fills its fields through AgentChannelPresenterInjector before
 * returning it.
 */
public final class AgentChannelPresenterFactory implements Factory<AgentChannelPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentChannelPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentChannelPresenter get() {
    // The no-argument constructor leaves httpApi and context unset; the two injector calls that
    // follow are what make the returned instance usable.
    AgentChannelPresenter instance = new AgentChannelPresenter();
    AgentChannelPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentChannelPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static AgentChannelPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new AgentChannelPresenterFactory(httpApiProvider, contextProvider);
  }
}
