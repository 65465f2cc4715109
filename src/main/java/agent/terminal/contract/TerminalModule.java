/*
 * Dagger module with four @Binds entries under ActivityScoped. TerminalPresenter maps to
 * AccountEntryPresenter, TerminalBindPresenter to CashPresenter, TerminalStatusPresenter to
 * EmptyPresenter, and TerminalListPresenter to MineInfoPresenter. Every target is imported from
 * app.agent.presenter.account, so this EmptyPresenter is not the one in app.agent.presenter.
 */
package agent.terminal.contract;

import app.agent.presenter.account.AccountEntryPresenter;
import app.agent.presenter.account.CashPresenter;
import app.agent.presenter.account.MineInfoPresenter;
import app.agent.presenter.account.EmptyPresenter;

import com.yf.module_basetool.scope.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public interface TerminalModule {

    @ActivityScoped
    @Binds
    TerminalPresenter bindTerminalPresenter(AccountEntryPresenter terminalPresenter);

    @ActivityScoped
    @Binds
    TerminalBindPresenter bindTerminalBindPresenter(CashPresenter presenter);

    /**
     * TerminalStatusPresenter resolves to EmptyPresenter.
     */
    @ActivityScoped
    @Binds
    TerminalStatusPresenter bindTerminalStatusPresenter(EmptyPresenter presenter);

    @ActivityScoped
    @Binds
    TerminalListPresenter bindTerminalListPresenter(MineInfoPresenter presenter);
}
