package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Writes the public fields of PolicyListPresenter2.
 */
public final class PolicyListPresenterMembersInjector implements
    MembersInjector<PolicyListPresenter2> {
  public static void injectHttpApi(PolicyListPresenter2 instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(PolicyListPresenter2 instance, Context context) {
    instance.context = context;
  }
}
