/*
 * Checks the bound-merchant screen's two tabs. The first tab lists bound merchants with their
 * count and activation times, and tapping a row opens that merchant's detail screen. The second
 * tab lists terminals not yet bound.
 */
package com.yf.kpos.agent.merchants;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.MerchantBindActivity;
import com.yf.module_app_agent.ui.activity.home.MerchantDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bound merchants and unbound terminals; a bound merchant opens its detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantBindTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void boundMerchantsListedAndOpened() {
        Merchants.login();
        MerchantBindActivity lists = Merchants.open(MerchantBindActivity.class, null);
        String shown = Merchants.texts(lists);
        // The assertion message is the full screen text, so a failure shows what was actually
        // rendered.
        assertTrue(shown, shown.contains("商户数量：") && shown.contains("赵丽便利店"));
        // the time the terminal was activated, as the list parses it
        String activated = AppRunner.startServer().state().terminals.get("QK2024000001").actAt.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"));
        assertTrue(shown, shown.contains(activated));
        RecyclerView bound = lists.findViewById(R.id.recycler_view);
        // getChildAt(0) is the first row laid out on screen, so the list must already hold at
        // least one row.
        bound.getChildAt(0).performClick();
        Intent next = shadowOf(lists).getNextStartedActivity();
        // Only the started intent is checked here; the detail screen is then launched from it by
        // hand.
        assertEquals(MerchantDetailActivity.class.getName(), next.getComponent().getClassName());
        MerchantDetailActivity detail = AppRunner.launch(MerchantDetailActivity.class, next);
        shown = Merchants.texts(detail);
        assertTrue(shown, shown.contains("商户名称："));

        ((ViewPager) lists.findViewById(R.id.vp_agent_tabs)).setCurrentItem(1);
        AppRunner.idle();
        shown = Merchants.texts(lists);
        assertTrue(shown, shown.contains("QK2024000005"));
    }
}
