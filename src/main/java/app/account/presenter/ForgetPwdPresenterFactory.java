/*
 * Supplies ForgetPwdPresenter instances. get() constructs a new presenter and sets api, then
 * context, from this factory's providers using ForgetPwdPresenterMembersInjector's static setters.
 * create() is a static shortcut for the constructor.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenterFactory implements Factory<ForgetPwdPresenter> {
  public final Provider<HttpApi> apiProvider;

  public final Provider<Context> contextProvider;

  public ForgetPwdPresenterFactory(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    // No instance is cached, so every call returns a different presenter.
    ForgetPwdPresenter instance = new ForgetPwdPresenter();
    ForgetPwdPresenterMembersInjector.injectApi(instance, apiProvider.get());
    ForgetPwdPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ForgetPwdPresenterFactory create(Provider<HttpApi> apiProvider, Provider<Context> contextProvider) {
    return new ForgetPwdPresenterFactory(apiProvider, contextProvider);
  }
};
