/*
 * Exercises the terminal-replacement screen for customer 5002's terminal QK2024000002. Every test
 * goes through submit(), so the reason field is always filled and only the new SN varies. The
 * tests tell a success that moves on to the contract screen apart from two refusals, one from the
 * screen and one from the server, and after a refusal no screen is started.
 */
package com.yf.kpos.agent.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.ContractManagerActivity;
import com.yf.module_app_agent.ui.activity.home.TerminalHuanPhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Replacing a merchant's terminal; an empty new SN and an SN the server does not know are refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TerminalReplaceTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /**
     * submit() logs in, opens the screen with the customer and the old terminal passed as extras,
     * fills both fields and presses confirm. It returns the screen so the caller can inspect the
     * toast and any started intent.
     */
    private static TerminalHuanPhoneActivity submit(String sn) {
        Merchants.login();
        Bundle extras = new Bundle();
        extras.putString("customerId", "5002");
        extras.putString("tusnNo", "QK2024000002");
        TerminalHuanPhoneActivity screen = Merchants.open(TerminalHuanPhoneActivity.class, extras);
        ((EditText) screen.findViewById(R.id.etTusn)).setText(sn);
        ((EditText) screen.findViewById(R.id.etReason)).setText("屏幕损坏");
        Merchants.click(screen, R.id.mComfirm);
        return screen;
    }

    @Test
    public void terminalReplaced() {
        // QK2024000004 is an SN the server knows, so the replacement goes through.
        TerminalHuanPhoneActivity screen = submit("QK2024000004");
        assertEquals("换机成功", Merchants.toast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContractManagerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptySnRefused() {
        TerminalHuanPhoneActivity screen = submit("");
        // The expected text comes from the app's string resource, so a change to that wording does
        // not break this check.
        assertEquals(screen.getString(R.string.tusn_is_not_null), Merchants.toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void unknownSnRefusedByServer() {
        TerminalHuanPhoneActivity screen = submit("ZZ0000000001");
        // This message comes from the server and repeats the unknown SN back, so the server, not
        // the screen, refused the request.
        assertEquals("终端 ZZ0000000001 不存在", Merchants.toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
