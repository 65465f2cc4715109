/*
 * Writes httpApi and context into an existing PaymentBalancePresenter. The constructor keeps the
 * two providers, and injectMembers resolves them and calls the static setters. Those setters are
 * plain field assignments that any caller in this package can use.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets both injected fields on an existing PaymentBalancePresenter; providers are asked again on
 * each injection.
 */
public final class PaymentBalancePresenterInjector implements MembersInjector<PaymentBalancePresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public PaymentBalancePresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * httpApi is set before context; if the HttpApi provider throws, context is left unchanged.
   */
  @Override
  public void injectMembers(PaymentBalancePresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * No null check; repeated calls overwrite the field.
   */
  public static void injectHttpApi(PaymentBalancePresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(PaymentBalancePresenter instance, Context context) {
    instance.context = context;
  }
}
