/*
 * Drives the agent app under Robolectric against the test server to check browsing and searching a
 * policy's terminals. openSearch logs in and routes to the policy list. It reads the first
 * policy's count, checks that the terminals screen it opens shows that same count, and then opens
 * the search screen. search types into the box and presses Enter. Each step calls AppRunner.idle
 * before AppRunner.next picks up the screen started from the one passed in.
 */
package com.yf.kpos.agent.terminals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.SearchResultActivity;
import com.yf.module_app_agent.ui.activity.home.TermimalDetailActivity;
import com.yf.module_app_agent.ui.activity.mine.ChannelMineTermimalActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browse and search my terminals, terminal detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TerminalSearchTest {

    /**
     * Runs once before any test in the class, because every flow here logs in against this server.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** The overview's "my terminals" opens the counts per policy; a policy opens its terminals and their search. */
    static SearchResultActivity openSearch() {
        // The main activity from login is both the context that ARouter navigates from and the
        // screen that AppRunner.next looks past for the policy list.
        Activity main = TerminalsApp.login();
        ARouter.getInstance().build("/agent/Channel_Policy_Search").withInt("terminalType", 1)
                .withString("terminalNum", "11").navigation(main);
        // Without idling, the navigation and the server reply would still be pending, and next
        // would find no new screen.
        AppRunner.idle();
        Activity policies = AppRunner.next(main);
        RecyclerView list = policies.findViewById(R.id.terminals_recycler);
        assertTrue(AppRunner.texts(policies).toString(), AppRunner.texts(policies).contains("电签POS标准政策"));
        // The count is read before the click so the next screen's header can be compared with it:
        // a row showing 5 must lead to a header containing 数量(5).
        String count = ((TextView) list.getChildAt(0).findViewById(R.id.mTv_channel_num)).getText().toString();
        // The click goes to the cons_all view inside the first row rather than to the row itself.
        list.getChildAt(0).findViewById(R.id.cons_all).performClick();
        AppRunner.idle();
        Activity terminals = AppRunner.next(policies);
        assertTrue(terminals instanceof ChannelMineTermimalActivity);
        assertTrue(AppRunner.texts(terminals).toString(), AppRunner.texts(terminals).contains("数量(" + count + ")"));
        terminals.findViewById(R.id.search_view).performClick();
        AppRunner.idle();
        // The cast throws ClassCastException if the search view opens any screen other than
        // SearchResultActivity.
        return (SearchResultActivity) AppRunner.next(terminals);
    }

    static void search(Activity screen, String text) {
        EditText box = screen.findViewById(R.id.mSearch_view);
        box.setText(text);
        // Only a key-down Enter event is sent, so the assertions depend on that event alone
        // starting the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppRunner.idle();
    }

    @Test
    public void searchBySnFindsOneAndOpensItsDetail() {
        SearchResultActivity search = openSearch();
        search(search, "QK2024000004");
        RecyclerView rows = search.findViewById(R.id.mRecyclerView);
        // Exactly one result is expected, so the serial must match a single seeded terminal.
        assertEquals(1, search.getMAdapter().getData().size());
        assertTrue(AppRunner.texts(search).toString(), AppRunner.texts(search).toString().contains("QK2024000004"));
        rows.getChildAt(0).performClick();
        AppRunner.idle();
        Activity detail = AppRunner.next(search);
        assertTrue(detail instanceof TermimalDetailActivity);
        assertTrue(AppRunner.texts(detail).toString(), AppRunner.texts(detail).toString().contains("QK2024000004"));
    }

    @Test
    public void emptySearchIsRefused() {
        SearchResultActivity search = openSearch();
        search(search, "");
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
        // After the refused input the adapter must still hold no rows.
        assertEquals(0, search.getMAdapter().getData().size());
    }
}
