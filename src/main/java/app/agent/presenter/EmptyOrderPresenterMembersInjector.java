package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Writes straight into the public fields of EmptyOrderPresenter.
 */
public final class EmptyOrderPresenterMembersInjector implements
    MembersInjector<EmptyOrderPresenter> {
  public static void injectHttpApi(EmptyOrderPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(EmptyOrderPresenter instance, Context context) {
    instance.context = context;
  }
}
