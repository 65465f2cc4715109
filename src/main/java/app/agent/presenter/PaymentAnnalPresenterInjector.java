/*
 * Sets the httpApi and context fields on a PaymentAnnalPresenter that already exists.
 * injectMembers uses the providers captured by the constructor. The two static setters write given
 * values straight into the presenter's fields, so callers that hold the values can skip the
 * providers entirely.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets httpApi and context on an existing PaymentAnnalPresenter; creating the presenter happens
 * elsewhere.
 */
public final class PaymentAnnalPresenterInjector implements MembersInjector<PaymentAnnalPresenter> {
  @Override
  public void injectMembers(PaymentAnnalPresenter instance) {
    // httpApi is set before context; neither setter reads the other field, so the order carries no
    // dependency.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Stores the providers without resolving them; a null provider shows up only when injectMembers
   * calls it.
   */
  public PaymentAnnalPresenterInjector(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Plain assignment: null is stored, and a second call replaces the first value.
   */
  public static void injectHttpApi(PaymentAnnalPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(PaymentAnnalPresenter instance, Context context) {
    instance.context = context;
  }
}
