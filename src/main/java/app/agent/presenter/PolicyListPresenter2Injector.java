/*
 * Assigns httpApi and context on a PolicyListPresenter2 that already exists. injectMembers
 * resolves the providers captured by the constructor and forwards the values to the static
 * setters. PolicyListPresenter2Factory calls those setters directly after construction.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the public fields of PolicyListPresenter2.
 */
public final class PolicyListPresenter2Injector implements
    MembersInjector<PolicyListPresenter2> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public PolicyListPresenter2Injector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves both providers on each call, httpApi first, and replaces any earlier values.
   */
  @Override
  public void injectMembers(PolicyListPresenter2 instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectHttpApi(PolicyListPresenter2 instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  /**
   * No null check; the field takes whatever is passed.
   */
  public static void injectContext(PolicyListPresenter2 instance, Context context) {
    instance.context = context;
  }
}
