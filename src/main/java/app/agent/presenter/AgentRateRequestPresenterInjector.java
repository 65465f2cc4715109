/*
 * Copies the values of an HttpApi provider and a Context provider onto an existing
 * AgentRateRequestPresenter, httpApi first and then context.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the injected fields of an already constructed AgentRateRequestPresenter; the presenter's
 * constructor is not called here.
 */
public final class AgentRateRequestPresenterInjector implements MembersInjector<AgentRateRequestPresenter> {
  @Override
  public void injectMembers(AgentRateRequestPresenter instance) {
    // Each call pulls a fresh value from its provider, so scoping is decided by the provider, not
    // by this class.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * These fields are declared after injectMembers, which makes no difference in Java: the
   * constructor assigns both before injectMembers can be called.
   */
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AgentRateRequestPresenterInjector(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A direct assignment, so a later call replaces the earlier value and null is stored as given.
   */
  public static void injectHttpApi(AgentRateRequestPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentRateRequestPresenter instance, Context context) {
    instance.context = context;
  }
}
