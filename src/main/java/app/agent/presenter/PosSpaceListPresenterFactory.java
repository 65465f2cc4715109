/*
 * Dagger factory that creates a new TerminalSpaceListPresenter on each get call. It fills the
 * presenter's HTTP API and context through PosSpaceListInjector's static setters. The result has
 * no view attached until takeView is called.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosSpaceListPresenterFactory implements Factory<TerminalSpaceListPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public PosSpaceListPresenterFactory(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Same as calling the constructor: it only stores the two providers, and nothing is fetched
   * until get runs.
   */
  public static PosSpaceListPresenterFactory create(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new PosSpaceListPresenterFactory(httpApiProvider, contextProvider);
  }

  @Override
  public TerminalSpaceListPresenter get() {
    TerminalSpaceListPresenter instance = new TerminalSpaceListPresenter();
    PosSpaceListInjector.injectHttpApi(instance, httpApiProvider.get());
    PosSpaceListInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
