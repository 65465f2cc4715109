package agent.di;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.module_app_agent.ui.activity.SplashActivity;
import com.yf.module_basetool.scope.ActivityScoped;

import agent.merchant.contract.MerchantModule;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * 注册各页面的注入器（subcomponent）
 */
@Module
public abstract class AgentSubcomponentsModule {

    @ActivityScoped
    @ContributesAndroidInjector(modules = MerchantModule.class)
    abstract SplashActivity splashActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract ActCommonLogon actCommonLogon();

    // ---- account pages ----

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonForgetPassword actCommonForgetPassword();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonRegister actCommonRegister();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonMineSetting actCommonMineSetting();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonUpdatePassword actCommonUpdatePassword();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonNews actCommonNews();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.fragment.FragCommonNews fragCommonNews();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonNewsDetail actCommonNewsDetail();

    // ---- identity and wallet ----

    // ---- terminals ----

    // ---- rates and prices ----

    // ---- channels ----

    // ---- merchants, goods payment, income details, lessons ----

    // ---- first-commit classes ----
}
