/*
 * Changes terminal rates through the rate-change list and its setter screen. A successful change
 * closes the setter and shows up in the change records. A credit rate outside the policy range is
 * refused on the screen, and a valid rate for a VIP merchant's terminal is refused by the server,
 * so the setter stays open.
 */
package com.yf.kpos.agent.rates;

import android.app.Activity;
import android.widget.EditText;

import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.ChangePriceRecordActivity;
import com.yf.module_app_agent.ui.activity.home.TerminalChangePriceActivity;
import com.yf.module_app_agent.ui.activity.home.terminal.AgentChangePriceSetParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Change a bound terminal's rates; the change shows in the rate-change records. The screen
 * refuses a credit rate outside the policy's range; the server refuses a VIP merchant's terminal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TerminalRateChangeTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /**
     * openSetter taps the row showing the SN and insists that the started screen is the setter.
     * The instanceof assertion fails with a clear message before the cast could fail.
     */
    private static AgentChangePriceSetParams openSetter(TerminalChangePriceActivity list, String sn) {
        RatesApp.tapRow(list, R.id.mRecyclerView, sn);
        Activity setter = AppRunner.next(list);
        assertTrue(setter instanceof AgentChangePriceSetParams);
        return (AgentChangePriceSetParams) setter;
    }

    @Test
    public void changedRateShowsInRecords() {
        RatesApp.signIn();
        TerminalChangePriceActivity list = RatesApp.open(TerminalChangePriceActivity.class, null);
        AgentChangePriceSetParams setter = openSetter(list, "QK2024000003");
        ((EditText) setter.findViewById(R.id.etAgentRate)).setText("0.62");
        setter.findViewById(R.id.mBtn_finish).performClick();
        AppRunner.idle();
        // A finishing setter shows the change was accepted; on a refusal the screen stays open.
        assertTrue(setter.isFinishing());

        // The list screen is still alive after the setter closes, so its records link can be
        // tapped.
        RatesApp.tapText(list, "改价记录");
        Activity records = AppRunner.next(list);
        assertTrue(records instanceof ChangePriceRecordActivity);
        // Records show the SN after the TUSN label, so the whole labelled text is matched.
        assertTrue(AppRunner.texts(records).toString(), AppRunner.texts(records).contains("TUSN号：QK2024000003"));
    }

    @Test
    public void rateOutsideRangeAndVipMerchantAreRefused() {
        RatesApp.signIn();
        TerminalChangePriceActivity list = RatesApp.open(TerminalChangePriceActivity.class, null);
        AgentChangePriceSetParams setter = openSetter(list, "QK2024000002");
        ((EditText) setter.findViewById(R.id.etAgentRate)).setText("0.90");
        setter.findViewById(R.id.mBtn_finish).performClick();
        AppRunner.idle();
        assertEquals("请输入正确的刷卡支付参数", RatesApp.toast());

        ((EditText) setter.findViewById(R.id.etAgentRate)).setText("0.62");
        setter.findViewById(R.id.mBtn_finish).performClick();
        AppRunner.idle();
        assertEquals("该商户已购买VIP，暂不可修改费率", RatesApp.toast());
        assertTrue(!setter.isFinishing());
    }
}
