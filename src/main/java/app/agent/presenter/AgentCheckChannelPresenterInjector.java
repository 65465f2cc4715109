/*
 * Unlike the sibling injectors it holds no providers, so an AgentCheckChannelPresenter gets
 * httpApi and context only when a caller passes both values to the static setters.
 */
package app.agent.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

/**
 * Field injector for AgentCheckChannelPresenter; injectMembers does nothing, so only the static
 * setters fill fields.
 */
public final class AgentCheckChannelPresenterInjector implements MembersInjector<AgentCheckChannelPresenter> {
  /**
   * Deliberately empty; fields are set only through the static helpers below.
   */
  @Override
  public void injectMembers(AgentCheckChannelPresenter instance) {}

  /**
   * Writes the public field directly.
   */
  public static void injectHttpApi(AgentCheckChannelPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  /**
   * Writes the public field directly.
   */
  public static void injectContext(AgentCheckChannelPresenter instance, Context context) {
    instance.context = context;
  }
}
