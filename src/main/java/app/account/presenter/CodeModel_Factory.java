/*
 * Dagger Factory for CodeModel that keeps the HttpApi and Context providers passed to its
 * constructor or to the static create shorthand.
 */
package app.account.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CodeModel and then injects api and context through CodeModelInjector.
 */
public final class CodeModel_Factory implements Factory<CodeModel> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public CodeModel_Factory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CodeModel get() {
    CodeModel instance = new CodeModel();
    CodeModelInjector.injectApi(instance, httpApiProvider.get());
    CodeModelInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static CodeModel_Factory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new CodeModel_Factory(httpApiProvider, contextProvider);
  }
}
