/*
 * Supplies HomePresenter instances for dependency injection: get builds one with the no-argument
 * constructor and passes values from the stored providers to the static setters of
 * HomePresenterInjector. Both providers are resolved on every get, so each presenter holds
 * whatever the providers returned for that call.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates HomePresenter with the no-argument constructor, then field-injects it through
 * HomePresenterInjector.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Public and final, and read only inside get, once per built presenter.
   */
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public HomePresenterFactory(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter();
    // Both fields must be set before the instance is returned, because the presenter reads them
    // when a request runs.
    HomePresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    // If either provider throws, get throws and the new instance is never returned.
    HomePresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static creator that only wraps the providers; nothing is built or resolved until get.
   */
  public static HomePresenterFactory create(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new HomePresenterFactory(httpApiProvider, contextProvider);
  }
}
