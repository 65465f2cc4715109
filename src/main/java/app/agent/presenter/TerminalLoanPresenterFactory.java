/*
 * Dagger factory that constructs a new TerminalLoanPresenter on every get call. It sets the
 * presenter's HTTP API and then its context through TerminalLoanPresenterInjector's static
 * setters. The returned presenter has no view, so takeView must attach one before a query.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TerminalLoanPresenter and fills its fields through TerminalLoanPresenterInjector.
 */
public final class TerminalLoanPresenterFactory implements Factory<TerminalLoanPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public TerminalLoanPresenterFactory(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Only stores the providers; nothing is obtained from them until get runs, and each get then
   * asks each provider once.
   */
  public static TerminalLoanPresenterFactory create(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new TerminalLoanPresenterFactory(httpApiProvider, contextProvider);
  }

  @Override
  public TerminalLoanPresenter get() {
    TerminalLoanPresenter instance = new TerminalLoanPresenter();
    TerminalLoanPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    TerminalLoanPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
