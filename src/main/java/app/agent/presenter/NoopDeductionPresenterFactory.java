/*
 * Produces NoopDeductionPresenter instances on request. get constructs a fresh presenter and
 * resolves the HttpApi and Context providers once each. It writes those values through
 * NoopDeductionPresenterInjector's static setters before returning the presenter. Nothing is
 * cached, so two get calls give two separate presenters, each holding what the providers returned
 * for that call.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a NoopDeductionPresenter and fills its fields through the static setters of NoopDeductionPresenterInjector.
 */
public final class NoopDeductionPresenterFactory implements Factory<NoopDeductionPresenter> {
  /**
   * Kept public and final, and resolved again in every get.
   */
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public NoopDeductionPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoopDeductionPresenter get() {
    NoopDeductionPresenter instance = new NoopDeductionPresenter();
    // Fields are set after construction, so the constructor never sees them.
    NoopDeductionPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    // Context is resolved after httpApi; if either provider throws, get fails and the half-filled
    // instance is never returned.
    NoopDeductionPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static creator that only holds the providers; nothing is built until get is called.
   */
  public static NoopDeductionPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new NoopDeductionPresenterFactory(httpApiProvider, contextProvider);
  }
}
