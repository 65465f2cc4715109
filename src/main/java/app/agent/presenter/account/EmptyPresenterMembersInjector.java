package app.agent.presenter.account;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Static setters for EmptyPresenter's injected fields, which must stay public.
 */
public final class EmptyPresenterMembersInjector implements MembersInjector<EmptyPresenter> {
   public EmptyPresenterMembersInjector() {}

   public static void injectHttpApi(EmptyPresenter instance, HttpApi httpApi) {
      instance.httpApi = httpApi;
   }

   public static void injectContext(EmptyPresenter instance, Context context) {
      instance.context = context;
   }
}
