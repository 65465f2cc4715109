/*
 * Fills httpApi and context on an existing NoopTerminalStatusPresenter. The instance method
 * resolves the providers passed to the constructor and forwards the values to the static setters.
 * NoopTerminalStatusPresenterFactory calls those setters directly with its own providers.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the two public fields of NoopTerminalStatusPresenter directly.
 */
public final class NoopTerminalStatusPresenterInjector implements
    MembersInjector<NoopTerminalStatusPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public NoopTerminalStatusPresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves each provider once per call, httpApi before context, and overwrites earlier field
   * values.
   */
  @Override
  public void injectMembers(NoopTerminalStatusPresenter instance) {
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectHttpApi(NoopTerminalStatusPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  /**
   * No null check; null is stored as passed.
   */
  public static void injectContext(NoopTerminalStatusPresenter instance, Context context) {
    instance.context = context;
  }
}
