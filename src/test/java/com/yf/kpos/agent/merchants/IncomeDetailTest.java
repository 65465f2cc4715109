/*
 * Drives the income-detail screen against the server started once for the class. Each test logs in
 * and opens the screen through open(), then works the filter drawer that filter() finds. A valid
 * query must start exactly one result screen, and that screen's heading total must equal what the
 * server's state says agent 101 earned. A start date too far back must leave the screen in place
 * with only a toast.
 */
package com.yf.kpos.agent.merchants;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.yf.kpos.agent.AppRunner;
import com.yf.kpos.server.ServerState;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.ActAgentIncomeDetail;
import com.yf.module_app_agent.ui.activity.search.SearchTerminalResult;
import com.yf.module_app_agent.ui.fragment.search.SearchScreenFragment;
import com.yf.module_basetool.utils.DataTool;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Income details and their filter; a filter over six months is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IncomeDetailTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /**
     * The login must come first; no extras are passed, so the screen starts with its own default
     * filter.
     */
    private static ActAgentIncomeDetail open() {
        Merchants.login();
        return Merchants.open(ActAgentIncomeDetail.class, null);
    }

    /**
     * The drawer is whatever fragment sits in right_container, and the cast fails if a different
     * fragment is there.
     */
    private static SearchScreenFragment filter(ActAgentIncomeDetail income) {
        return (SearchScreenFragment) income.getSupportFragmentManager().findFragmentById(R.id.right_container);
    }

    @Test
    public void incomeListedAndFiltered() {
        ActAgentIncomeDetail income = open();
        RecyclerView list = income.findViewById(R.id.recycle_agent_income_detail);
        // A non-empty list shows that the seeded income reached the screen before the filter is
        // used.
        assertTrue(list.getAdapter().getItemCount() > 0);
        filter(income).getView().findViewById(R.id.query).performClick();
        AppRunner.idle();
        Intent next = shadowOf(income).getNextStartedActivity();
        assertEquals(SearchTerminalResult.class.getName(), next.getComponent().getClassName());
        // Robolectric hands out started intents one at a time, so a null on the second call proves
        // the query started only the result screen.
        assertNull(shadowOf(income).getNextStartedActivity());
        // The result screen is launched with the very intent the query built, so it receives the
        // drawer's filter extras.
        SearchTerminalResult result = AppRunner.launch(SearchTerminalResult.class, next);
        String shown = Merchants.texts(result);
        // the drawer's 全部 (code 0): cash backs and profit shares
        ServerState state = AppRunner.startServer().state();
        // The expected total is agent 101's cash backs plus its share of every trade, where a
        // trade with no 101 entry counts 0. For example, cash backs of 300 and 200 plus one share
        // of 50 give 550 before currency formatting.
        long sum = state.cashbacks.stream().filter(c -> c.agentId == 101).mapToLong(c -> c.amount).sum()
                + state.trades.stream().mapToLong(t -> t.shares.getOrDefault(101, 0L)).sum();
        assertTrue(shown, shown.contains("收益(" + DataTool.currencyFormat(sum) + ")"));
    }

    @Test
    public void spanOverSixMonthsRefused() {
        ActAgentIncomeDetail income = open();
        Calendar start = Calendar.getInstance();
        // Eight months back is beyond the six-month limit; the end date keeps the drawer's
        // default.
        start.add(Calendar.MONTH, -8);
        filter(income).setStartDate(start.getTime());
        filter(income).getView().findViewById(R.id.query).performClick();
        AppRunner.idle();
        assertEquals("最多可查询6个月的收益", Merchants.toast());
        assertNull(shadowOf(income).getNextStartedActivity());
    }
}
