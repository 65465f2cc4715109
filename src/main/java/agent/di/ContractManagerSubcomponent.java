/*
 * Dagger subcomponent that injects ContractManagerActivity from the presenter bindings in
 * AgentActivityModule.
 */
package agent.di;

import agent.home.contract.AgentActivityModule;

import com.yf.module_app_agent.ui.activity.home.ContractManagerActivity;
import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = {AgentActivityModule.class})
public interface ContractManagerSubcomponent extends AndroidInjector<ContractManagerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContractManagerActivity> {
    }
}
