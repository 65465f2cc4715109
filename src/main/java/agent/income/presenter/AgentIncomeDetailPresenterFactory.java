/*
 * Builds AgentIncomeDetailPresenter instances for Dagger. get() calls the no-argument constructor,
 * then sets httpApi and context through the members-injector's static helpers, taking a fresh
 * value from each Provider on every call. create is a static shortcut to the constructor.
 */
package agent.income.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import javax.inject.Provider;

public final class AgentIncomeDetailPresenterFactory implements dagger.internal.Factory<AgentIncomeDetailPresenter> {
  public final Provider<HttpApi> httpApiProvider;

  public final Provider<Context> contextProvider;

  public AgentIncomeDetailPresenterFactory(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    this.httpApiProvider = httpApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AgentIncomeDetailPresenter get() {
    AgentIncomeDetailPresenter instance = new AgentIncomeDetailPresenter();
    // The fields are set only after construction, so the constructor cannot rely on httpApi or
    // context.
    AgentIncomeDetailPresenterMembersInjector.injectHttpApi(instance, httpApiProvider.get());
    AgentIncomeDetailPresenterMembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static AgentIncomeDetailPresenterFactory create(
      Provider<HttpApi> httpApiProvider, Provider<Context> contextProvider) {
    return new AgentIncomeDetailPresenterFactory(httpApiProvider, contextProvider);
  }
}
