/*
 * Fills the two injected fields of an existing EmptyPresenter. injectMembers reads each provider
 * once and assigns httpApi, then context, through the static setters that EmptyPresenterFactory
 * also uses.
 */
package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyPresenterMembersInjector implements MembersInjector<EmptyPresenter> {
   private final Provider<HttpApi> httpApiProvider;

   private final Provider<Context> contextProvider;

   public EmptyPresenterMembersInjector(Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
      this.httpApiProvider = httpApiProvider;
      this.contextProvider = contextProvider;
   }

   @Override
   public void injectMembers(EmptyPresenter instance) {
      injectHttpApi(instance, httpApiProvider.get());
      injectContext(instance, contextProvider.get());
   }

   /**
    * Direct field write with no null check; the value given, null included, is stored unchanged.
    */
   public static void injectHttpApi(EmptyPresenter instance, HttpApi httpApi) {
      instance.httpApi = httpApi;
   }

   public static void injectContext(EmptyPresenter instance, Context context) {
      instance.context = context;
   }
}
