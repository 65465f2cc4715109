/*
 * Supplies the static field setters that the factory calls after constructing the presenter.
 * injectMembers itself sets nothing, so injecting through this interface leaves httpApi and
 * context as they were.
 */
package agent.income.presenter;

import android.content.Context;

import com.yf.module_basetool.http.request.HttpApi;

import dagger.MembersInjector;

public final class AgentIncomeDetailPresenterMembersInjector
    implements MembersInjector<AgentIncomeDetailPresenter> {

  @Override
  public void injectMembers(AgentIncomeDetailPresenter instance) {
    // The factory sets the fields through the static methods below.
  }

  public static void injectHttpApi(AgentIncomeDetailPresenter instance, HttpApi httpApi) {
    instance.httpApi = httpApi;
  }

  public static void injectContext(AgentIncomeDetailPresenter instance, Context context) {
    instance.context = context;
  }
}
