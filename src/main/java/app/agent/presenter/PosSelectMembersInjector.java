/*
 * Members injector for PosSelectPresenter. injectMembers has an empty body, so httpApi and context
 * are set only through the static methods that PosSelectPresenterFactory calls.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class PosSelectMembersInjector implements MembersInjector<PosSelectPresenter> {
  @Override
  public void injectMembers(PosSelectPresenter instance) {}

  public static void injectHttpApi(PosSelectPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(PosSelectPresenter instance, Context context) {
    instance.context = context;
  }
}
