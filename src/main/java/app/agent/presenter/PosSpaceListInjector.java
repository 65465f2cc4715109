/*
 * Sets the HTTP API and context fields of a TerminalSpaceListPresenter for Dagger. injectMembers
 * takes one value from each provider, the API first and then the context, and passes them to the
 * static setters. PosSpaceListPresenterFactory also calls those setters after building a new
 * presenter.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosSpaceListInjector implements MembersInjector<TerminalSpaceListPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public PosSpaceListInjector(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(TerminalSpaceListPresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * A plain field write with no null check.
   */
  public static void injectHttpApi(TerminalSpaceListPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(TerminalSpaceListPresenter instance, Context context) {
    instance.context = context;
  }
}
