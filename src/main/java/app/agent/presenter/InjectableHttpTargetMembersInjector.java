package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class InjectableHttpTargetMembersInjector
    implements MembersInjector<NoopPresenterB> {

  /**
   * Does nothing; the fields are set only through the static methods below.
   */
  @Override
  public void injectMembers(NoopPresenterB instance) {
    // The factory sets the fields through the static methods below.
  }

  /**
   * Writes the public fields directly, so they have to stay non-private.
   */
  public static void injectHttpApi(NoopPresenterB instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(NoopPresenterB instance, Context context) {
    instance.context = context;
  }
}
