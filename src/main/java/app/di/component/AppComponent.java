/*
 * Singleton-scoped Dagger root component for BaseApplication, assembled from the shared app, HTTP,
 * config and user-repository modules, the X5 web-view library module, the agent subcomponent and
 * HTTP modules, and the Android injection modules. Extending AndroidInjector lets the application
 * inject itself, and the explicit inject(BaseApplication) declares that same entry point.
 */
package app.di.component;

import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import com.yf.module_basetool.base.BaseApplication;
import com.yf.module_basetool.di.module.AppModule;
import com.yf.module_basetool.di.module.GlobalConfigModule;
import com.yf.module_basetool.di.module.HttpModule;
import com.yf.module_basetool.di.module.UserRepositoryModule;
import com.yf.module_basetool.x5webview.dagger.BaseLibModule;

import agent.di.AgentSubcomponentsModule;
import com.mobile.app.http.AgentHttpModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 描述：app 全局的component
 */

@Component(modules = {
        AppModule.class,
        HttpModule.class,
        GlobalConfigModule.class,
        UserRepositoryModule.class,
        //X5
        BaseLibModule.class,
        //agent
        AgentSubcomponentsModule.class,
        AgentHttpModule.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class
})
@Singleton
public interface AppComponent extends AndroidInjector<BaseApplication> {
    void inject(BaseApplication application);
}
