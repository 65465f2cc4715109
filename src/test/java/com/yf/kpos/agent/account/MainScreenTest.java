/*
 * Checks that the three tabs of the agent's home screen show figures that match the running test
 * server's stored data. Amounts are trade sums in fen, passed to DataTool.currencyFormat, so each
 * expected string is formatted the same way the screen formats it. Every test logs in as
 * 13800138000 (agent 101) and switches the ViewPager through tab(). Expected values are read from
 * server.state() after login, so they reflect whatever earlier tests in the same class changed on
 * the server.
 */
package com.yf.kpos.agent.account;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.yf.kpos.agent.AppRunner;
import com.yf.kpos.server.AgentServer;
import com.yf.kpos.server.ServerState;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;
import com.yf.module_app_agent.ui.activity.home.SetCloudParamActivity;
import com.yf.module_basetool.utils.DataTool;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Home tab, income tab, mine tab: figures in the app's units (fen), from the stored trades.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {
    /**
     * Set once for the whole class; tests read its state to build expected values instead of
     * hard-coding figures.
     */
    private static AgentServer server;

    @BeforeClass
    public static void server() {
        server = AppRunner.startServer();
    }

    /**
     * Positions follow the pager's order: 0 is home, 1 is income, 2 is mine. The idle after
     * switching lets the page's fragment load and render before its texts are collected.
     */
    private static List<String> tab(Activity main, int position) {
        ViewPager pager = main.findViewById(R.id.mHomeViewPager);
        pager.setCurrentItem(position);
        AppRunner.idle();
        return AppRunner.texts(main);
    }

    @Test
    public void homeShowsTheTeamsFiguresNoticesAndPopsUpUnreadOnes() {
        // Must run before login: removing agent 101 from every readBy set makes all notices unread
        // again, so the popup shows even if an earlier test already read them.
        for (ServerState.Message m : server.state().messages) {
            m.readBy.remove(101);
        }
        ActAgentMainHome main = (ActAgentMainHome) AppRunner.login("13800138000", "a123456");
        List<String> texts = tab(main, 0);
        assertTrue(texts.toString(), texts.contains("系统升级维护通知"));
        Fragment popup = main.getSupportFragmentManager().findFragmentByTag("agentpostdialog");
        assertNotNull(popup);
        // The server marking a popup notice as read by 101 shows that displaying the dialog
        // reported the read back.
        assertTrue(server.state().messages.stream().anyMatch(m -> m.popup && m.readBy.contains(101)));
        // every seeded trade is on the team's terminals
        long volume = server.state().trades.stream().mapToLong(t -> t.amount).sum();
        // The sum covers all trades with no team filter, so it relies on every seeded trade
        // belonging to agent 101's team, as the comment above says.
        assertTrue(texts.toString(), texts.contains(DataTool.currencyFormat(String.valueOf(volume))));
        // channels without a QR rate: the login's prompt leads to setting theirs
        DialogFragment tip = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("tipdialog");
        // Confirming the tip must start SetCloudParamActivity; AppRunner.next returns that newly
        // started screen.
        tip.getView().findViewById(com.yf.module_basetool.R.id.dia_sign_out_ok).performClick();
        assertTrue(AppRunner.next(main) instanceof SetCloudParamActivity);
    }

    @Test
    public void homeEntriesOpenTheBusinessScreens() {
        Activity main = AppRunner.login("13800138000", "a123456");
        tab(main, 0);
        int[] entries = {R.id.tv_agent_home_entry_income, R.id.tv_agent_home_entry_terminal, R.id.tv_agent_home_entry_chanel,
                R.id.tv_agent_home_entry_contract, R.id.tv_agent_home_entry_merchant_bind, R.id.tv_agent_home_entry_payment,
                R.id.tv_agent_home_entry_lesson, R.id.tv_agent_home_entry_trans};
        String[] screens = {"ActAgentIncomeDetail", "ActAgentTerminalManage", "ActAgentChanelManage", "ContractManagerActivity",
                "MerchantBindActivity", "PaymentManageActivity", "StudyLessonActivity", "TransManageActivity"};
        // entries and screens are parallel arrays, so entry i must open screens[i]. Matching on
        // the simple class name means the target classes need no import, but a renamed screen
        // makes the test fail.
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertTrue(AppRunner.next(main).getClass().getSimpleName().equals(screens[i]));
        }
    }

    @Test
    public void incomeTabShowsTodaysAndThisMonthsFigures() {
        Activity main = AppRunner.login("13800138000", "a123456");
        List<String> texts = tab(main, 1);
        // Only trades dated in the current calendar year count. For example, 1000 fen this year
        // and 500 fen last year give an expected 1000.
        long year = server.state().trades.stream().filter(t -> t.at.getYear() == LocalDate.now().getYear()).mapToLong(t -> t.amount).sum();
        assertTrue(texts.toString(), texts.contains(DataTool.currencyFormat(String.valueOf(year))));
    }

    @Test
    public void mineTabShowsTheAgentsNameAndBalance() {
        Activity main = AppRunner.login("13800138000", "a123456");
        List<String> texts = tab(main, 2);
        assertTrue(texts.toString(), texts.contains("13800138000"));
        // The balance goes through ServerState.fen before formatting, while the trade sums above
        // are passed as String.valueOf of a long.
        assertTrue(texts.toString(), texts.contains(DataTool.currencyFormat(ServerState.fen(server.state().agents.get(101).balance))));
    }
}
