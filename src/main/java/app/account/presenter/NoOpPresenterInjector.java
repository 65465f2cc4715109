/*
 * Pulls an HttpApi and a Context from its two providers and writes them onto a NoOpPresenter, api
 * first and then context.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The member injector for NoOpPresenter. It sets the public api and context fields, which must
 * stay non-private for this direct assignment to compile.
 */
public final class NoOpPresenterInjector implements MembersInjector<NoOpPresenter> {
  private final Provider<HttpApi> httpApiProvider;

  private final Provider<Context> contextProvider;

  public NoOpPresenterInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(NoOpPresenter instance) {
    // Each Provider.get() is called once per injection, so a non-scoped provider yields a fresh
    // instance every time.
    injectApi(instance, httpApiProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * The setters are static, so a factory or another injector can set a field without holding
   * providers; a null argument is simply stored as null.
   */
  public static void injectApi(NoOpPresenter instance, HttpApi api) {
    instance.api = api;
  }

  public static void injectContext(NoOpPresenter instance, Context context) {
    instance.context = context;
  }
}
