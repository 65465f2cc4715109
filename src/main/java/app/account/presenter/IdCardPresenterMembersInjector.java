/*
 * Static setters that write HttpApi and Context straight into IdCardPresenter's public fields.
 * injectMembers checks for null and assigns nothing.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class IdCardPresenterMembersInjector implements MembersInjector<IdCardPresenter> {
  @Override
  public void injectMembers(IdCardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
  }

  public static void injectApi(IdCardPresenter instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(IdCardPresenter instance, Context context) {
    instance.context = context;
  }
}
