/*
 * Dagger module that binds AgentSelectPresenter to AgentIncomeDetailPresenter under the
 * ActivityScoped scope, so injecting the interface yields that class.
 */
package agent.select.contract;

import agent.income.presenter.AgentIncomeDetailPresenter;

import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface AgentSelectModule {

    @ActivityScoped
    @Binds
    AgentSelectPresenter bindAgentSelectPresenter(AgentIncomeDetailPresenter agentSelectPresenter);
}
