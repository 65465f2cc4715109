/*
 * Supplies NoopTerminalStatusPresenter instances. get builds a new presenter and resolves the
 * HttpApi and Context providers once each. It writes those values through the static setters of
 * NoopTerminalStatusPresenterInjector. The factory caches nothing, so every get yields a distinct
 * presenter.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds NoopTerminalStatusPresenter through NoopTerminalStatusPresenterInjector.
 */
public final class NoopTerminalStatusPresenterFactory implements dagger.internal.Factory<NoopTerminalStatusPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  /**
   * Providers are stored as given and first resolved in get.
   */
  public NoopTerminalStatusPresenterFactory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoopTerminalStatusPresenter get() {
    // Fields are injected after construction, so they are null inside the constructor.
    NoopTerminalStatusPresenter instance = new NoopTerminalStatusPresenter();
    NoopTerminalStatusPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    NoopTerminalStatusPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static creator equivalent to the constructor; no presenter is built here.
   */
  public static NoopTerminalStatusPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new NoopTerminalStatusPresenterFactory(httpApiProvider, contextProvider);
  }
}
