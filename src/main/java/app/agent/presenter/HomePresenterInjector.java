/*
 * Writes the httpApi and context fields of a HomePresenter that already exists. injectMembers
 * resolves both stored providers and passes the results to the two static setters.
 * HomePresenterFactory calls those same setters with its own providers, so both paths set the
 * fields the same way.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets httpApi and context on HomePresenter; HomePresenterFactory calls the static setters
 * directly.
 */
public final class HomePresenterInjector implements MembersInjector<HomePresenter> {
  /**
   * Overwrites both fields on every call, httpApi first, and replaces any earlier values.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public HomePresenterInjector(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static so a factory can inject without building a MembersInjector instance.
   */
  public static void injectHttpApi(HomePresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  /**
   * Plain assignment with no null check, so a null Context from the provider is stored as is.
   */
  public static void injectContext(HomePresenter instance, Context context) {
    instance.context = context;
  }
}
