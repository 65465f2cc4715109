package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Injects the two public fields of NoopPresenterD directly.
 */
public final class AgentDetailFragmentMembersInjector implements
    MembersInjector<NoopPresenterD> {
  public static void injectHttpApi(NoopPresenterD instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(NoopPresenterD instance, Context context) {
    instance.context = context;
  }
}
