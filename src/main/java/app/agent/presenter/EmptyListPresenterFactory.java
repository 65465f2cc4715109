/*
 * Supplies EmptyListPresenter instances: get builds a new presenter on each call and sets httpApi
 * and context from the two providers through EmptyListPresenterMembersInjector, and the static
 * create wraps a pair of providers in a new factory.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class EmptyListPresenterFactory implements dagger.internal.Factory<EmptyListPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public EmptyListPresenterFactory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmptyListPresenter get() {
    // The constructor runs before the fields are set, so both stay null until the two setter calls
    // below.
    EmptyListPresenter instance = new EmptyListPresenter();
    EmptyListPresenterMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    EmptyListPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static EmptyListPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new EmptyListPresenterFactory(httpApiProvider, contextProvider);
  }
}
