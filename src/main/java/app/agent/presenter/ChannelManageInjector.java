/*
 * Fills the HTTP API and context fields of a ChannelManagePresenter from Dagger providers.
 * injectMembers takes one value from each provider, the API first and then the context, and passes
 * them to the static setters. ChannelManagePresenterFactory also calls those setters after it
 * builds a new presenter.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelManageInjector implements MembersInjector<ChannelManagePresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public ChannelManageInjector(
      Provider<HttpApi> httpApiProvider,
      Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ChannelManagePresenter instance) {
    // Each call asks both providers again, so whether the same objects come back is up to the
    // providers.
    injectHttpApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectHttpApi(ChannelManagePresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(ChannelManagePresenter instance, Context context) {
    instance.context = context;
  }
}
