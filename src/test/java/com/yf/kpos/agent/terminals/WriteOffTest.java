/*
 * Checks that a callback's booked amount can be written off once and then no more. openWriteOff
 * routes straight to the write-off screen with the callback, policy and target agent ids. The test
 * confirms twice on the same server state: the first confirm closes the screen, and the second, on
 * a fresh screen for the same callback, leaves it open with a refusal toast. The server state is
 * not reset, so the second confirm sees the first one's settlement.
 */
package com.yf.kpos.agent.terminals;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_basetool.utils.DataTool;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Write off a callback's booked amount. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WriteOffTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** As the initiated callback's detail does once the sub-agent has agreed (seeded callback 2, to 李明). */
    static Activity openWriteOff(Activity from) {
        // All the ids are passed as strings, and revokeId 2 names the callback whose amount the
        // test later reads from the server state.
        ARouter.getInstance().build("/agent/HeXiao").withString("revokeId", "2").withString("policyId", "1")
                .withString("toAgentId", "201").withString("from", "2").navigation(from);
        AppRunner.idle();
        // Returns the screen that the route started from the given activity.
        return AppRunner.next(from);
    }

    @Test
    public void writeOffSettlesAndCannotBeRepeated() {
        Activity main = TerminalsApp.login();
        Activity writeOff = openWriteOff(main);
        String texts = AppRunner.texts(writeOff).toString();
        assertTrue(texts, texts.contains("李明") && texts.contains("电签POS标准政策"));
        // the booked amount (fen) in yuan
        long amount = AppRunner.startServer().state().callbacks.get(1).amount;
        // The screen must show the amount formatted exactly as DataTool.currencyFormat formats it.
        assertTrue(texts, texts.contains(DataTool.currencyFormat(amount)));
        writeOff.findViewById(R.id.mTv_sure).performClick();
        AppRunner.idle();
        // A finishing screen is how a successful write-off shows here.
        assertTrue(writeOff.isFinishing());

        // A new screen is opened from the same main activity for the same callback, which the
        // server has now settled.
        Activity again = openWriteOff(main);
        again.findViewById(R.id.mTv_sure).performClick();
        AppRunner.idle();
        // A refused write-off keeps the screen open.
        assertFalse(again.isFinishing());
        assertEquals("该回拨单已完成或已失效", ShadowToast.getTextOfLatestToast());
    }
}
