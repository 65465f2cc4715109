/*
 * Fills the httpApi and context fields of a NoopDeductionPresenter that already exists. The
 * instance method, injectMembers, pulls values from the providers given at construction. The
 * static setters accept values directly, and those are what NoopDeductionPresenterFactory uses.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets httpApi and context on an existing NoopDeductionPresenter; NoopDeductionPresenterFactory uses its static
 * setters.
 */
public final class NoopDeductionPresenterInjector implements MembersInjector<NoopDeductionPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are only stored; nothing is resolved until injectMembers.
   */
  public NoopDeductionPresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(NoopDeductionPresenter instance) {
    // Each call asks both providers again, httpApi first.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain assignment with no null check; a later call replaces the earlier value.
   */
  public static void injectHttpApi(NoopDeductionPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(NoopDeductionPresenter instance, Context context) {
    instance.context = context;
  }
}
