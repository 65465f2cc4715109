/*
 * Dagger subcomponent that builds the injector for HeXiaoActivity. The presenters come from the
 * bindings in AgentActivityModule.
 */
package agent.di;

import agent.home.contract.AgentActivityModule;

import com.yf.module_app_agent.ui.activity.home.HeXiaoActivity;
import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ActivityScoped
@Subcomponent(modules = {AgentActivityModule.class})
public interface HeXiaoSubcomponent extends AndroidInjector<HeXiaoActivity> {
    // Through this builder, dagger.android seeds the HeXiaoActivity instance into the graph before
    // building the injector.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HeXiaoActivity> {
    }
}
