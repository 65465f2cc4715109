/*
 * Dagger members injector that sets ActCommonSlice.presenter to a CodePresenter from its provider
 * on each injectMembers call; injectService assigns a given value directly.
 */
package app.di.activity;

import app.model.CodePresenter;

import com.yf.app_common.ui.activity.ActCommonSlice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActCommonSliceInjector implements MembersInjector<ActCommonSlice> {
  @Override
  public void injectMembers(ActCommonSlice instance) {
    injectService(instance, service.get());
  }

  private final Provider<CodePresenter> service;

  public ActCommonSliceInjector(Provider<CodePresenter> service) {
    this.service = service;
  }

  public static void injectService(ActCommonSlice instance, CodePresenter service) {
    instance.presenter = service;
  }
}
