/*
 * Dagger factory that builds a new ChannelManagePresenter on every get call. It then sets the
 * presenter's HTTP API and context through ChannelManageInjector's static setters, which is the
 * same work the member injector does for an existing instance. The returned presenter has no view
 * until takeView is called.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelManagePresenterFactory implements Factory<ChannelManagePresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public ChannelManagePresenterFactory(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Does the same as the constructor: it only stores the two providers and fetches nothing from
   * them.
   */
  public static ChannelManagePresenterFactory create(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new ChannelManagePresenterFactory(httpApiProvider, contextProvider);
  }

  @Override
  public ChannelManagePresenter get() {
    ChannelManagePresenter instance = new ChannelManagePresenter();
    ChannelManageInjector.injectHttpApi(instance, httpApiProvider.get());
    ChannelManageInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
