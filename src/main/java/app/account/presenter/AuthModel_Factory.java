/*
 * Dagger Factory for AuthModel that keeps the HttpApi and Context providers; create() is a static
 * shorthand for the constructor.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthModel_Factory implements Factory<AuthModel> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AuthModel_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() builds a fresh AuthModel with the no-argument constructor, then sets api and
   * context through AuthModel_MembersInjector, asking each provider once per call.
   */
  @Override
  public AuthModel get() {
    AuthModel instance = new AuthModel();
    AuthModel_MembersInjector.injectApi(instance, httpApiProvider.get());
    AuthModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AuthModel_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AuthModel_Factory(httpApiProvider, contextProvider);
  }
}
