/*
 * Dagger module whose @Binds methods tell the graph which concrete class answers each presenter
 * interface, so screens can ask for AuthPresenter, RegisterPresenter and the rest. Each binding is
 * @ActivityScoped, so within one component of that scope every request for an interface gets the
 * same instance. @Binds works only when the parameter type implements the return type, as
 * AuthModel implements AuthPresenter. The concrete classes must be injectable themselves, as
 * AuthModel, BankCardModel, CodeModel and RegisterModel are through their @Inject constructors.
 */
package app.model;

import app.account.presenter.AccountActionPresenter;
import app.account.presenter.AuthModel;
import app.account.presenter.BankCardModel;
import app.account.presenter.BankCardPresenter;
import app.account.presenter.BankLogoPresenter;
import app.account.presenter.BindCardPresenter;
import app.account.presenter.CodeModel;
import app.account.presenter.ForgetPwdPresenter;
import app.account.presenter.IdCardPresenter;
import app.account.presenter.LoginPresenter;
import app.account.presenter.MessageActionPresenter;
import app.account.presenter.MessageListPresenter;
import app.account.presenter.NoOpPresenter;
import app.account.presenter.RegisterModel;
import app.account.presenter.UpdatePwdPresenter;
import app.account.presenter.UserPresenterImpl;
import app.user.contract.UserPresenterContract;

import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface PresenterModule {
    @ActivityScoped
    @Binds
    UserPresenterContract bindIdentityPresenter(UserPresenterImpl presenter);

    @ActivityScoped
    @Binds
    AuthPresenter bindAuthPresenter(AuthModel presenter);

    /**
     * Several pairs do not share a name root; for example, LogonPresenter maps to
     * MessageListPresenter, so check here, not the names, to find a contract's implementation.
     */
    @ActivityScoped
    @Binds
    LogonPresenter bindLogonPresenter(MessageListPresenter presenter);

    @ActivityScoped
    @Binds
    BankCardModelPresenter bindBankCardPresenter(BankCardModel presenter);

    @ActivityScoped
    @Binds
    IdUploadPresenter bindIdUploadPresenter(IdCardPresenter presenter);

    @ActivityScoped
    @Binds
    SettingsPresenter bindSettingsPresenter(BindCardPresenter presenter);

    @ActivityScoped
    @Binds
    CardActionPresenter bindCardActionPresenter(BankCardPresenter presenter);

    @ActivityScoped
    @Binds
    ProfilePresenter bindProfilePresenter(BankLogoPresenter presenter);

    @ActivityScoped
    @Binds
    ForgotPresenter bindForgotPresenter(ForgetPwdPresenter presenter);

    @ActivityScoped
    @Binds
    UpdatePresenter bindUpdatePresenter(LoginPresenter presenter);

    @ActivityScoped
    @Binds
    ResetPresenter bindResetPresenter(AccountActionPresenter presenter);

    /**
     * NoOpPresenter gets its fields through NoOpPresenterInjector, which sets api and context.
     */
    @ActivityScoped
    @Binds
    AddressPresenter bindAddressPresenter(NoOpPresenter presenter);

    @ActivityScoped
    @Binds
    RealNamePresenter bindRealNamePresenter(MessageActionPresenter presenter);

    /**
     * RegisterView names RegisterModel as its presenter type, and this binding supplies that same
     * class for RegisterPresenter.
     */
    @ActivityScoped
    @Binds
    RegisterPresenter bindRegisterPresenter(RegisterModel presenter);

    @ActivityScoped
    @Binds
    CodePresenter bindCodePresenter(CodeModel presenter);

    @ActivityScoped
    @Binds
    BindPresenter bindBindPresenter(UpdatePwdPresenter presenter);
}
