/*
 * Dagger members injector that sets ActCommonMineSetting.presenter to a ResetPresenter taken from
 * its provider on each injectMembers call; injectService assigns a given value directly.
 */
package app.di.activity;

import app.model.ResetPresenter;

import com.yf.app_common.ui.activity.ActCommonMineSetting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonMineSettingInjector implements MembersInjector<ActCommonMineSetting> {
  @Override
  public void injectMembers(ActCommonMineSetting instance) {
    injectService(instance, service.get());
  }

  private final Provider<ResetPresenter> service;

  public ActCommonMineSettingInjector(Provider<ResetPresenter> service) {
    this.service = service;
  }

  public static void injectService(ActCommonMineSetting instance, ResetPresenter service) {
    instance.presenter = service;
  }
}
