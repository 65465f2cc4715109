package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class InjectableHttpTargetMembersInjector
    implements MembersInjector<InjectableHttpTarget> {

  /**
   * Does nothing; the fields are set only through the static methods below.
   */
  @Override
  public void injectMembers(InjectableHttpTarget instance) {
    // The factory sets the fields through the static methods below.
  }

  /**
   * Writes the public fields directly, so they have to stay non-private.
   */
  public static void injectHttpApi(InjectableHttpTarget instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(InjectableHttpTarget instance, Context context) {
    instance.context = context;
  }
}
