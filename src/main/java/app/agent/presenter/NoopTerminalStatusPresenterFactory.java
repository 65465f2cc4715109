package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds NoopTerminalStatusPresenter through AgentDetailFragmentMembersInjector, whose methods take
 * NoopTerminalStatusPresenter, so the injector name does not match the presenter type.
 */
public final class NoopTerminalStatusPresenterFactory implements dagger.internal.Factory<NoopTerminalStatusPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public NoopTerminalStatusPresenterFactory(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoopTerminalStatusPresenter get() {
    // Fields are injected after construction, so they are null inside the constructor.
    NoopTerminalStatusPresenter instance = new NoopTerminalStatusPresenter();
    AgentDetailFragmentMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentDetailFragmentMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NoopTerminalStatusPresenterFactory create(Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    return new NoopTerminalStatusPresenterFactory(httpApiProvider, contextProvider);
  }
}
