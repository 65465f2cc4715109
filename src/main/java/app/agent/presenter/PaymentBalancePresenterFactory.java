/*
 * Dagger Factory that builds a new PaymentBalancePresenter on every get(). It calls the empty
 * constructor, then sets httpApi and context through the static setters of
 * PaymentBalancePresenterInjector, taking a value from each Provider on each call. create is a
 * static shortcut for the constructor, and the view stays unset until takeView.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentBalancePresenterFactory implements Factory<PaymentBalancePresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public PaymentBalancePresenterFactory(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentBalancePresenter get() {
    PaymentBalancePresenter instance = new PaymentBalancePresenter();
    PaymentBalancePresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    PaymentBalancePresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PaymentBalancePresenterFactory create(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new PaymentBalancePresenterFactory(httpApiProvider, contextProvider);
  }
}
