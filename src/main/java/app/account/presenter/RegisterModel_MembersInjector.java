/*
 * Dagger MembersInjector for RegisterModel's public api and context fields, offering a
 * provider-based injectMembers and static setters that take ready values.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterModel_MembersInjector implements MembersInjector<RegisterModel> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public RegisterModel_MembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Used when a RegisterModel already exists; it reads both providers on every call, whereas
   * RegisterModel_Factory uses the static setters.
   */
  @Override
  public void injectMembers(RegisterModel instance) {
    instance.api = httpApiProvider.get();
    instance.context = contextProvider.get();
  }

  public static void injectApi(RegisterModel instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(RegisterModel instance, Context context) {
    instance.context = context;
  }
}
