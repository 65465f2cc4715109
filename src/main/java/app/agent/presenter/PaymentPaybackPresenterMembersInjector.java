/*
 * Writes the injected httpApi and context into an existing PaymentPaybackPresenter: injectMembers
 * takes one value from each held provider and passes it to the static setters, which
 * PaymentPaybackPresenterFactory also calls.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPaybackPresenterMembersInjector implements
    MembersInjector<PaymentPaybackPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public PaymentPaybackPresenterMembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(PaymentPaybackPresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Direct field assignment with no null check; a null value is stored unchanged.
   */
  public static void injectHttpApi(PaymentPaybackPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(PaymentPaybackPresenter instance, Context context) {
    instance.context = context;
  }
}
