/*
 * Checks a merchant's detail screen and the unbinding of its terminal. open() logs in and launches
 * the detail with a customerId String extra. confirmUnbind drives the two-step flow: the unbind
 * button adds a confirmation dialog tagged "canleBind", and its OK button sends the request. A
 * second unbind of the same merchant checks that the server kept the first one.
 */
package com.yf.kpos.agent.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.ContractManagerActivity;
import com.yf.module_app_agent.ui.activity.home.CustomerDetailActivity;
import com.yf.module_app_agent.ui.fragment.home.CustomerterminalInfoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A merchant's detail, and unbinding its terminal after confirming. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomerDetailTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /**
     * Logs in before every open, so each test starts with its own session.
     */
    private static CustomerDetailActivity open(String customerId) {
        Merchants.login();
        Bundle extras = new Bundle();
        extras.putString("customerId", customerId);
        return Merchants.open(CustomerDetailActivity.class, extras);
    }

    /**
     * Each idle is needed. The first lets the dialog be added before it is looked up by tag; the
     * second lets the server's answer raise its toast before the caller reads it.
     */
    private static void confirmUnbind(CustomerDetailActivity detail, Fragment terminal) {
        terminal.getView().findViewById(R.id.mBtnCanleBind).performClick();
        AppRunner.idle();
        DialogFragment confirm = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("canleBind");
        confirm.getView().findViewById(com.yf.module_basetool.R.id.dia_sign_out_ok).performClick();
        AppRunner.idle();
    }

    @Test
    public void detailShown() {
        CustomerDetailActivity detail = open("5001");
        String shown = Merchants.texts(detail);
        // "对私" is among the detail's texts, along with the merchant's name and phone.
        assertTrue(shown, shown.contains("赵丽便利店") && shown.contains("13911110001") && shown.contains("对私"));
    }

    @Test
    public void terminalUnbound() {
        CustomerDetailActivity detail = open("5003");
        ViewPager pager = detail.findViewById(R.id.mViewPager);
        // Page 3 holds the terminal tab; the idle lets its fragment load the terminal,
        // QK2024000003.
        pager.setCurrentItem(3);
        AppRunner.idle();
        assertTrue(Merchants.texts(detail).contains("QK2024000003"));
        Fragment terminal = null;
        // Keeps the last CustomerterminalInfoFragment found. If none is attached, terminal stays
        // null and confirmUnbind throws NullPointerException.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomerterminalInfoFragment) {
                terminal = f;
            }
        }
        confirmUnbind(detail, terminal);
        assertEquals("解绑成功", Merchants.toast());
        Intent next = shadowOf(detail).getNextStartedActivity();
        // A successful unbind starts ContractManagerActivity.
        assertEquals(ContractManagerActivity.class.getName(), next.getComponent().getClassName());
        // the server freed the terminal: a second unbind is refused
        confirmUnbind(detail, terminal);
        // The same fragment is reused after the success: the refusal must come from the server,
        // since the merchant no longer has a terminal.
        assertEquals("该商户未绑定终端", Merchants.toast());
    }
}
