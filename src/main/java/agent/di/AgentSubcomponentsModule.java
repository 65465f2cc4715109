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

    // ---- identity and wallet ----

    // ---- terminals ----

    // ---- rates and prices ----

    // ---- channels ----

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.ChanelDataActivity chanelDataActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.ChanelDataFragment chanelDataFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.chanelmanage.CheckCloudPaActivity checkCloudPaActivity();

    // ---- merchants, goods payment, income details, lessons ----

    // ---- first-commit classes ----
}
