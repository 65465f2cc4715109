/*
 * Dagger members injector that sets ActCommonNews.presenter to an AddressPresenter from its
 * provider on each injectMembers call; injectService assigns a given value directly.
 */
package app.di.activity;

import app.model.AddressPresenter;

import com.yf.app_common.ui.activity.ActCommonNews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonNewsInjector implements MembersInjector<ActCommonNews> {
  @Override
  public void injectMembers(ActCommonNews instance) {
    injectService(instance, service.get());
  }

  private final Provider<AddressPresenter> service;

  public ActCommonNewsInjector(Provider<AddressPresenter> service) {
    this.service = service;
  }

  public static void injectService(ActCommonNews instance, AddressPresenter service) {
    instance.presenter = service;
  }
}
