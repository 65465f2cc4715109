/*
 * Supplies UpdateApkPresenter instances for injection. get resolves the HttpApi and Context
 * providers once per call. It writes the values into the new presenter through
 * UpdateApkPresenterInjector's static setters. Those setters are the only way the fields get set
 * here, because that injector's injectMembers is empty. The static creator is named
 * createPresenter rather than create.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UpdateApkPresenter by constructing it and then setting the HttpApi and Context fields.
 */
public final class UpdateApkPresenterFactory implements Factory<UpdateApkPresenter> {
  /**
   * Public and final, and resolved once in each get.
   */
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  /**
   * The providers are stored as given; they are only resolved in get().
   */
  public UpdateApkPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateApkPresenter get() {
    // Every call returns a fresh instance with no caching here.
    UpdateApkPresenter instance = new UpdateApkPresenter();
    // The fields are set after construction, so they are null inside the constructor.
    UpdateApkPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    // If a provider throws, get throws and the new instance is never returned.
    UpdateApkPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to the constructor.
   */
  public static UpdateApkPresenterFactory createPresenter(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new UpdateApkPresenterFactory(httpApiProvider, contextProvider);
  }
}
