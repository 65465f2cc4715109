/*
 * Fills the two injected fields of an already constructed AgentPosPresenter: injectMembers fetches
 * an HttpApi and a Context from the held providers and writes them through the static setters,
 * which AgentPosPresenterFactory also calls directly.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentPosPresenterMembersInjector implements
    MembersInjector<AgentPosPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AgentPosPresenterMembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(AgentPosPresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectHttpApi(AgentPosPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentPosPresenter instance, Context context) {
    instance.context = context;
  }
}
