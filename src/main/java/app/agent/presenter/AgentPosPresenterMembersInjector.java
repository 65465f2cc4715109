package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets the public httpApi and context fields of AgentPosPresenter.
 */
public final class AgentPosPresenterMembersInjector implements
    MembersInjector<AgentPosPresenter> {
  public static void injectHttpApi(AgentPosPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentPosPresenter instance, Context context) {
    instance.context = context;
  }
}
