package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Despite its name, this injector writes fields of PhoneCodePresenter.
 */
public final class AgentFragmentMembersInjector implements
    MembersInjector<PhoneCodePresenter> {
  public static void injectHttpApi(PhoneCodePresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(PhoneCodePresenter instance, Context context) {
    instance.context = context;
  }
}
