/*
 * Dagger members injector that sets ActCommonNewsDetail.presenter to a RealNamePresenter taken
 * from its provider on each injectMembers call; injectService assigns a given value directly.
 */
package app.di.activity;

import app.model.RealNamePresenter;

import com.yf.app_common.ui.activity.ActCommonNewsDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonNewsDetailInjector implements MembersInjector<ActCommonNewsDetail> {
  @Override
  public void injectMembers(ActCommonNewsDetail instance) {
    injectService(instance, service.get());
  }

  private final Provider<RealNamePresenter> service;

  public ActCommonNewsDetailInjector(Provider<RealNamePresenter> service) {
    this.service = service;
  }

  public static void injectService(ActCommonNewsDetail instance, RealNamePresenter service) {
    instance.presenter = service;
  }
}
