/*
 * Dagger members injector for ActCommonBankCardAdd that stores the SettingsPresenter from its
 * provider in the activity's action field, not a presenter field, each time injectMembers runs.
 */
package app.di.activity;

import app.model.SettingsPresenter;

import com.yf.app_common.ui.activity.ActCommonBankCardAdd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonBankCardAddInjector implements MembersInjector<ActCommonBankCardAdd> {
  @Override
  public void injectMembers(ActCommonBankCardAdd instance) {
    injectAction(instance, service.get());
  }

  private final Provider<SettingsPresenter> service;

  public ActCommonBankCardAddInjector(Provider<SettingsPresenter> service) {
    this.service = service;
  }

  public static void injectAction(ActCommonBankCardAdd instance, SettingsPresenter action) {
    instance.action = action;
  }
}
