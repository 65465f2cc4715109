/*
 * Sets QR rates on the screen that lists sub-agents. An empty field is refused on the screen. A
 * rate above the shown range is refused by the server, and its message is shown as a toast. Valid
 * rates for the first two rows are then read back from the server's state for agents 201 and 202.
 */
package com.yf.kpos.agent.rates;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.yf.kpos.agent.AppRunner;
import com.yf.kpos.server.ServerState;
import com.yf.module_app_agent.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * QR rates entered for two channels are stored; a rate outside the allowed range is refused
 * by the server and the refusal is shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QrRateTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void ratesForTwoChannelsAreStored() {
        Class<? extends Activity> screenClass = RatesApp.screen("com.yf.module_app_agent.ui.activity.home.SetCloudParamActivity");
        RatesApp.signIn();
        Activity screen = RatesApp.open(screenClass, null);
        // The list must show the seeded sub-agent's name before any row is edited.
        assertTrue(AppRunner.texts(screen).toString(), AppRunner.texts(screen).contains("李明"));
        // the range (fractions) shown as percent: from the lowest UnionPay settlement rate to the policies' top
        assertTrue(AppRunner.texts(screen).toString(), AppRunner.texts(screen).contains("0.3%~0.6%"));

        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The first two list rows are the ones whose values later land on agents 201 and 202.
        EditText first = list.getChildAt(0).findViewById(R.id.mTv_Param);
        EditText second = list.getChildAt(1).findViewById(R.id.mTv_Param);
        // Clearing the field triggers the on-screen check, and its toast is read without idling.
        first.setText("");
        screen.findViewById(R.id.mTv_Sure).performClick();
        assertEquals("请输入参数", RatesApp.toast());
        // 0.90 is above the 0.6% top of the range, so the server refuses it; idle() lets that
        // answer arrive before the toast is read.
        first.setText("0.90");
        screen.findViewById(R.id.mTv_Sure).performClick();
        AppRunner.idle();
        assertTrue(RatesApp.toast(), RatesApp.toast().contains("云闪付费率须在"));

        // Both values lie inside 0.3%–0.6%. No success toast is checked; the stored state is the
        // proof.
        first.setText("0.40");
        second.setText("0.45");
        screen.findViewById(R.id.mTv_Sure).performClick();
        AppRunner.idle();

        ServerState state = AppRunner.startServer().state();
        // The percents are stored as fractions: 0.40 becomes 0.0040 and 0.45 becomes 0.0045,
        // compared without regard to scale.
        assertEquals(0, new BigDecimal("0.0040").compareTo(state.agents.get(201).qrRateValue));
        assertEquals(0, new BigDecimal("0.0045").compareTo(state.agents.get(202).qrRateValue));
    }
}
