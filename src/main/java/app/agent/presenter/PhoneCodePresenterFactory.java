/*
 * Supplies PhoneCodePresenter instances for injection. get constructs a presenter with the
 * no-argument constructor and resolves the HttpApi and Context providers once each. It writes the
 * values through PhoneCodePresenterInjector's static setters before handing the presenter out. No
 * instance is cached, so each get creates a separate presenter.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a PhoneCodePresenter and fills its fields through PhoneCodePresenterInjector.
 */
public final class PhoneCodePresenterFactory implements Factory<PhoneCodePresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  /**
   * The providers are stored unresolved; a null one fails only when get calls it.
   */
  public PhoneCodePresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneCodePresenter get() {
    PhoneCodePresenter instance = new PhoneCodePresenter();
    // Both request methods of PhoneCodePresenter read these fields, so they are set before the
    // instance is returned.
    PhoneCodePresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    // If either provider throws, get throws and the new instance is never returned.
    PhoneCodePresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static creator that only stores the providers.
   */
  public static PhoneCodePresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new PhoneCodePresenterFactory(httpApiProvider, contextProvider);
  }
}
