/*
 * Sets httpApi and context on an existing PhoneCodePresenter. injectMembers resolves the providers
 * kept by the constructor and delegates to the static setters. PhoneCodePresenterFactory also uses
 * those setters after it constructs a presenter.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the fields of PhoneCodePresenter.
 */
public final class PhoneCodePresenterInjector implements
    MembersInjector<PhoneCodePresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public PhoneCodePresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves both providers again and overwrites both fields, httpApi first.
   */
  @Override
  public void injectMembers(PhoneCodePresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectHttpApi(PhoneCodePresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  /**
   * Direct assignment without checks; null is stored as passed.
   */
  public static void injectContext(PhoneCodePresenter instance, Context context) {
    instance.context = context;
  }
}
