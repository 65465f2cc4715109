/*
 * Dagger factory for IncomeDetailPresenter. Each get call constructs a new presenter and sets its
 * HTTP API and then its context from the two providers, using IncomeDetailPresenterInjector's
 * static setters. No view is attached, so the caller must call takeView before any request.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an IncomeDetailPresenter and fills its fields through IncomeDetailPresenterInjector.
 */
public final class IncomePresenterFactory implements Factory<IncomeDetailPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public IncomePresenterFactory(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  public static IncomePresenterFactory create(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new IncomePresenterFactory(httpApiProvider, contextProvider);
  }

  /**
   * Returns a new instance on each call, so two callers never share a presenter through this
   * method.
   */
  @Override
  public IncomeDetailPresenter get() {
    IncomeDetailPresenter instance = new IncomeDetailPresenter();
    IncomeDetailPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    IncomeDetailPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
