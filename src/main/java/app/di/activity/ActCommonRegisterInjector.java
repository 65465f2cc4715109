/*
 * Fills ActCommonRegister's presenter and apiUrl from two providers, calling get() on each
 * whenever injectMembers runs. The static injectService and injectApiUrl each set one field from a
 * value the caller supplies, so either can be used without a provider.
 */
package app.di.activity;

import app.model.RegisterPresenter;

import com.yf.app_common.ui.activity.ActCommonRegister;
import com.yf.module_basetool.http.request.HttpApiUrl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ActCommonRegister; the RegisterPresenter comes from the
 * app.model package, not from the agent contract.
 */
public final class ActCommonRegisterInjector implements MembersInjector<ActCommonRegister> {
  @Override
  public void injectMembers(ActCommonRegister instance) {
    // Whether repeated injections share one presenter depends on how the binding behind this
    // provider is scoped.
    injectService(instance, service.get());
    injectApiUrl(instance, apiUrl.get());
  }

  private final Provider<RegisterPresenter> service;

  private final Provider<HttpApiUrl> apiUrl;

  public ActCommonRegisterInjector(
      Provider<RegisterPresenter> service, Provider<HttpApiUrl> apiUrl) {
    this.service = service;
    this.apiUrl = apiUrl;
  }

  public static void injectService(ActCommonRegister instance, RegisterPresenter service) {
    instance.presenter = service;
  }

  public static void injectApiUrl(ActCommonRegister instance, HttpApiUrl apiUrl) {
    instance.apiUrl = apiUrl;
  }
}
