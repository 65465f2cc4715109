/*
 * Covers the terminal overview screen and the flows it starts: transfer, callback, their records,
 * and a receiver accepting a transfer. The static helpers chain screens together. overview() logs
 * in and opens the overview. click() and clickRow() press a view and idle. pickChannel() runs the
 * channel-picker round trip, and regionPage() opens the SN-range page of the picker. Each helper
 * idles after clicking so the next screen or the server's answer is ready.
 */
package com.yf.kpos.agent.terminals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.CallBackRecordActivity;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentTerminalManage;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransChanel;
import com.yf.module_app_agent.ui.fragment.home.SelectCustomFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Overview, transfer, callback, records and accepting a transfer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TerminalOrdersTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /**
     * With no argument it logs in with the default mobile number.
     */
    static Activity overview() {
        return overview("13800138000");
    }

    /**
     * The overview is started directly from the main screen, and the screen the runner launched is
     * returned.
     */
    static Activity overview(String mobile) {
        Activity main = TerminalsApp.login(mobile);
        main.startActivity(new Intent(main, ActAgentTerminalManage.class));
        return AppRunner.next(main);
    }

    /**
     * click() clicks the view, idles, and returns the screen that the click started.
     */
    static Activity click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRunner.idle();
        return AppRunner.next(screen);
    }

    /**
     * clickRow() clicks a view inside the row at that position; the row must already be laid out.
     */
    static void clickRow(RecyclerView list, int position, int id) {
        list.getChildAt(position).findViewById(id).performClick();
        AppRunner.idle();
    }

    /** The picker's channel list, as the user picks 李明 (agent 201) in it. */
    static void pickChannel(Activity screen) {
        screen.findViewById(R.id.terminals_channel).performClick();
        AppRunner.idle();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        ActAgentTerminalTransChanel channels = AppRunner.launch(ActAgentTerminalTransChanel.class, pick);
        RecyclerView list = channels.findViewById(R.id.rv_agent_select_chanel);
        // The loop stops at the first row whose name matches. If no row matches, nothing is
        // clicked, and whatever result the picker holds is passed back.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.texts(channels).isEmpty()
                    || "李明".equals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tv_agent_select_chanel_name)).getText().toString())) {
                clickRow(list, i, R.id.rl_agent_select_chanel_tittle);
                break;
            }
        }
        // The picker's result code and intent are delivered to the calling screen by hand; without
        // this the caller would never see the choice.
        shadowOf(screen).receiveResult(pick, shadowOf(channels).getResultCode(), shadowOf(channels).getResultIntent());
    }

    /**
     * Page 1 of the picker's pager is the SN-range page, and fragment index 1 is assumed to match
     * that page.
     */
    static Fragment regionPage(Activity picker) {
        ((ViewPager) picker.findViewById(R.id.terminals_pager)).setCurrentItem(1);
        AppRunner.idle();
        return ((FragmentActivity) picker).getSupportFragmentManager().getFragments().get(1);
    }

    @Test
    public void overviewCountsTheSeededTerminals() {
        Activity overview = overview();
        String texts = AppRunner.texts(overview).toString();
        // mine 11, channels 201 (6) and 202 (3)
        assertTrue(texts, texts.contains("终端总数(台):20"));
    }

    @Test
    public void transferOfTwoSnsShowsInTheRecords() {
        Activity trans = click(overview(), R.id.mTv_terminel_huabo);
        // The radio button of the first policy row opens the SN picker for that policy.
        clickRow(trans.<RecyclerView>findViewById(R.id.terminals_recycler), 0, R.id.rb_agent_policy_item);
        Activity picker = AppRunner.next(trans);
        // Fragment 0 is the SN search page; setQuery with submit true runs the search, which must
        // narrow the list to one terminal.
        SelectCustomFragment custom = (SelectCustomFragment) ((FragmentActivity) picker).getSupportFragmentManager().getFragments().get(0);
        custom.searchView.setQuery("QK2024000004", true);
        AppRunner.idle();
        assertEquals(1, custom.adapter.getData().size());
        assertEquals("QK2024000004", custom.adapter.getData().get(0).getSnNo());
        Fragment region = regionPage(picker);
        ((EditText) region.getView().findViewById(R.id.et_start)).setText("QK2024000004");
        ((EditText) region.getView().findViewById(R.id.et_end)).setText("QK2024000005");
        region.getView().findViewById(R.id.submit).performClick();
        AppRunner.idle();
        region.getView().findViewById(R.id.confirm).performClick();
        AppRunner.idle();
        Activity confirm = AppRunner.next(picker);
        pickChannel(confirm);
        Activity order = click(confirm, R.id.terminals_next);
        assertTrue(AppRunner.texts(order).toString().contains("李明"));
        // Confirming the order returns to the overview, which the instanceof check proves.
        Activity back = click(order, R.id.mBu_Sure);
        assertTrue(back instanceof ActAgentTerminalManage);

        Activity records = click(back, R.id.mTv_huabo_record);
        assertTrue(records instanceof CallBackRecordActivity);
        ((ViewPager) records.findViewById(R.id.mViewPager)).setCurrentItem(1);
        AppRunner.idle();
        String texts = AppRunner.texts(records).toString();
        assertTrue(texts, texts.contains("接收人:李明, 待接收"));
    }

    @Test
    public void rangeWithoutEndIsRefused() {
        Activity trans = click(overview(), R.id.mTv_terminel_huabo);
        clickRow(trans.<RecyclerView>findViewById(R.id.terminals_recycler), 0, R.id.rb_agent_policy_item);
        Fragment region = regionPage(AppRunner.next(trans));
        ((EditText) region.getView().findViewById(R.id.et_start)).setText("QK2024000004");
        region.getView().findViewById(R.id.submit).performClick();
        AppRunner.idle();
        assertEquals("请输入终端起止编号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callbackReturnsTheSnsOfASubAgent() {
        Activity callback = click(overview(), R.id.mTv_terminel_callback);
        pickChannel(callback);
        ((EditText) callback.findViewById(R.id.terminals_start_sn)).setText("QK2024000013");
        ((EditText) callback.findViewById(R.id.terminals_end_sn)).setText("QK2024000014");
        Activity groups = click(callback, R.id.terminals_next);
        assertTrue(AppRunner.texts(groups).toString(), AppRunner.texts(groups).toString().contains("李明  2"));
        Activity order = click(groups, R.id.terminals_next);
        // The order number is read before the order screen is left, so the records can be matched
        // against it.
        String orderNo = ((TextView) order.findViewById(R.id.mTv_orderid)).getText().toString();
        Activity back = click(order, R.id.mTv_sure);
        assertTrue(back instanceof ActAgentTerminalManage);
        // the newest of my callbacks carries the number the order screen showed
        Activity records = click(back, R.id.mTv_callback_record);
        ((ViewPager) records.findViewById(R.id.mViewPager)).setCurrentItem(1);
        AppRunner.idle();
        // The second tab's fragment holds its own list, reached through the fragment manager
        // rather than the activity's views.
        RecyclerView mine = ((FragmentActivity) records).getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.mRecyclerView);
        mine.getChildAt(0).performClick();
        AppRunner.idle();
        Activity detail = AppRunner.next(records);
        assertTrue(AppRunner.texts(detail).toString(), AppRunner.texts(detail).contains(orderNo));
    }

    @Test
    public void receiverAcceptsATransferAndOwnsItsTerminals() {
        // seeded transfer 3: QK2024000007-08 from 张三 to agent 203, waiting for 203
        Activity records = click(overview("13700137003"), R.id.mTv_huabo_record);
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        list.getChildAt(0).performClick();
        AppRunner.idle();
        Activity detail = AppRunner.next(records);
        String texts = AppRunner.texts(detail).toString();
        assertTrue(texts, texts.contains("接受划拨") && texts.contains("HB202400000003"));
        // the list's header block holds the count header and one SN header
        assertEquals(2, ((ViewGroup) detail.<RecyclerView>findViewById(R.id.mRlw).getChildAt(0)).getChildCount());
        // Accepting closes the detail screen, and the new overview for agent 203 counts the two
        // received terminals.
        detail.findViewById(R.id.mTv_sure).performClick();
        AppRunner.idle();
        assertTrue(detail.isFinishing());
        assertTrue(AppRunner.texts(overview("13700137003")).toString().contains("终端总数(台):2"));
    }
}
