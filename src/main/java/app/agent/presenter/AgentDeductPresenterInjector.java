/*
 * Dagger MembersInjector that fills the public httpApi and context fields of an existing
 * AgentDeductPresenter. injectMembers takes one value from each Provider and hands it to the
 * static setters. The factory also calls those setters directly, without an injector instance. The
 * view field is never touched here; it stays with takeView and dropView.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AgentDeductPresenterInjector implements MembersInjector<AgentDeductPresenter> {
  @Override
  public void injectMembers(AgentDeductPresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AgentDeductPresenterInjector(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  public static void injectHttpApi(AgentDeductPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentDeductPresenter instance, Context context) {
    instance.context = context;
  }
}
