/*
 * Builds EmptyPresenter instances for Dagger. get() creates a new presenter on each call and
 * assigns its httpApi and context fields via EmptyPresenterMembersInjector's static setters,
 * taking one value from each provider.
 */
package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyPresenterFactory implements Factory<EmptyPresenter> {
   public final Provider<HttpApi> httpApiProvider;
   public final Provider<Context> contextProvider;

   public EmptyPresenterFactory(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
      this.httpApiProvider = httpApiProvider;
      this.contextProvider = contextProvider;
   }

   /**
    * Static equivalent of the constructor; the providers are kept unresolved until get() is
    * called.
    */
   public static EmptyPresenterFactory create(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
      return new EmptyPresenterFactory(httpApiProvider, contextProvider);
   }

   /**
    * Each call returns a fresh presenter, and both providers are consulted again every time.
    */
   @Override
   public EmptyPresenter get() {
      EmptyPresenter instance = new EmptyPresenter();
      EmptyPresenterMembersInjector.injectHttpApi(instance, this.httpApiProvider.get());
      EmptyPresenterMembersInjector.injectContext(instance, this.contextProvider.get());
      return instance;
   }
}
