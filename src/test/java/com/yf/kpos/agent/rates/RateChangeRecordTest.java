/*
 * Walks from the terminal rate-change screen to its change records, into the record for
 * QK2024000001, and on to that merchant's invalid-rate list. Each step starts the next screen,
 * which AppRunner.next returns.
 */
package com.yf.kpos.agent.rates;

import android.app.Activity;

import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.ChangePriceDetailActivity;
import com.yf.module_app_agent.ui.activity.home.TerminalChangePriceActivity;
import com.yf.module_app_agent.ui.activity.home.terminal.AgentInvalidRateActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the rate-change records, a record's detail shows its terminal and rate; its merchant's
 * replaced (invalid) rates are listed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RateChangeRecordTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void recordDetailLeadsToMerchantsInvalidRates() {
        RatesApp.signIn();
        TerminalChangePriceActivity list = RatesApp.open(TerminalChangePriceActivity.class, null);
        // The records are reached through the screen's text link, not by launching them directly.
        RatesApp.tapText(list, "改价记录");
        Activity records = AppRunner.next(list);
        // The record row is found by the SN it shows.
        RatesApp.tapRow(records, R.id.mRecyclerView, "QK2024000001");
        Activity detail = AppRunner.next(records);
        assertTrue(detail instanceof ChangePriceDetailActivity);
        List<String> texts = AppRunner.texts(detail);
        // Rates are displayed as a percent plus a fixed fee, for example 0.63%+3.
        assertTrue(texts.toString(), texts.contains("QK2024000001") && texts.contains("0.63%+3"));

        // The invalid-rate link on the detail screen leads to the list of rates that were
        // replaced.
        RatesApp.tapText(detail, "失效记录");
        Activity invalid = AppRunner.next(detail);
        assertTrue(invalid instanceof AgentInvalidRateActivity);
        // 0.65%+3 is the replaced rate expected for this record's merchant.
        assertTrue(AppRunner.texts(invalid).toString(), AppRunner.texts(invalid).contains("0.65%+3"));
        // only this merchant's: not the replaced rate of another merchant's terminal (QK2024000011)
        assertFalse(AppRunner.texts(invalid).toString(), AppRunner.texts(invalid).contains("0.66%+3"));
    }
}
