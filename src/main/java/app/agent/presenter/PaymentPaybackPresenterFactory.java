/*
 * Supplies PaymentPaybackPresenter instances: get constructs a new presenter on each call and
 * fills httpApi and context from the two providers through PaymentPaybackPresenterMembersInjector,
 * and the static create wraps a pair of providers in a new factory.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class PaymentPaybackPresenterFactory implements dagger.internal.Factory<PaymentPaybackPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public PaymentPaybackPresenterFactory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentPaybackPresenter get() {
    // The constructor runs before injection, so both fields are null until the two setter calls
    // below.
    PaymentPaybackPresenter instance = new PaymentPaybackPresenter();
    PaymentPaybackPresenterMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    PaymentPaybackPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PaymentPaybackPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new PaymentPaybackPresenterFactory(httpApiProvider, contextProvider);
  }
}
