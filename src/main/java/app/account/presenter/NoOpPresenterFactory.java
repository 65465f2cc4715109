/*
 * Supplies NoOpPresenter to dependency injection, pairing an HttpApi provider with a Context
 * provider that get() reads on each call.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new NoOpPresenter; its fields are filled through NoOpPresenterInjector.
 */
public final class NoOpPresenterFactory implements Factory<NoOpPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public NoOpPresenterFactory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoOpPresenter get() {
    NoOpPresenter instance = new NoOpPresenter();
    // The providers are read on every get(), api before context, so each presenter receives
    // whatever the providers return at that moment.
    NoOpPresenterInjector.injectApi(instance, apiProvider.get());
    NoOpPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor. It keeps no state shared between factories.
   */
  public static NoOpPresenterFactory create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new NoOpPresenterFactory(apiProvider, contextProvider);
  }
};
