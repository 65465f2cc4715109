/*
 * Produces PolicyListPresenter2 instances. Each get builds a presenter and pulls one HttpApi and
 * one Context from the stored providers. It writes them through PolicyListPresenter2Injector's
 * static setters before returning the presenter. The factory keeps no presenter state of its own.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds PolicyListPresenter2 and injects its fields; a new instance on each get().
 */
public final class PolicyListPresenter2Factory implements dagger.internal.Factory<PolicyListPresenter2> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  /**
   * Providers are kept as given and first resolved in get.
   */
  public PolicyListPresenter2Factory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PolicyListPresenter2 get() {
    PolicyListPresenter2 instance = new PolicyListPresenter2();
    // Injection follows construction, so the fields are null inside the constructor.
    PolicyListPresenter2Injector.injectHttpApi(instance, httpApiProvider.get());
    PolicyListPresenter2Injector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static creator that just wraps the constructor; no presenter exists until get.
   */
  public static PolicyListPresenter2Factory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new PolicyListPresenter2Factory(httpApiProvider, contextProvider);
  }
}
