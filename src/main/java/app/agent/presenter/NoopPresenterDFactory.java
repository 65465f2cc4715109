package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds NoopPresenterD through AgentDetailFragmentMembersInjector, whose methods take
 * NoopPresenterD, so the injector name does not match the presenter type.
 */
public final class NoopPresenterDFactory implements dagger.internal.Factory<NoopPresenterD> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public NoopPresenterDFactory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoopPresenterD get() {
    // Fields are injected after construction, so they are null inside the constructor.
    NoopPresenterD instance = new NoopPresenterD();
    AgentDetailFragmentMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentDetailFragmentMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NoopPresenterDFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new NoopPresenterDFactory(httpApiProvider, contextProvider);
  }
}
