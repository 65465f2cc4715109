/*
 * Maps each presenter contract that activities ask for onto the concrete presenter Dagger should
 * build for it. The activity subcomponents in agent.di install this module, so each of those
 * activities can be given any contract listed here. Contracts come from agent.mvp.contract,
 * agent.home.contract, agent.terminal.contract, app.agent.mine.contract and app.model.
 * Implementations come mostly from app.agent.presenter, and also from agent.presenter,
 * app.presenter.policy and app.account.presenter. Where a simple name is already taken by an
 * import, the other type of that name is written fully qualified.
 */
package agent.home.contract;

import agent.mvp.contract.AgentChanelPresenter;
import agent.mvp.contract.AgentParamsPresenter;
import agent.mvp.contract.AgentTerminalPresenter;
import agent.mvp.contract.BlankPresenter;
import agent.mvp.contract.ChangePricePresenter;
import agent.mvp.contract.ChanelBackPresenter;
import agent.mvp.contract.ChanelTerminalPresenter;
import agent.mvp.contract.ChannelPolicyPresenter;
import agent.mvp.contract.CloudParamPresenter;
import agent.mvp.contract.CommonBackPresenter;
import agent.mvp.contract.CustomerPresenter;
import agent.mvp.contract.DebitCardPresenter;
import agent.mvp.contract.HeXiaoPresenter;
import agent.mvp.contract.MerchantDetailPresenter;
import agent.mvp.contract.MerchantPresenter;
import agent.mvp.contract.ObjectPresenter;
import agent.mvp.contract.PaymentGoodsPresenter;
import agent.mvp.contract.PolicyListPresenter;
import agent.mvp.contract.RateRegionPresenter;
import agent.mvp.contract.RecordBackPresenter;
import agent.mvp.contract.RegisterPresenter;
import agent.mvp.contract.RequestBackPresenter;
import agent.mvp.contract.ReturnBackPresenter;
import agent.mvp.contract.ScreenIncomePresenter;
import agent.mvp.contract.SettingBackPresenter;
import agent.mvp.contract.TaxPointPresenter;
import agent.mvp.contract.TerminalPricePresenter;
import agent.presenter.AgentLastPricePresenter;
import agent.terminal.contract.TerminalStatusPresenter;
import app.account.presenter.CodeModel;
import app.account.presenter.NoOpPresenter;
import app.agent.presenter.AgentRateRequestPresenter;
import app.agent.presenter.TakeMoneyPresenter;
import app.agent.presenter.AgentPosPresenter;
import app.agent.presenter.AgentChannelDataPresenter;
import app.agent.presenter.AgentChannelPresenterImpl;
import app.agent.presenter.AgentCheckChannelPresenter;
import app.agent.presenter.AgentDataPresenter;
import app.agent.presenter.AgentDeductPresenter;
import app.agent.presenter.AgentDeductionPresenter;
import app.agent.presenter.AgentPresenter;
import app.agent.presenter.account.ApiPresenter;
import app.agent.presenter.CallbackPresenter;
import app.agent.presenter.ChannelManagePresenter;
import app.agent.presenter.DeductRecordPresenter;
import app.agent.presenter.EmptyListPresenter;
import app.agent.presenter.EmptyOrderPresenter;
import app.agent.presenter.EmptyPresenter;
import app.agent.presenter.HomePresenter;
import app.agent.presenter.IncomeDetailPresenter;
import app.agent.presenter.LoanListPresenter;
import app.agent.presenter.MerchantBindPresenter;
import app.agent.presenter.MerchantRegisterPresenter;
import app.agent.presenter.MyTerminalPresenter;
import app.agent.presenter.PaymentAnnalPresenter;
import app.agent.presenter.PaymentBalancePresenter;
import app.agent.presenter.PaymentPaybackPresenter;
import app.agent.presenter.PhoneCodePresenter;
import app.agent.presenter.PolicyListPresenter2;
import app.agent.presenter.PolicyPresenter;
import app.agent.presenter.PosSelectPresenter;
import app.agent.presenter.RateParamPresenter;
import app.agent.presenter.RateParamsPresenter;
import app.agent.presenter.RatePricePresenter;
import app.agent.presenter.NoopDeductionPresenter;
import app.agent.presenter.NoopReceiptPresenter;
import app.agent.presenter.NoopSettlementListPresenter;
import app.agent.presenter.NoopTerminalStatusPresenter;
import app.agent.presenter.PresenterStub;
import agent.presenter.SelectChannelPresenter;
import app.agent.presenter.TerminalDetailPresenter;
import app.agent.presenter.TerminalHkzyPresenter;
import app.agent.presenter.TerminalLoanPresenter;
import app.agent.presenter.TerminalListPresenter;
import app.agent.presenter.TerminalQueryPresenter;
import app.agent.presenter.TerminalSpaceListPresenter;
import app.agent.presenter.UpdateApkPresenter;
import app.agent.presenter.UserDataPresenter;
import app.agent.presenter.UserDataPresenter2;
import app.agent.presenter.UserIdPresenter;
import app.agent.presenter.WriteOffPresenter;

import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * Binds each presenter contract to its implementation, scoped to the activity.
 */
@Module
public interface AgentActivityModule {

    @ActivityScoped
    @Binds
    AgentChanelPresenter bindAgentChannelSelectPresenter(AgentChannelDataPresenter presenter);

    /**
     * Dagger ignores the method name. Only the return and parameter types define the binding, so a
     * request for BlankPresenter yields EmptyPresenter.
     */
    @ActivityScoped
    @Binds
    BlankPresenter bindBlankPresenter(EmptyPresenter presenter);

    @ActivityScoped
    @Binds
    ChangePricePresenter bindChangePricePresenter(RatePricePresenter presenter);

    @ActivityScoped
    @Binds
    ChanelBackPresenter bindChannelBackPresenter(UserIdPresenter presenter);

    @ActivityScoped
    @Binds
    ChanelTerminalPresenter bindChannelTerminalPresenter(TerminalDetailPresenter presenter);

    @ActivityScoped
    @Binds
    ChannelPolicyPresenter bindChannelSelectPresenter(SelectChannelPresenter presenter);

    /**
     * CloudParamPresenter names both the imported contract and an implementation in
     * app.agent.presenter. The import takes the simple name, so the implementation is written in
     * full.
     */
    @ActivityScoped
    @Binds
    CloudParamPresenter bindCloudParamPresenter(app.agent.presenter.CloudParamPresenter presenter);

    @ActivityScoped
    @Binds
    CommonBackPresenter bindCommonBackPresenter(ApiPresenter presenter);

    /**
     * Same clash as CloudParamPresenter above, and it recurs for DebitCardPresenter,
     * MerchantDetailPresenter and TaxPointPresenter. In each case the contract is imported and the
     * same-named implementation is qualified.
     */
    @ActivityScoped
    @Binds
    CustomerPresenter bindCustomerPresenter(app.agent.presenter.CustomerPresenter presenter);

    @ActivityScoped
    @Binds
    DebitCardPresenter bindDebitCardPresenter(app.agent.presenter.DebitCardPresenter presenter);

    @ActivityScoped
    @Binds
    HeXiaoPresenter bindHeXiaoPresenter(WriteOffPresenter presenter);

    @ActivityScoped
    @Binds
    MerchantDetailPresenter bindMerchantDetailPresenter(app.agent.presenter.MerchantDetailPresenter presenter);

    @ActivityScoped
    @Binds
    MerchantPresenter bindMerchantPresenter(MerchantBindPresenter presenter);

    @ActivityScoped
    @Binds
    ObjectPresenter bindObjectPresenter(PresenterStub presenter);

    /**
     * This implementation comes from agent.presenter, not app.agent.presenter. It is qualified
     * because the simple name belongs to the contract.
     */
    @ActivityScoped
    @Binds
    PaymentGoodsPresenter bindPaymentGoodsPresenter(agent.presenter.PaymentGoodsPresenter presenter);

    /**
     * The simple name PolicyPresenter means the imported app.agent.presenter class, which backs
     * RequestBackPresenter below. So this implementation from app.presenter.policy must be
     * qualified.
     */
    @ActivityScoped
    @Binds
    PolicyListPresenter bindPolicyQueryPresenter(app.presenter.policy.PolicyPresenter presenter);

    /**
     * The names cross here. The contract is qualified because the simple name PolicyListPresenter2
     * is the imported implementation. The implementation is qualified because the simple name
     * PolicyListPresenter is the contract bound just above.
     */
    @ActivityScoped
    @Binds
    agent.mvp.contract.PolicyListPresenter2 bindPolicyGroupPresenter(app.agent.presenter.PolicyListPresenter presenter);

    @ActivityScoped
    @Binds
    RateRegionPresenter bindRateRegionPresenter(RateParamPresenter presenter);

    /**
     * UserDataPresenter here and UserDataPresenter2 below are separate implementations behind
     * separate contracts. Swapping them changes which contract each activity receives.
     */
    @ActivityScoped
    @Binds
    RecordBackPresenter bindRecordBackPresenter(UserDataPresenter presenter);

    @ActivityScoped
    @Binds
    RegisterPresenter bindRegisterPresenter(MerchantRegisterPresenter presenter);

    @ActivityScoped
    @Binds
    RequestBackPresenter bindRequestBackPresenter(PolicyPresenter presenter);

    @ActivityScoped
    @Binds
    ReturnBackPresenter bindReturnBackPresenter(UserDataPresenter2 presenter);

    @ActivityScoped
    @Binds
    ScreenIncomePresenter bindScreenIncomePresenter(TerminalQueryPresenter presenter);

    @ActivityScoped
    @Binds
    SettingBackPresenter bindSettingBackPresenter(TakeMoneyPresenter presenter);

    @ActivityScoped
    @Binds
    TaxPointPresenter bindTaxPointPresenter(app.agent.presenter.TaxPointPresenter presenter);

    /**
     * The simple name ChangePricePresenter is the agent.mvp.contract contract bound above to
     * RatePricePresenter. The same-named class in app.agent.presenter backs TerminalPricePresenter
     * instead.
     */
    @ActivityScoped
    @Binds
    TerminalPricePresenter bindTerminalPricePresenter(app.agent.presenter.ChangePricePresenter presenter);

    @ActivityScoped
    @Binds
    AgentParamsPresenter bindAgentParamsPresenter(RateParamsPresenter presenter);

    /**
     * The simple name AgentTerminalPresenter is the agent.mvp.contract contract. The
     * app.agent.presenter class of that name appears in the next binding as an implementation.
     */
    @ActivityScoped
    @Binds
    AgentTerminalPresenter bindAgentTerminalPresenter(TerminalListPresenter presenter);

    /**
     * AgentChannelPresenter is neither imported nor qualified here, so it resolves in
     * agent.home.contract. The app.agent.presenter class of that name is a different type, bound
     * last in this module behind DeductPresenter.
     */
    @ActivityScoped
    @Binds
    AgentChannelPresenter bindAgentHomePresenter(app.agent.presenter.AgentTerminalPresenter presenter);

    /**
     * ReceiptPresenter, DeductionPresenterRef and SettlementListPresenter each resolve to a
     * Noop-named class. Their contracts declare no methods of their own.
     */
    @ActivityScoped
    @Binds
    ReceiptPresenter bindReceiptPresenter(NoopReceiptPresenter presenter);

    @ActivityScoped
    @Binds
    RefactorPresenter bindRefactorPresenter(AgentDataPresenter presenter);

    @ActivityScoped
    @Binds
    PointRangePresenter bindPointRangePresenter(AgentPresenter presenter);

    /**
     * From here to the end, a contract named without an import or a package resolves in this same
     * package.
     */
    @ActivityScoped
    @Binds
    TerminalStatusPresenter bindStatusPresenter(NoopTerminalStatusPresenter presenter);

    @ActivityScoped
    @Binds
    ManagePresenter bindManagePresenter(ChannelManagePresenter presenter);

    @ActivityScoped
    @Binds
    ListPresenter bindListPresenter(IncomeDetailPresenter presenter);

    @ActivityScoped
    @Binds
    AgentListPresenter bindAgentListPresenter(PaymentBalancePresenter presenter);

    /**
     * agent.mvp.contract.ChannelPolicyPresenter is imported, and a single-type import shadows a
     * same-package type. So this package's ChannelPolicyPresenter must be written in full. Its
     * implementation shares the simple name and is qualified too.
     */
    @ActivityScoped
    @Binds
    agent.home.contract.ChannelPolicyPresenter bindChannelQueryPresenter(app.agent.presenter.ChannelPolicyPresenter presenter);

    @ActivityScoped
    @Binds
    DetailPresenter bindDetailPresenter(HomePresenter presenter);

    /**
     * The method name says trans space while the types are ReturnPresenter and AgentPosPresenter.
     * Dagger keys only on the types.
     */
    @ActivityScoped
    @Binds
    ReturnPresenter bindTransSpacePresenter(AgentPosPresenter presenter);

    /**
     * DeductionPresenter goes to AgentDeductPresenter, and PaymentPresenter below goes to
     * AgentDeductionPresenter. Keep the two near-identical names apart when editing.
     */
    @ActivityScoped
    @Binds
    DeductionPresenter bindDeductionPresenter(AgentDeductPresenter presenter);

    @ActivityScoped
    @Binds
    NoticePresenter bindNoticePresenter(TerminalHkzyPresenter presenter);

    /**
     * PolicyListPresenter2 here is the imported app.agent.presenter implementation. It is not the
     * agent.mvp.contract interface of the same simple name bound earlier.
     */
    @ActivityScoped
    @Binds
    ChannelPresenter bindChannelPresenter(PolicyListPresenter2 presenter);

    @ActivityScoped
    @Binds
    DeductionPresenterRef bindDeductionPresenterRef(NoopDeductionPresenter presenter);

    @ActivityScoped
    @Binds
    HeadPresenter bindHeadPresenter(LoanListPresenter presenter);

    @ActivityScoped
    @Binds
    TermPresenter bindTermPresenter(AgentCheckChannelPresenter presenter);

    @ActivityScoped
    @Binds
    SearchPresenter bindSearchPresenter(PhoneCodePresenter presenter);

    @ActivityScoped
    @Binds
    PaymentPresenter bindPaymentPresenter(AgentDeductionPresenter presenter);

    @ActivityScoped
    @Binds
    ContractPresenter bindContractPresenter(PosSelectPresenter presenter);

    @ActivityScoped
    @Binds
    MemberPresenter bindMemberPresenter(EmptyListPresenter presenter);

    @ActivityScoped
    @Binds
    ChannelListPresenter bindChannelListPresenter(EmptyOrderPresenter presenter);

    @ActivityScoped
    @Binds
    ContractListPresenter bindContractListPresenter(TerminalSpaceListPresenter presenter);

    /**
     * ActivityPresenter resolves to UpdateApkPresenter. That is also the class ActivityView names
     * as its presenter type.
     */
    @ActivityScoped
    @Binds
    ActivityPresenter bindActivityPresenter(UpdateApkPresenter presenter);

    @ActivityScoped
    @Binds
    ResultPresenter bindResultPresenter(PaymentPaybackPresenter presenter);

    @ActivityScoped
    @Binds
    OrderPresenter bindOrderPresenter(PaymentAnnalPresenter presenter);

    @ActivityScoped
    @Binds
    RecordPresenter bindRecordPresenter(MyTerminalPresenter presenter);

    @ActivityScoped
    @Binds
    ReportPresenter bindReportPresenter(AgentChannelPresenterImpl presenter);

    @ActivityScoped
    @Binds
    HuaBoPresenter bindHuaBoPresenter(CallbackPresenter presenter);

    @ActivityScoped
    @Binds
    SettlementListPresenter bindSettlementListPresenter(NoopSettlementListPresenter presenter);

    @ActivityScoped
    @Binds
    SettlementPresenter bindSettlementPresenter(TerminalLoanPresenter presenter);

    /**
     * This contract lives in app.agent.mine.contract and is not imported, so it is written in
     * full. Its implementation comes from agent.presenter.
     */
    @ActivityScoped
    @Binds
    app.agent.mine.contract.LastPricePresenter bindLastPricePresenter(AgentLastPricePresenter presenter);

    @ActivityScoped
    @Binds
    ParamRecordPresenter bindPaymentApplyPresenter(DeductRecordPresenter presenter);

    /**
     * Both app.model contracts are bound to classes from app.account.presenter: CodeModel backs
     * CodePresenter here, and NoOpPresenter backs AddressPresenter next.
     */
    @ActivityScoped
    @Binds
    app.model.CodePresenter bindCodePresenter(CodeModel presenter);

    @ActivityScoped
    @Binds
    app.model.AddressPresenter bindAddressPresenter(NoOpPresenter presenter);

    @ActivityScoped
    @Binds
    DeductDetailPresenter bindDeductDetailPresenter(AgentRateRequestPresenter presenter);

    /**
     * The implementation is qualified because the unqualified name AgentChannelPresenter resolves
     * to this package's contract, which is bound above to
     * app.agent.presenter.AgentTerminalPresenter.
     */
    @ActivityScoped
    @Binds
    DeductPresenter bindDeductPresenter(app.agent.presenter.AgentChannelPresenter presenter);
}
