/*
 * Writes the injected httpApi and context into an existing EmptyListPresenter: injectMembers takes
 * one value from each held provider and passes it to the static setters, which
 * EmptyListPresenterFactory also uses.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyListPresenterMembersInjector implements
    MembersInjector<EmptyListPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public EmptyListPresenterMembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(EmptyListPresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly with no null check; a null value is stored as is.
   */
  public static void injectHttpApi(EmptyListPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(EmptyListPresenter instance, Context context) {
    instance.context = context;
  }
}
