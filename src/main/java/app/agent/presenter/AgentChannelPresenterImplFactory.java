/*
 * Builds an AgentChannelPresenterImpl with its no-argument constructor, then sets httpApi and
 * context by calling the static setters of AgentChannelPresenterImplInjector instead of an
 * injector instance. The presenter is returned only after both fields are written.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AgentChannelPresenterImpl and fills its fields through AgentChannelPresenterImplInjector.
 */
public final class AgentChannelPresenterImplFactory implements Factory<AgentChannelPresenterImpl> {
  /**
   * Public, unlike the injector's private providers, so code outside the factory can read the
   * providers it was built with.
   */
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentChannelPresenterImplFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call returns a new instance; the providers are resolved on each call.
   */
  @Override
  public AgentChannelPresenterImpl get() {
    // The presenter starts out bare; the two lines below are the only places here that set its
    // fields, and they run before the instance is returned.
    AgentChannelPresenterImpl instance = new AgentChannelPresenterImpl();
    AgentChannelPresenterImplInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentChannelPresenterImplInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static AgentChannelPresenterImplFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentChannelPresenterImplFactory(httpApiProvider, contextProvider);
  }
}
