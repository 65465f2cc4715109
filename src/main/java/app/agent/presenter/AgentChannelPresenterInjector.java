/*
 * Keeps one provider for HttpApi and one for Context and writes both values onto an
 * AgentChannelPresenter that already exists, without calling its constructor.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills httpApi and context on an existing AgentChannelPresenter; AgentChannelPresenterFactory uses its
 * static setters.
 */
public final class AgentChannelPresenterInjector implements MembersInjector<AgentChannelPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AgentChannelPresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(AgentChannelPresenter instance) {
    // Both providers are asked on every injection, httpApi first.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * A direct write to the field, so it replaces any earlier value and accepts null unchanged.
   */
  public static void injectHttpApi(AgentChannelPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentChannelPresenter instance, Context context) {
    instance.context = context;
  }
}
