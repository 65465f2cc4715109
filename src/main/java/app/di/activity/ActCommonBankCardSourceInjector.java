/*
 * Dagger members injector that sets ActCommonBankCardSource.presenter to a ProfilePresenter taken
 * from its provider on each injectMembers call; injectService assigns a given value directly.
 */
package app.di.activity;

import app.model.ProfilePresenter;

import com.yf.app_common.ui.activity.ActCommonBankCardSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonBankCardSourceInjector implements MembersInjector<ActCommonBankCardSource> {
  @Override
  public void injectMembers(ActCommonBankCardSource instance) {
    injectService(instance, service.get());
  }

  private final Provider<ProfilePresenter> service;

  public ActCommonBankCardSourceInjector(Provider<ProfilePresenter> service) {
    this.service = service;
  }

  public static void injectService(ActCommonBankCardSource instance, ProfilePresenter service) {
    instance.presenter = service;
  }
}
