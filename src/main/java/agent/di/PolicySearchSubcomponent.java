/*
 * Dagger subcomponent that injects PolicySearchActivity from AgentActivityModule. It is scoped per
 * activity instance.
 */
package agent.di;

import agent.home.contract.AgentActivityModule;

import com.yf.module_app_agent.ui.activity.home.terminal.PolicySearchActivity;
import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = AgentActivityModule.class)
public interface PolicySearchSubcomponent extends AndroidInjector<PolicySearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PolicySearchActivity> {
    }
}
