/*
 * Holds one provider for HttpApi and one for Context and copies their current values onto an
 * existing AgentChannelPresenterImpl.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected httpApi and context fields of AgentChannelPresenterImpl from their providers.
 */
public final class AgentChannelPresenterImplInjector implements MembersInjector<AgentChannelPresenterImpl> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AgentChannelPresenterImplInjector(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks both providers again, so the instance gets whatever they return at that moment.
   */
  @Override
  public void injectMembers(AgentChannelPresenterImpl instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * AgentChannelPresenterImplFactory.get also calls this setter and passes its own provider value,
   * so that path never touches the providers held by this class.
   */
  public static void injectHttpApi(AgentChannelPresenterImpl instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentChannelPresenterImpl instance, Context context) {
    instance.context = context;
  }
}
