/*
 * Assigns HttpApi and Context directly into MessageActionPresenter's public fields. injectMembers
 * rejects null with a NullPointerException and performs no assignment.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class MessageActionPresenterMembersInjector implements MembersInjector<MessageActionPresenter> {
  @Override
  public void injectMembers(MessageActionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
  }

  public static void injectApi(MessageActionPresenter instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(MessageActionPresenter instance, Context context) {
    instance.context = context;
  }
}
