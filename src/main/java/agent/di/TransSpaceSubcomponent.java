/*
 * Dagger subcomponent that injects ActAgentTerminalTransSpace from AgentActivityModule.
 */
package agent.di;

import agent.home.contract.AgentActivityModule;

import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransSpace;
import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = {AgentActivityModule.class})
public interface TransSpaceSubcomponent extends AndroidInjector<ActAgentTerminalTransSpace> {
    // Seeds the ActAgentTerminalTransSpace instance into the graph. After that, build() returns an
    // injector whose inject call fills the activity's fields.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActAgentTerminalTransSpace> {
    }
}
