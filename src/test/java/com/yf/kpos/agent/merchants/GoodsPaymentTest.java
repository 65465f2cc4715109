/*
 * Checks the goods-payment screens reached from PaymentManageActivity. The started Intent is read
 * from the shadow and passed to AppRunner.launch to bring up the next screen, so each step runs
 * with the extras the app actually sent. List rows are clicked through their RecyclerView
 * children, which must already be loaded and laid out. A button for a feature that is not open
 * must toast without starting anything.
 */
package com.yf.kpos.agent.merchants;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.PaymentManageActivity;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMent;
import com.yf.module_app_agent.ui.activity.home.payment.ActAgentWithholdingPayMentDetail;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentReceiptTrans;
import com.yf.module_app_agent.ui.activity.home.terminal.ActAgentReceiveOrderDetail;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods payment: the balance, the loans, a loan's detail; features not open are refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoodsPaymentTest {

    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void loansListedAndOpened() {
        Merchants.login();
        PaymentManageActivity manage = Merchants.open(PaymentManageActivity.class, null);
        // The started Intent is only recorded, not acted on; launching it explicitly opens the
        // loans screen with the app's own extras.
        Merchants.click(manage, R.id.layout_payment);
        Intent next = shadowOf(manage).getNextStartedActivity();
        ActAgentWithholdingPayMent loans = AppRunner.launch(ActAgentWithholdingPayMent.class, next);
        // the seeded agent owes nothing; the second tab lists what its sub-agents owe it
        ((ViewPager) loans.findViewById(R.id.vp_agent_tabs)).setCurrentItem(1);
        AppRunner.idle();
        String shown = Merchants.texts(loans);
        assertTrue(shown, shown.contains("李明") && shown.contains("还款中"));
        // Index 1 of getFragments() is taken as the second tab's fragment, which relies on the
        // fragment manager listing them in tab order.
        Fragment owed = loans.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = owed.getView().findViewById(R.id.recycle_agent_withholding_payment);
        // Row 0 is the first owed loan. The idle before the intent is read lets the click's
        // handling finish.
        list.getChildAt(0).performClick();
        AppRunner.idle();
        next = shadowOf(loans).getNextStartedActivity();
        ActAgentWithholdingPayMentDetail detail = AppRunner.launch(ActAgentWithholdingPayMentDetail.class, next);
        shown = Merchants.texts(detail);
        // The loan's detail must show its order, deduction and repayment sections.
        assertTrue(shown, shown.contains("订单") && shown.contains("扣款") && shown.contains("还款"));
    }

    @Test
    public void receiptOrdersListedAndOpened() {
        Merchants.login();
        PaymentManageActivity manage = Merchants.open(PaymentManageActivity.class, null);
        Merchants.click(manage, R.id.layout_with_hold);
        // layout_with_hold leads to the receipt orders; the recorded Intent is launched directly,
        // as above.
        ActAgentReceiptTrans receipts = AppRunner.launch(ActAgentReceiptTrans.class, shadowOf(manage).getNextStartedActivity());
        // 我发出的 (type 1): the transfers the seeded agent sent
        Fragment sent = receipts.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = sent.getView().findViewById(R.id.rv_terminal_orders);
        // Row 0 of the sent list must open an order detail.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(receipts).getNextStartedActivity();
        ActAgentReceiveOrderDetail order = AppRunner.launch(ActAgentReceiveOrderDetail.class, next);
        String shown = Merchants.texts(order);
        // The order detail must show an order-number label and 13700137003 as the receiver.
        assertTrue(shown, shown.contains("订单号：") && shown.contains("接收人：13700137003"));
    }

    @Test
    public void featureNotOpenRefused() {
        Merchants.login();
        PaymentManageActivity manage = Merchants.open(PaymentManageActivity.class, null);
        Merchants.click(manage, R.id.btn_next);
        // The refusal is the shared common_features_not_open string, and no activity may be
        // started.
        assertEquals(manage.getString(R.string.common_features_not_open), Merchants.toast());
        assertNull(shadowOf(manage).getNextStartedActivity());
    }
}
