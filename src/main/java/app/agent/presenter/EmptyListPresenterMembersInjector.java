package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets the public fields of EmptyListPresenter.
 */
public final class EmptyListPresenterMembersInjector implements
    MembersInjector<EmptyListPresenter> {
  public static void injectHttpApi(EmptyListPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(EmptyListPresenter instance, Context context) {
    instance.context = context;
  }
}
