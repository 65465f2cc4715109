/*
 * Dagger members injector that assigns a CardActionPresenter, taken from its provider on each
 * injectMembers call, to ActCommonBankCard.presenter; the static injectService performs just that
 * assignment.
 */
package app.di.activity;

import app.model.CardActionPresenter;

import com.yf.app_common.ui.activity.ActCommonBankCard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonBankCardInjector implements MembersInjector<ActCommonBankCard> {
  @Override
  public void injectMembers(ActCommonBankCard instance) {
    injectService(instance, service.get());
  }

  private final Provider<CardActionPresenter> service;

  public ActCommonBankCardInjector(Provider<CardActionPresenter> service) {
    this.service = service;
  }

  public static void injectService(ActCommonBankCard instance, CardActionPresenter service) {
    instance.presenter = service;
  }
}
