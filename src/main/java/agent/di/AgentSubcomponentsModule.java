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
@Module(subcomponents = {agent.di.TerminalDetailSubcomponent.class, agent.di.HeXiaoSubcomponent.class,
        agent.di.PolicySearchSubcomponent.class, agent.di.TransSpaceSubcomponent.class})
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
    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.CallBackRecordActivity callBackRecordActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.FragCallBackRecord fragCallBackRecord();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.ChannelMineFragment channelMineFragment();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.search.SearchScreenFragment searchScreenFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.SearchResultActivity searchResultActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.search.SearchTerminalResult searchTerminalResult();

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.TermimalDetailActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindTermimalDetailActivity(agent.di.TerminalDetailSubcomponent.Builder b);

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.HeXiaoActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindHeXiaoActivity(agent.di.HeXiaoSubcomponent.Builder b);

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.terminal.PolicySearchActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindPolicySearchActivity(agent.di.PolicySearchSubcomponent.Builder b);

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalManage actAgentTerminalManage();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.SelectPolicyActivity selectPolicyActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTrans actAgentTerminalTrans();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.termial.TerminalCallBackActivity terminalCallBackActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.SelectCustomFragment selectCustomFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.SelectRegionFragment selectRegionFragment();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransChanel actAgentTerminalTransChanel();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransPayBack actAgentTerminalTransPayBack();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.CallBackDetailActivity callBackDetailActivity();

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransSpace.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindActAgentTerminalTransSpace(agent.di.TransSpaceSubcomponent.Builder b);

    // ---- rates and prices ----

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.mine.LastPriceDetailActivity lastPriceDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.TerminalChangePriceActivity terminalChangePriceActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.search.SearchChangePriceResult searchChangePriceResult();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.search.ScreenChangePriceActivity screenChangePriceActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams agentChangePriceSetParams();

    @ActivityScoped
    @ContributesAndroidInjector(modules = {agent.home.contract.AgentActivityModule.class})
    abstract com.yf.module_app_agent.ui.fragment.search.SearchChangePriceFragment searchChangePriceFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.ChangePriceRecordActivity changePriceRecordActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.ChangePriceDetailActivity changePriceDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.terminal.AgentInvalidRateActivity agentInvalidRateActivity();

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

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelManage actAgentChanelManage();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDetail actAgentChanelDetail();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelSetParams actAgentChanelSetParams();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransParams actAgentTerminalTransParams();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDeductionRatio actAgentChanelDeductionRatio();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransDeduction actAgentTerminalTransDeduction();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.chanelmanage.AgentSettingTaxPointActivity agentSettingTaxPointActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.chanelmanage.ChangeTaxPointRecordActivity changeTaxPointRecordActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateBitCardPaActivity updateBitCardPaActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateCloudPaActivity updateCloudPaActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.trans.TransManageActivity transManageActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.trans.TransRecordActivity transRecordActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.trans.TransRecordDetailActivity transRecordDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.search.SearchTransRecFragment searchTransRecFragment();

    // ---- merchants, goods payment, income details, lessons ----

    // ---- first-commit classes ----
}
