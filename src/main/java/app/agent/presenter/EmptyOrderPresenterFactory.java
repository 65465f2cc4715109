/*
 * Supplies EmptyOrderPresenter instances: get constructs a new presenter on each call and sets
 * httpApi and context from the two providers through EmptyOrderPresenterMembersInjector, and the
 * static create wraps a pair of providers in a new factory.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class EmptyOrderPresenterFactory implements dagger.internal.Factory<EmptyOrderPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public EmptyOrderPresenterFactory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmptyOrderPresenter get() {
    // The constructor runs before injection, so both fields are null until the setter calls that
    // follow.
    EmptyOrderPresenter instance = new EmptyOrderPresenter();
    EmptyOrderPresenterMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    EmptyOrderPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static EmptyOrderPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new EmptyOrderPresenterFactory(httpApiProvider, contextProvider);
  }
}
