/*
 * Robolectric tests that log in, open the merchant screens against the replacement server, and
 * check what those screens show and start. One test reads the tier screen and runs a keyword
 * search whose first row must open the customer detail for id 5002. Another adds five merchants to
 * the server state, makes a load-more fail while the server is down and expects the rows to arrive
 * on the next scroll, removing the merchants afterwards. The last checks that an empty search
 * stops at a toast.
 */
package com.yf.kpos.agent.merchants;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yf.kpos.agent.AppRunner;
import com.yf.kpos.server.ServerState;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.ContractManageResultActivity;
import com.yf.module_app_agent.ui.activity.home.ContractManagerActivity;
import com.yf.module_app_agent.ui.activity.home.CustomerDetailActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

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

/** Merchants by activity tier, their count, and the search that opens a merchant. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContractManageTest {

    @BeforeClass
    public static void server() {
        // Running in @BeforeClass sets the agent.server.url property before the first test's
        // application is created.
        AppRunner.startServer();
    }

    @Test
    public void merchantsListedAndSearchOpensOne() {
        // Each test logs in again, since every test runs with a new application.
        Merchants.login();
        ContractManagerActivity tiers = Merchants.open(ContractManagerActivity.class, null);
        String shown = Merchants.texts(tiers);
        // Passing shown as the assertion message makes a failure print everything the screen
        // displayed.
        assertTrue(shown, shown.contains("数量(6)") && shown.contains("郑氏茶行"));

        ContractManageResultActivity search = Merchants.open(ContractManageResultActivity.class, null);
        EditText key = search.findViewById(R.id.search_view);
        key.setText("钱记");
        // The search is triggered by an ENTER key-down alone, with no key-up; idle lets the
        // request answer before the texts are read.
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRunner.idle();
        shown = Merchants.texts(search);
        // The keyword 钱记 must keep 钱记餐饮 and drop 赵丽便利店, showing the list was filtered and not
        // merely loaded.
        assertTrue(shown, shown.contains("钱记餐饮") && !shown.contains("赵丽便利店"));
        RecyclerView list = search.findViewById(R.id.mRecyclerView);
        list.getChildAt(0).performClick();
        // The click is checked through the started intent without launching it, so the detail
        // screen never runs.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5002", next.getStringExtra("customerId"));
    }

    // A page whose load-more failed while the server was down is asked for again on the next one.
    @Test
    public void failedPageLoadsOnRetry() {
        // startServer returns the server already running, so this is the state the app reads.
        ServerState state = AppRunner.startServer().state();
        List<ServerState.Merchant> extra = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ServerState.Merchant m = new ServerState.Merchant();
            // i = 0 gives id 9100, customerNo M861000910 and mobile 13911119100; all five share
            // agentId 101 and today's date.
            m.id = 9100 + i;
            m.customerNo = "M86100091" + i;
            m.realName = "新开商户" + i;
            m.mobile = "1391111910" + i;
            m.agentId = 101;
            m.createdOn = LocalDate.now();
            extra.add(m);
        }
        // The state is locked while its merchants map changes; the finally below removes the same
        // ids so later tests in this process start from the earlier set.
        synchronized (state) {
            for (ServerState.Merchant m : extra) state.merchants.put(m.id, m);
        }
        try {
            Merchants.login();
            ContractManagerActivity tiers = Merchants.open(ContractManagerActivity.class, null);
            View all = null;
            for (Fragment f : tiers.getSupportFragmentManager().getFragments()) {
                // The fragment whose KEY_CONTRACT_MANAGE_TYPE argument is 1 holds the list under
                // test; if several match, the last one wins.
                if (f.getArguments() != null && f.getArguments().getInt("KEY_CONTRACT_MANAGE_TYPE") == 1) all = f.getView();
            }
            RecyclerView list = all.findViewById(R.id.mRecyclerView);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
            assertEquals(10, rows.getData().size());
            // While the server is down the load-more request fails and the count stays 10; once it
            // restarts on the same port and state, the next scroll to the end must bring the count
            // to 11.
            AppRunner.whileServerDown(() -> scrollToEnd(list));
            assertEquals(10, rows.getData().size());
            scrollToEnd(list);
            assertEquals(11, rows.getData().size());
        } finally {
            synchronized (state) {
                for (ServerState.Merchant m : extra) state.merchants.remove(m.id);
            }
        }
    }

    /** Scrolls the list back a little and then to its end, where it asks for more rows. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolling back 200 pixels first lets the 5000 pixel scroll move again even when the list
        // already sits at its end, so the end is reached anew.
        list.scrollBy(0, -200);
        list.scrollBy(0, 5000);
        AppRunner.idle();
    }

    @Test
    public void emptySearchRefused() {
        Merchants.login();
        ContractManageResultActivity search = Merchants.open(ContractManageResultActivity.class, null);
        // The ENTER key goes to the search field while it is still empty.
        search.findViewById(R.id.search_view).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRunner.idle();
        assertEquals("请输入有效内容", Merchants.toast());
        // An empty keyword must show only the refusal toast and start no screen.
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
