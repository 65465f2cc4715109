/*
 * Registers the Dagger Android injectors for the agent app's activities and fragments, so each
 * page class can be matched to a factory that injects its dependencies. Most pages use
 * @ContributesAndroidInjector, which makes Dagger generate one subcomponent per method with the
 * listed modules installed and the @ActivityScoped scope applied. A few activities instead map
 * their class to the Builder of a hand-written subcomponent, and each of those subcomponents is
 * listed in the @Module subcomponents attribute. Both routes feed the injector maps that
 * dagger.android looks up by page class, so each page class is registered once, by one route.
 */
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
@Module(subcomponents = {agent.di.ContractManagerSubcomponent.class, agent.di.HeXiaoSubcomponent.class, agent.di.PolicySearchSubcomponent.class, agent.di.SetCloudParamSubcomponent.class, agent.di.TerminalDetailSubcomponent.class, agent.di.TransSpaceSubcomponent.class, agent.di.WithholdingPaymentSubcomponent.class})
public abstract class AgentSubcomponentsModule {

    // The splash page's subcomponent installs MerchantModule, so SplashActivity can only receive
    // bindings from that module and from the enclosing component; changing the module list changes
    // what the splash page can ask for.
    @ActivityScoped
    @ContributesAndroidInjector(modules = MerchantModule.class)
    abstract SplashActivity splashActivity();

    // With no modules listed, the generated subcomponent adds no bindings of its own: every
    // dependency ActCommonLogon declares must come from the parent component, or the Dagger build
    // fails with a missing binding.
    @ActivityScoped
    @ContributesAndroidInjector
    abstract ActCommonLogon actCommonLogon();

    // ---- account pages ----

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.activity.home.ActAgentMainHome actAgentMainHome();

    // This fragment gets a subcomponent separate from ActAgentMainHome even though both install
    // AgentActivityModule, so any scoped binding from that module lives once per subcomponent and
    // is not shared between the two.
    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.home.FragAgentMainHome fragAgentMainHome();

    // The income tab is the only page in this module that installs AgentSelectModule, so bindings
    // that exist only in that module are visible to this fragment and to no other page registered
    // here.
    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.select.contract.AgentSelectModule.class)
    abstract com.yf.module_app_agent.ui.fragment.income.FragAgentMainIncome fragAgentMainIncome();

    // The mine tab installs TerminalModule, the same module used by the pull-cash result and
    // account entry pages, rather than the AgentActivityModule used by the other home pages.
    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.terminal.contract.TerminalModule.class)
    abstract com.yf.module_app_agent.ui.fragment.mine.FragAgentMainMine fragAgentMainMine();

    // From here through the news detail page the shared account screens all install
    // app.model.PresenterModule, but each still receives its bindings from its own generated
    // subcomponent rather than a shared one.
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

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.app_common.ui.activity.SelectBranchBankActivity selectBranchBankActivity();

    // The authentication and bank-card pages below reuse PresenterModule, while
    // SelectBranchBankActivity just above lists no module and relies on the parent component
    // alone.
    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonAuth actCommonAuth();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonAuthNext actCommonAuthNext();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonSlice actCommonSlice();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonAuthProgress actCommonAuthProgress();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonBankCard actCommonBankCard();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonBankCardAdd actCommonBankCardAdd();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.ActCommonBankCardSource actCommonBankCardSource();

    @ActivityScoped
    @ContributesAndroidInjector(modules = app.model.PresenterModule.class)
    abstract com.yf.app_common.ui.activity.TaxPlanningActivity taxPlanningActivity();

    // The pull-cash result and account entry pages install TerminalModule, but ActAgentPullCash
    // and the record pages after it list no modules, so giving one of those later pages an
    // injected presenter also means adding a module to its method here.
    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.terminal.contract.TerminalModule.class)
    abstract com.yf.module_app_agent.ui.activity.mine.ActAgentPullCashResult actAgentPullCashResult();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.terminal.contract.TerminalModule.class)
    abstract com.yf.module_app_agent.ui.activity.mine.ActAgentAccountEntry actAgentAccountEntry();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.mine.ActAgentPullCash actAgentPullCash();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.mine.TakeMoneyRecordActivity takeMoneyRecordActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.mine.WithDrawDetailActivity withDrawDetailActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.mine.ObserveKouKuanActivity observeKouKuanActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.mine.KouKuanDetailActivity kouKuanDetailActivity();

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

    // The search filter fragment installs AgentActivityModule while the two search result
    // activities after it declare none; a dependency moved between these pages has to have its
    // module moved with it.
    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.search.SearchScreenFragment searchScreenFragment();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.SearchResultActivity searchResultActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.search.SearchTerminalResult searchTerminalResult();

    // Instead of a generated injector, TermimalDetailActivity is keyed to the Builder of
    // TerminalDetailSubcomponent. @Binds compiles only because that Builder is an
    // AndroidInjector.Factory for an Activity type, and the Builder can be injected here because
    // the subcomponent is listed on @Module.
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.TermimalDetailActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindTermimalDetailActivity(agent.di.TerminalDetailSubcomponent.Builder b);

    // HeXiaoActivity follows the same hand-written route; this ActivityKey entry is its only
    // registration in this module, so it must not also get a @ContributesAndroidInjector method.
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.HeXiaoActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindHeXiaoActivity(agent.di.HeXiaoSubcomponent.Builder b);

    // The return type accepts a factory for any Activity, so @Binds does not check that the
    // ActivityKey class matches the type the subcomponent injects; a mismatch between
    // PolicySearchActivity and PolicySearchSubcomponent would only show up at run time.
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

    // ActAgentTerminalTransSpace is the one transfer page bound to a hand-written builder; the
    // other transfer pages around it use generated injectors, so only this page depends on the
    // module list of TransSpaceSubcomponent.
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransSpace.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindActAgentTerminalTransSpace(agent.di.TransSpaceSubcomponent.Builder b);

    // ---- rates and prices ----

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.mine.AgentMyLastPriceActivity agentMyLastPriceActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.SetMerchantParamsRateActivity setMerchantParamsRateActivity();

    // SetCloudParamActivity is bound to a hand-written builder as well; keeping
    // SetCloudParamSubcomponent in the @Module subcomponents list is what lets this Builder
    // parameter be resolved.
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.SetCloudParamActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindSetCloudParamActivity(agent.di.SetCloudParamSubcomponent.Builder b);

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

    // The braces are only array syntax for a single module; this registration is the same as the
    // plain modules = form used on the other methods.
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

    // The channel manage, detail, set-params and deduction-ratio pages all install
    // AgentActivityModule, while the tax-point, record and card and cloud update pages after them
    // list none and take everything from the parent component.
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

    // The transaction record search fragment installs AgentActivityModule although the record
    // activities above it list none, so this fragment's bindings come from its own subcomponent
    // and not from those activities.
    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.search.SearchTransRecFragment searchTransRecFragment();

    // ---- merchants, goods payment, income details, lessons ----
    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.activity.home.ContractManageResultActivity contractManageResultActivity();

    @ActivityScoped
    @ContributesAndroidInjector
    abstract com.yf.module_app_agent.ui.fragment.home.ContractManageFragment contractManageFragment();

    // The customer detail activity and the four customer info fragments that follow register with
    // no modules, so every field they inject has to be provided by the parent component.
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

    // The four withholding-payment fragments and the receipt order list fragment each get a
    // generated subcomponent with AgentActivityModule, while ActAgentWithholdingPayMent itself is
    // injected through WithholdingPaymentSubcomponent further down.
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

    // The income detail activity and the income detail fragment both install AgentActivityModule,
    // each in a subcomponent of its own.
    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.activity.home.ActAgentIncomeDetail actAgentIncomeDetail();

    @ActivityScoped
    @ContributesAndroidInjector(modules = agent.home.contract.AgentActivityModule.class)
    abstract com.yf.module_app_agent.ui.fragment.home.FragAgentIncomeDetail fragAgentIncomeDetail();

    // ContractManagerSubcomponent and WithholdingPaymentSubcomponent are named here without the
    // agent.di prefix used in the earlier bindings; both forms name the same classes because this
    // module is itself in agent.di.
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.ContractManagerActivity.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindContractManagerActivity(ContractManagerSubcomponent.Builder builder);

    // Adding another hand-written page takes three steps that must stay together: list its
    // subcomponent on @Module, add a @Binds @IntoMap method keyed with the page's ActivityKey, and
    // take that subcomponent's Builder as the parameter.
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.android.ActivityKey(com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMent.class)
    abstract dagger.android.AndroidInjector.Factory<? extends android.app.Activity> bindActAgentWithholdingPayMent(WithholdingPaymentSubcomponent.Builder builder);
}
