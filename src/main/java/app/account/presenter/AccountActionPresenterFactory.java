/*
 * Builds AccountActionPresenter instances for the Dagger graph. Each get() creates a fresh
 * presenter and fills its api and context fields from the providers held here, using the static
 * setters of AccountActionPresenterMembersInjector.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountActionPresenterFactory implements Factory<AccountActionPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public AccountActionPresenterFactory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountActionPresenter get() {
    // A new instance is made on every call. The providers are queried each time, so their own
    // scoping decides whether api and context are shared.
    AccountActionPresenter instance = new AccountActionPresenter();
    AccountActionPresenterMembersInjector.injectApi(instance, apiProvider.get());
    AccountActionPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AccountActionPresenterFactory create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new AccountActionPresenterFactory(apiProvider, contextProvider);
  }
};
