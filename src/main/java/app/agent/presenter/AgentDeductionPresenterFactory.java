/*
 * Builds an AgentDeductionPresenter with its no-argument constructor, then sets httpApi and
 * context through the static setters of AgentDeductionPresenterInjector. Each get reads both
 * providers again and returns a new presenter.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds an AgentDeductionPresenter and fills its fields through AgentDeductionPresenterInjector.
 */
public final class AgentDeductionPresenterFactory implements Factory<AgentDeductionPresenter> {
  /**
   * Public fields, set once in the constructor and never reassigned, so get always reads the
   * providers given at creation.
   */
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentDeductionPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentDeductionPresenter get() {
    // The constructor takes no arguments, so nothing the presenter needs is available until the
    // two setter calls below have run.
    AgentDeductionPresenter instance = new AgentDeductionPresenter();
    // Both request methods read these fields, so the presenter is only usable once get returns.
    AgentDeductionPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentDeductionPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static creator that only stores the providers; building happens in get.
   */
  public static AgentDeductionPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new AgentDeductionPresenterFactory(httpApiProvider, contextProvider);
  }
}
