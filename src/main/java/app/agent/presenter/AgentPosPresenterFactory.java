/*
 * Supplies AgentPosPresenter instances for injection: each get call builds a fresh presenter and
 * sets both fields from the providers held here, while newInstance returns a presenter whose
 * fields are still unset.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds AgentPosPresenter and fills its httpApi and context through
 * AgentPosPresenterMembersInjector.
 */
public final class AgentPosPresenterFactory implements dagger.internal.Factory<AgentPosPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AgentPosPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentPosPresenter get() {
    // The no-argument constructor runs first, so httpApi and context are null until the two setter
    // calls below.
    AgentPosPresenter instance = new AgentPosPresenter();
    AgentPosPresenterMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentPosPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentPosPresenter newInstance() {
    return new AgentPosPresenter();
  }
}
