package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Writes the public fields of PaymentPaybackPresenter.
 */
public final class PaymentPaybackPresenterMembersInjector implements
    MembersInjector<PaymentPaybackPresenter> {
  public static void injectHttpApi(PaymentPaybackPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(PaymentPaybackPresenter instance, Context context) {
    instance.context = context;
  }
}
