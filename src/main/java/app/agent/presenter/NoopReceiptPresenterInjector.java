/*
 * Holds the field setters for NoopReceiptPresenter. Unlike the sibling injectors it stores no
 * providers, so the instance method has nothing to supply. Values reach the presenter only through
 * the static setters that NoopReceiptPresenterFactory calls.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class NoopReceiptPresenterInjector
    implements MembersInjector<NoopReceiptPresenter> {

  /**
   * Does nothing; the fields are set only through the static methods below.
   */
  @Override
  public void injectMembers(NoopReceiptPresenter instance) {
    // The factory sets the fields through the static methods below.
  }

  /**
   * Writes the public fields directly, so they have to stay non-private.
   */
  public static void injectHttpApi(NoopReceiptPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(NoopReceiptPresenter instance, Context context) {
    // Accepts null; the field simply takes whatever is passed.
    instance.context = context;
  }
}
