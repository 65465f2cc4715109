/*
 * Writes the injected httpApi and context into an existing MyTerminalPresenter: injectMembers
 * takes one value from each held provider and passes it to the static setters, which
 * MyTerminalPresenterFactory also calls.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTerminalPresenterMembersInjector implements
    MembersInjector<MyTerminalPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public MyTerminalPresenterMembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(MyTerminalPresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Direct field assignment with no null check; a null value is stored unchanged.
   */
  public static void injectHttpApi(MyTerminalPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(MyTerminalPresenter instance, Context context) {
    instance.context = context;
  }
}
