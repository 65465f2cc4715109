package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

/**
 * Builds a new instance on every get(), then fills its fields from the providers.
 */
public final class InjectableHttpTargetFactory implements dagger.internal.Factory<NoopReceiptPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public InjectableHttpTargetFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NoopReceiptPresenter get() {
    NoopReceiptPresenter instance = new NoopReceiptPresenter();
    // Fields are set after construction because the type has a no-argument constructor.
    InjectableHttpTargetMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    InjectableHttpTargetMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static InjectableHttpTargetFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new InjectableHttpTargetFactory(httpApiProvider, contextProvider);
  }
}
