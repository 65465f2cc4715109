/*
 * Assigns a BankCardPresenter's public fields directly through the static helpers, which
 * BankCardPresenterFactory.get calls in turn. injectMembers itself sets nothing.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class BankCardPresenterInjector implements MembersInjector<BankCardPresenter> {
  @Override
  public void injectMembers(BankCardPresenter instance) {
    // Members are set through the static helpers below.
  }

  /**
   * The parameter named context is the HttpApi instance, and it is stored in httpApi.
   */
  public static void injectApi(BankCardPresenter instance, HttpApi context) {
    instance.httpApi = context;
  }

  public static void injectContext(BankCardPresenter instance, Context context) {
    instance.context = context;
  }
}
