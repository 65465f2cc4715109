/*
 * Supplies TerminalHkzyPresenter instances for injection. get resolves the HttpApi and Context
 * providers once per call. It writes the values into the freshly constructed presenter through
 * TerminalHkzyPresenterInjector's static setters. The factory holds only the two providers, so
 * presenters from separate get calls share objects only if the providers hand back the same ones.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a TerminalHkzyPresenter with its no-argument constructor, then fills its fields through
 * TerminalHkzyPresenterInjector.
 */
public final class TerminalHkzyPresenterFactory implements Factory<TerminalHkzyPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  /**
   * Stores the providers unresolved; a null provider fails only once get calls it.
   */
  public TerminalHkzyPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TerminalHkzyPresenter get() {
    TerminalHkzyPresenter instance = new TerminalHkzyPresenter();
    // The fields are null until these two calls, so the instance must not be used before get
    // returns.
    TerminalHkzyPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    // If a provider throws here, get throws and the partly filled instance is never returned.
    TerminalHkzyPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * A static creator that only wraps the two providers; no instance is built until get is called.
   */
  public static TerminalHkzyPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new TerminalHkzyPresenterFactory(httpApiProvider, contextProvider);
  }
}
