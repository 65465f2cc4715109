/*
 * Dagger members injector that sets TaxPlanningActivity.presenter to an IdUploadPresenter taken
 * from its provider on each injectMembers call; injectService assigns a given value directly.
 */
package app.di.activity;

import app.model.IdUploadPresenter;

import com.yf.app_common.ui.activity.TaxPlanningActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxPlanningActivityInjector implements MembersInjector<TaxPlanningActivity> {
  @Override
  public void injectMembers(TaxPlanningActivity instance) {
    injectService(instance, service.get());
  }

  private final Provider<IdUploadPresenter> service;

  public TaxPlanningActivityInjector(Provider<IdUploadPresenter> service) {
    this.service = service;
  }

  public static void injectService(TaxPlanningActivity instance, IdUploadPresenter service) {
    instance.presenter = service;
  }
}
