/*
 * Dagger Factory for RegisterModel that holds the HttpApi and Context providers; the static create
 * method just calls the constructor with them.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public RegisterModel_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() makes a new RegisterModel through its no-argument constructor, then sets api and
   * context with RegisterModel_MembersInjector's static methods, calling each provider once.
   */
  @Override
  public RegisterModel get() {
    RegisterModel instance = new RegisterModel();
    RegisterModel_MembersInjector.injectApi(instance, httpApiProvider.get());
    RegisterModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static RegisterModel_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new RegisterModel_Factory(httpApiProvider, contextProvider);
  }
}
