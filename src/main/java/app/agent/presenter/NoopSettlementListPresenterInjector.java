/*
 * Assigns httpApi and context on an already built NoopSettlementListPresenter. injectMembers
 * resolves the two providers captured by the constructor and delegates to the static setters.
 * Those setters take plain values and are shared with NoopSettlementListPresenterFactory, so both
 * paths write the fields the same way.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets httpApi and context on an existing NoopSettlementListPresenter; NoopSettlementListPresenterFactory calls its static
 * setters.
 */
public final class NoopSettlementListPresenterInjector implements MembersInjector<NoopSettlementListPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public NoopSettlementListPresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(NoopSettlementListPresenter instance) {
    // Fresh values from each provider on every injection, httpApi first.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Direct write to the public field with no null check; repeated calls overwrite it.
   */
  public static void injectHttpApi(NoopSettlementListPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(NoopSettlementListPresenter instance, Context context) {
    instance.context = context;
  }
}
