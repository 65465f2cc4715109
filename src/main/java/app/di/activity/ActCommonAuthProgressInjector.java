/*
 * Dagger members injector that sets ActCommonAuthProgress.presenter to the AuthPresenter obtained
 * from its provider each time injectMembers runs; injectService makes the same assignment without
 * a provider.
 */
package app.di.activity;

import app.model.AuthPresenter;

import com.yf.app_common.ui.activity.ActCommonAuthProgress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonAuthProgressInjector implements MembersInjector<ActCommonAuthProgress> {
  @Override
  public void injectMembers(ActCommonAuthProgress instance) {
    injectService(instance, service.get());
  }

  private final Provider<AuthPresenter> service;

  public ActCommonAuthProgressInjector(Provider<AuthPresenter> service) {
    this.service = service;
  }

  public static void injectService(ActCommonAuthProgress instance, AuthPresenter service) {
    instance.presenter = service;
  }
}
