/*
 * Produces NoopSettlementListPresenter instances for the dependency graph. Each get constructs a
 * presenter and pulls one HttpApi and one Context from the stored providers. It hands them to
 * NoopSettlementListPresenterInjector's static setters before returning. The factory keeps no
 * instance between calls, so any sharing of HttpApi or Context objects depends on what the
 * providers return.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a NoopSettlementListPresenter and fills its fields through NoopSettlementListPresenterInjector.
 */
public final class NoopSettlementListPresenterFactory implements Factory<NoopSettlementListPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  /**
   * Stores the providers without resolving them; a null provider fails with a NullPointerException
   * only once get calls it.
   */
  public NoopSettlementListPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoopSettlementListPresenter get() {
    NoopSettlementListPresenter instance = new NoopSettlementListPresenter();
    // Injection runs after construction; get makes a new presenter each time.
    NoopSettlementListPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    // If a provider throws, the partly filled presenter is never returned.
    NoopSettlementListPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static creator that only stores the providers.
   */
  public static NoopSettlementListPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new NoopSettlementListPresenterFactory(httpApiProvider, contextProvider);
  }
}
