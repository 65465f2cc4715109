/*
 * Dagger MembersInjector that fills AuthModel's public api and context fields: injectMembers pulls
 * both from its stored providers, and the static injectApi and injectContext take ready values,
 * which is how AuthModel_Factory.get uses them.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthModel_MembersInjector implements MembersInjector<AuthModel> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public AuthModel_MembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(AuthModel instance) {
    // Each call asks both providers again, so the fields get whatever the providers return at that
    // moment.
    instance.api = httpApiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectApi(AuthModel instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(AuthModel instance, Context context) {
    instance.context = context;
  }
}
