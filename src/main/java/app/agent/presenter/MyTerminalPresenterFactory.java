/*
 * Supplies MyTerminalPresenter instances: get constructs a new presenter on each call and sets
 * httpApi and context from the two providers through MyTerminalPresenterMembersInjector, and the
 * static create wraps a pair of providers in a new factory.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class MyTerminalPresenterFactory implements dagger.internal.Factory<MyTerminalPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public MyTerminalPresenterFactory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyTerminalPresenter get() {
    // The constructor runs before injection, so both fields are null until the setter calls that
    // follow.
    MyTerminalPresenter instance = new MyTerminalPresenter();
    MyTerminalPresenterMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    MyTerminalPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static MyTerminalPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new MyTerminalPresenterFactory(httpApiProvider, contextProvider);
  }
}
