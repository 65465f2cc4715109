/*
 * Dagger members injector that sets ActCommonForgetPassword.presenter to a ForgotPresenter taken
 * from its provider on each injectMembers call; injectService assigns a given value directly.
 */
package app.di.activity;

import app.model.ForgotPresenter;

import com.yf.app_common.ui.activity.ActCommonForgetPassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonForgetPasswordInjector implements MembersInjector<ActCommonForgetPassword> {
  @Override
  public void injectMembers(ActCommonForgetPassword instance) {
    injectService(instance, service.get());
  }

  private final Provider<ForgotPresenter> service;

  public ActCommonForgetPasswordInjector(Provider<ForgotPresenter> service) {
    this.service = service;
  }

  public static void injectService(ActCommonForgetPassword instance, ForgotPresenter service) {
    instance.presenter = service;
  }
}
