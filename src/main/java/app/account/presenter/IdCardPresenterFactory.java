/*
 * Creates IdCardPresenter objects. Each get() constructs one and sets its api and context from the
 * held providers through IdCardPresenterMembersInjector. The static create() only wraps the
 * constructor.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdCardPresenterFactory implements Factory<IdCardPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public IdCardPresenterFactory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdCardPresenter get() {
    // The providers are asked on every call, in the order api then context.
    IdCardPresenter instance = new IdCardPresenter();
    IdCardPresenterMembersInjector.injectApi(instance, apiProvider.get());
    IdCardPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static IdCardPresenterFactory create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new IdCardPresenterFactory(apiProvider, contextProvider);
  }
};
