/*
 * Assigns a MessageListPresenter's public fields directly through the static helpers, which
 * MessageListPresenterFactory.get calls in turn. injectMembers itself sets nothing.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class MessageListPresenterInjector implements MembersInjector<MessageListPresenter> {
  @Override
  public void injectMembers(MessageListPresenter instance) {
    // Members are set through the static helpers below.
  }

  /**
   * The parameter named context is the HttpApi instance, and it is stored in httpApi.
   */
  public static void injectApi(MessageListPresenter instance, HttpApi context) {
    instance.httpApi = context;
  }

  public static void injectContext(MessageListPresenter instance, Context context) {
    instance.context = context;
  }
}
