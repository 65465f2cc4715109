/*
 * Dagger Factory that builds a new AgentDeductPresenter on every get(). It calls the empty
 * constructor, then sets httpApi and context through AgentDeductPresenterInjector's static
 * setters, taking a value from each Provider on each call. create is a static shortcut for the
 * constructor.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AgentDeductPresenterFactory implements Factory<AgentDeductPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentDeductPresenterFactory(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentDeductPresenter get() {
    AgentDeductPresenter instance = new AgentDeductPresenter();
    // Both fields must be set before the presenter sends anything, since its request methods use
    // httpApi and context directly; the view field is left for takeView.
    AgentDeductPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentDeductPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentDeductPresenterFactory create(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new AgentDeductPresenterFactory(httpApiProvider, contextProvider);
  }
}
