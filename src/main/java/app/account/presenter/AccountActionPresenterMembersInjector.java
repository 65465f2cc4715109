/*
 * Static setters that assign the public api and context fields of an AccountActionPresenter.
 * injectMembers itself only rejects a null instance and assigns nothing.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AccountActionPresenterMembersInjector implements MembersInjector<AccountActionPresenter> {
  @Override
  public void injectMembers(AccountActionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
  }

  public static void injectApi(AccountActionPresenter instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(AccountActionPresenter instance, Context context) {
    instance.context = context;
  }
}
