package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Sets the public fields of MyTerminalPresenter.
 */
public final class MyTerminalPresenterMembersInjector implements
    MembersInjector<MyTerminalPresenter> {
  public static void injectHttpApi(MyTerminalPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(MyTerminalPresenter instance, Context context) {
    instance.context = context;
  }
}
