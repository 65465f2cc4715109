/*
 * Dagger members injector that sets ActCommonAuthNext's presenter from an AuthPresenter provider
 * and its apiUrl from an HttpApiUrl provider, calling get() on both each time injectMembers runs.
 */
package app.di.activity;

import app.model.AuthPresenter;

import com.yf.app_common.ui.activity.ActCommonAuthNext;
import com.yf.module_basetool.http.request.HttpApiUrl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonAuthNextInjector implements MembersInjector<ActCommonAuthNext> {
  @Override
  public void injectMembers(ActCommonAuthNext instance) {
    // Presenter is assigned before apiUrl; neither setter reads the other field, so this order
    // carries no dependency.
    injectService(instance, service.get());
    injectApiUrl(instance, apiUrl.get());
  }

  private final Provider<AuthPresenter> service;

  private final Provider<HttpApiUrl> apiUrl;

  public ActCommonAuthNextInjector(
      Provider<AuthPresenter> service, Provider<HttpApiUrl> apiUrl) {
    this.service = service;
    this.apiUrl = apiUrl;
  }

  public static void injectService(ActCommonAuthNext instance, AuthPresenter service) {
    instance.presenter = service;
  }

  public static void injectApiUrl(ActCommonAuthNext instance, HttpApiUrl apiUrl) {
    instance.apiUrl = apiUrl;
  }
}
