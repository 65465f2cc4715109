/*
 * Members injector for AgentPresenter. injectMembers has an empty body, so fields are set only
 * through the static injectHttpApi and injectContext calls that AgentPresenterFactory makes.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentPresenterMembersInjector implements MembersInjector<AgentPresenter> {
  @Override
  public void injectMembers(AgentPresenter instance) {}

  public static void injectHttpApi(AgentPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentPresenter instance, Context context) {
    instance.context = context;
  }
}
