/*
 * Static field setters used by ForgetPwdPresenterFactory to fill api and context. injectMembers
 * only throws NullPointerException for a null instance and otherwise leaves the presenter
 * unchanged.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class ForgetPwdPresenterMembersInjector implements MembersInjector<ForgetPwdPresenter> {
  @Override
  public void injectMembers(ForgetPwdPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
  }

  public static void injectApi(ForgetPwdPresenter instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(ForgetPwdPresenter instance, Context context) {
    instance.context = context;
  }
}
