/*
 * Dagger members injector that sets FragCommonNews.presenter to a LogonPresenter from its provider
 * on each injectMembers call; injectService assigns a given value directly.
 */
package app.di.fragment;

import app.model.LogonPresenter;

import com.yf.app_common.ui.fragment.FragCommonNews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragCommonNewsInjector implements MembersInjector<FragCommonNews> {
  @Override
  public void injectMembers(FragCommonNews instance) {
    injectService(instance, service.get());
  }

  private final Provider<LogonPresenter> service;

  public FragCommonNewsInjector(Provider<LogonPresenter> service) {
    this.service = service;
  }

  public static void injectService(FragCommonNews instance, LogonPresenter service) {
    instance.presenter = service;
  }
}
