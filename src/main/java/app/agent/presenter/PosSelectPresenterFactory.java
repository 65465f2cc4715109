/*
 * Dagger factory that builds a new PosSelectPresenter on every get call. It calls the no-argument
 * constructor, then sets httpApi and context through PosSelectMembersInjector's static methods.
 * create is a static wrapper around the constructor.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosSelectPresenterFactory implements Factory<PosSelectPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public PosSelectPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PosSelectPresenter get() {
    PosSelectPresenter instance = new PosSelectPresenter();
    // Both providers are read on every get call, so each presenter receives the instances the
    // providers return at that moment.
    PosSelectMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    PosSelectMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PosSelectPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new PosSelectPresenterFactory(httpApiProvider, contextProvider);
  }
}
