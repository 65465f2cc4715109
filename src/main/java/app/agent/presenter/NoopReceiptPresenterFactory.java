/*
 * Supplies NoopReceiptPresenter instances for injection. The two providers are stored at creation,
 * and each get resolves them once. The results are written into the new presenter through
 * NoopReceiptPresenterInjector's static setters. Those setters are the only place the fields get
 * set, since that injector's injectMembers does nothing.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds a new instance on every get(), then fills its fields from the providers.
 */
public final class NoopReceiptPresenterFactory implements dagger.internal.Factory<NoopReceiptPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public NoopReceiptPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoopReceiptPresenter get() {
    NoopReceiptPresenter instance = new NoopReceiptPresenter();
    // Fields are set after construction because the type has a no-argument constructor.
    NoopReceiptPresenterInjector.injectHttpApi(instance, httpApiProvider.get());
    // httpApi is written first and context second; neither setter reads the other field.
    NoopReceiptPresenterInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static creator that just stores the providers; presenter creation waits for get.
   */
  public static NoopReceiptPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new NoopReceiptPresenterFactory(httpApiProvider, contextProvider);
  }
}
