/*
 * Opens the base-price screen by class name and checks the seeded policies, the
 * deduction-parameter block and the QR-rate view it links to. It then checks the intent a policy
 * row starts, and in a separate test the note opened from the title bar. Both tests sign in
 * through RatesApp before opening the screen.
 */
package com.yf.kpos.agent.rates;

import android.app.Activity;
import android.content.Intent;

import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.mine.LastPriceDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My base price lists the seeded policies; a policy opens its settlement parameters (read-only
 * "lastPrice" mode). The title bar's "底价详情" opens the base-price note.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BasePriceTest {
    /**
     * The screen is named by a string and turned into a class by RatesApp.screen rather than
     * imported.
     */
    private static final String SCREEN = "com.yf.module_app_agent.ui.activity.mine.AgentMyLastPriceActivity";

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void basePriceListsPoliciesAndOpensTheirParameters() {
        Class<? extends Activity> screenClass = RatesApp.screen(SCREEN);
        RatesApp.signIn();
        Activity screen = RatesApp.open(screenClass, null);
        List<String> texts = AppRunner.texts(screen);
        assertTrue(texts.toString(), texts.contains("电签POS标准政策") && texts.contains("大POS商户政策"));
        // my own deduction ratios and QR rate come with the policies
        assertTrue(texts.toString(), texts.contains("我的抵扣参数"));
        // mCloudPar opens the QR-rate view; AppRunner.next returns the screen it started.
        screen.findViewById(R.id.mCloudPar).performClick();
        Activity qr = AppRunner.next(screen);
        // The literal text "null" must not appear, so every field on the QR view must have
        // received a value.
        assertFalse(AppRunner.texts(qr).toString(), AppRunner.texts(qr).toString().contains("null"));

        // tapRow picks the row by the text it shows rather than by position.
        RatesApp.tapRow(screen, R.id.mRecyclerView, "电签POS标准政策");
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The class name is matched by suffix because that screen class is not imported here.
        assertTrue(next.getComponent().getClassName().endsWith("ActAgentTerminalTransParams"));
        assertEquals("lastPrice", next.getStringExtra("fromRegion"));
        // The policy id travels as an int; the default 0 would show that the extra was missing.
        assertEquals(1, next.getIntExtra("policyId", 0));
    }

    @Test
    public void basePriceNoteOpensFromTitleBar() {
        Class<? extends Activity> screenClass = RatesApp.screen(SCREEN);
        RatesApp.signIn();
        Activity screen = RatesApp.open(screenClass, null);
        // The note is found by its title-bar text, and the assertions expect the same text as the
        // note's heading.
        RatesApp.tapText(screen, "底价详情");
        Activity note = AppRunner.next(screen);
        assertTrue(note instanceof LastPriceDetailActivity);
        assertTrue(AppRunner.texts(note).contains("底价详情"));
    }
}
