/*
 * Prices two in-stock terminals under policy 1 on the merchant-rate screen. Confirm is pressed
 * three times: with nothing entered, with only the credit rate, and with the full set. Afterwards
 * the stored credit rate is read back from the server's state.
 */
package com.yf.kpos.agent.rates;

import android.app.Activity;
import android.content.Intent;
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
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * Two terminals in stock are priced; confirming with no rate entered is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PriceTerminalsTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void selectedTerminalsArePriced() {
        Class<? extends Activity> screenClass = RatesApp.screen("com.yf.module_app_agent.ui.activity.home.SetMerchantParamsRateActivity");
        RatesApp.signIn();
        // The policy id is sent as the String "1", and the SNs go in a string ArrayList, the type
        // putStringArrayListExtra requires.
        Intent intent = new Intent().putExtra("policy_id", "1").putExtra("policy_name", "电签POS-标准版")
                .putStringArrayListExtra("sn_selected", new ArrayList<>(Arrays.asList("QK2024000004", "QK2024000005")));
        Activity screen = RatesApp.open(screenClass, intent);

        // With no field changed, confirm is refused with the no-change toast and nothing is sent.
        screen.findViewById(R.id.mBtnConfirm).performClick();
        AppRunner.idle();
        assertEquals("费率没有变动，无需提交！", RatesApp.toast());

        ((EditText) screen.findViewById(R.id.mInputCardRate)).setText("0.60");
        screen.findViewById(R.id.mBtnConfirm).performClick();
        assertEquals("请输入正确的借记卡(T1)费率", RatesApp.toast());
        ((EditText) screen.findViewById(R.id.mInputCartRateSingle)).setText("3");
        ((EditText) screen.findViewById(R.id.etAgentbitCard)).setText("0.55");
        ((EditText) screen.findViewById(R.id.etAgentbitCardRoof)).setText("20");
        // the deposit entry is left blank (sent as -1): the terminals keep theirs
        screen.findViewById(R.id.mBtnConfirm).performClick();
        AppRunner.idle();
        assertEquals("费率设置成功", RatesApp.toast());
        ServerState state = AppRunner.startServer().state();
        // The 0.60 entered as a percent is stored as the fraction 0.0060. compareTo ignores scale,
        // so 0.006 would also pass.
        assertEquals(0, new BigDecimal("0.0060").compareTo(state.terminals.get("QK2024000005").creditRate));
    }
}
