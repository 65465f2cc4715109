/*
 * Dagger members injector that sets ActCommonUpdatePassword.presenter to a BindPresenter taken
 * from its provider on each injectMembers call; injectService assigns a given value directly.
 */
package app.di.activity;

import app.model.BindPresenter;

import com.yf.app_common.ui.activity.ActCommonUpdatePassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonUpdatePasswordInjector implements MembersInjector<ActCommonUpdatePassword> {
  @Override
  public void injectMembers(ActCommonUpdatePassword instance) {
    injectService(instance, service.get());
  }

  private final Provider<BindPresenter> service;

  public ActCommonUpdatePasswordInjector(Provider<BindPresenter> service) {
    this.service = service;
  }

  public static void injectService(ActCommonUpdatePassword instance, BindPresenter service) {
    instance.presenter = service;
  }
}
