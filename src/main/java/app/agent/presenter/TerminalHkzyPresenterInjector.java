/*
 * Writes httpApi and context into an existing TerminalHkzyPresenter. The constructor captures two
 * providers, and injectMembers resolves them and passes the values to the static setters. Those
 * setters can also be called directly with values a caller already has.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills httpApi and context on an existing TerminalHkzyPresenter; TerminalHkzyPresenterFactory also calls its
 * static setters.
 */
public final class TerminalHkzyPresenterInjector implements MembersInjector<TerminalHkzyPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers.
   */
  public TerminalHkzyPresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(TerminalHkzyPresenter instance) {
    // httpApi is set before context, and each comes from a fresh provider lookup.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain assignment without a null check; a second call replaces the earlier value.
   */
  public static void injectHttpApi(TerminalHkzyPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(TerminalHkzyPresenter instance, Context context) {
    instance.context = context;
  }
}
