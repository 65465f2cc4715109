/*
 * Keeps providers for HttpApi and Context and writes their values onto an AgentDeductionPresenter
 * that is already constructed.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets httpApi and context on an existing AgentDeductionPresenter; AgentDeductionPresenterFactory calls its
 * static setters.
 */
public final class AgentDeductionPresenterInjector implements MembersInjector<AgentDeductionPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AgentDeductionPresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(AgentDeductionPresenter instance) {
    // Each injection takes fresh provider values, httpApi first, then context.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * AgentDeductionPresenterFactory calls this setter with its own provider value, so the presenter
   * is filled the same way whichever path creates it.
   */
  public static void injectHttpApi(AgentDeductionPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentDeductionPresenter instance, Context context) {
    instance.context = context;
  }
}
