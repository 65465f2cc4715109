/*
 * Assigns an UpdatePwdPresenter's public fields directly through the static helpers, which
 * UpdatePwdPresenterFactory.get calls in turn. injectMembers itself sets nothing.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class UpdatePwdPresenterInjector implements MembersInjector<UpdatePwdPresenter> {
  @Override
  public void injectMembers(UpdatePwdPresenter instance) {
    // Members are set through the static helpers below.
  }

  /**
   * The parameter named context is the HttpApi instance, and it is stored in httpApi.
   */
  public static void injectApi(UpdatePwdPresenter instance, HttpApi context) {
    instance.httpApi = context;
  }

  public static void injectContext(UpdatePwdPresenter instance, Context context) {
    instance.context = context;
  }
}
