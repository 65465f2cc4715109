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
@Module(subcomponents = {ContractManagerSubcomponent.class, WithholdingPaymentSubcomponent.class})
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
    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.ContractManageResultActivity contractManageResultActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.ContractManageFragment contractManageFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.CustomerDetailActivity customerDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.CustomerBaseInfoFragment customerBaseInfoFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.CustomerSettleInfoFragment customerSettleInfoFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.CustomerRateInfoFragment customerRateInfoFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.CustomerterminalInfoFragment customerterminalInfoFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.TerminalHuanPhoneActivity terminalHuanPhoneActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.BindTerminalFragment bindTerminalFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.UnbindTerminalFragment unbindTerminalFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.MerchantDetailActivity merchantDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.PaymentManageActivity paymentManageActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPayment fragAgentWithholdingPayment();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentOrder fragAgentWithholdingPaymentOrder();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentDeduction fragAgentWithholdingPaymentDeduction();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.home.FragAgentWithholdingPaymentPayback fragAgentWithholdingPaymentPayback();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.home.FragAgentReceiptOrderList fragAgentReceiptOrderList();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.activity.home.ActAgentIncomeDetail actAgentIncomeDetail();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.home.FragAgentIncomeDetail fragAgentIncomeDetail();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.search.SearchScreenFragment searchScreenFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.search.SearchTerminalResult searchTerminalResult();

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.ContractManagerActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindContractManagerActivity(ContractManagerSubcomponent.Builder builder);

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMent.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindActAgentWithholdingPayMent(WithholdingPaymentSubcomponent.Builder builder);

    // ---- first-commit classes ----
}
