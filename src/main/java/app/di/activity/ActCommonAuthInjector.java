/*
 * Dagger members injector that fills ActCommonAuth's presenter from an AuthPresenter provider and
 * its apiUrl from an HttpApiUrl provider. injectMembers calls get() on each provider on every
 * injection, while the static inject methods assign a given value straight to the field.
 */
package app.di.activity;

import app.model.AuthPresenter;

import com.yf.app_common.ui.activity.ActCommonAuth;
import com.yf.module_basetool.http.request.HttpApiUrl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonAuthInjector implements MembersInjector<ActCommonAuth> {
  @Override
  public void injectMembers(ActCommonAuth instance) {
    injectService(instance, service.get());
    injectApiUrl(instance, apiUrl.get());
  }

  private final Provider<AuthPresenter> service;

  private final Provider<HttpApiUrl> apiUrl;

  public ActCommonAuthInjector(Provider<AuthPresenter> service, Provider<HttpApiUrl> apiUrl) {
    this.service = service;
    this.apiUrl = apiUrl;
  }

  public static void injectService(ActCommonAuth instance, AuthPresenter service) {
    instance.presenter = service;
  }

  public static void injectApiUrl(ActCommonAuth instance, HttpApiUrl apiUrl) {
    instance.apiUrl = apiUrl;
  }
}
