/*
 * Holds providers for HttpApi and Context and assigns their values to the public fields of an
 * AgentTerminalPresenter.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets both injected fields on an AgentTerminalPresenter that already exists; the constructor is
 * not called here.
 */
public final class AgentTerminalPresenterInjector implements MembersInjector<AgentTerminalPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AgentTerminalPresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(AgentTerminalPresenter instance) {
    // A fresh value is taken from each provider on every call, so nothing is cached in this
    // injector.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static so a factory can set the field without creating this injector; the value is stored
   * unchanged, including null.
   */
  public static void injectHttpApi(AgentTerminalPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentTerminalPresenter instance, Context context) {
    instance.context = context;
  }
}
