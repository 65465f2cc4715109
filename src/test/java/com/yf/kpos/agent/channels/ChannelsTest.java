/*
 * Covers the channel (sub-agent) screens against a test server seeded with agent 101's team. Most
 * tests either open a screen directly, through open() with extras() building its Intent, or reach
 * it from the list the way a user would. They then act through type() and click(), which idles so
 * that server answers, toasts and finish() have landed before toast() or the result is read.
 * Expected trade figures come from teamVolume, which sums the server's stored trades, so the UI is
 * compared with the server's data rather than with constants. Saves made in one test, such as
 * ratios, tax points and debit fees, stay on the shared server and are checked by reopening the
 * viewing screens.
 */
package com.yf.kpos.agent.channels;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.kpos.agent.AppRunner;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDeductionRatio;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelDetail;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelManage;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ActAgentChanelSetParams;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.AgentSettingTaxPointActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.UpdateBitCardPaActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.yf.kpos.server.ServerState;
import com.yf.module_app_agent.ui.activity.home.ChanelDataActivity;
import com.yf.module_app_agent.ui.activity.home.chanelmanage.ChangeTaxPointRecordActivity;
import com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransDeduction;
import com.yf.module_app_agent.ui.activity.home.trans.TransManageActivity;
import com.yf.module_app_agent.ui.activity.home.trans.TransRecordActivity;
import com.yf.module_app_agent.ui.fragment.home.ChanelDataFragment;
import com.yf.module_app_agent.ui.fragment.search.SearchTransRecFragment;
import com.yf.module_basetool.utils.DataTool;
import com.yf.module_bean.agent.home.AgentChanelDataBean;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Channels (sub-agents of the seeded agent 101): list, detail, profit-share parameters, deduction
 * ratios, tax point, debit-card fees, monthly data and trade summary.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChannelsTest {

    /**
     * The returned server is ignored here; helpers later call AppRunner.startServer() again to
     * reach its state.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    /** Logs in on the login screen as agent 101 (the screens read the agent id it stores). */
    @Before
    public void logIn() {
        AppRunner.login("13800138000", "a123456");
    }

    /**
     * Copies only the extras of the given Intent into an explicit Intent for cls, so extras() can
     * build them without knowing the target class.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return AppRunner.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras));
    }

    /**
     * Sets the text directly, with no key events. The id must belong to an EditText, or the cast
     * throws ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The idle after the click lets the request started by the click finish, so toasts, finish()
     * and started activities exist before any assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRunner.idle();
    }

    /**
     * Returns only the latest toast, so each check must follow the click that raised it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Activity channelList() {
        return AppRunner.launch(ActAgentChanelManage.class, new Intent(RuntimeEnvironment.getApplication(), ActAgentChanelManage.class));
    }

    /** Opens the detail of the first channel in the list as a user would. */
    private static Activity firstChannelDetail() {
        Activity list = channelList();
        RecyclerView rv = list.findViewById(R.id.rv_chanel_manage);
        // Requires the list to be loaded and laid out on launch; child 0 is the first visible row,
        // not necessarily the first item of the adapter.
        rv.getChildAt(0).performClick();
        return AppRunner.next(list);
    }

    @Test
    public void listShowsTheSeededSubAgents() {
        List<String> texts = AppRunner.texts(channelList());
        assertTrue(texts.toString(), texts.contains("李明"));
        assertTrue(texts.toString(), texts.contains("王芳"));
        assertTrue(texts.toString(), texts.contains("未实名"));
    }

    /**
     * The list's answer arrives after the screen was closed (dropView): it is let go. An error in a
     * callback reaches RxJava's global hook, which crashes the app on a device.
     */
    @Test
    public void closingTheListBeforeItsAnswerArrivesIsSafe() {
        // Errors that no subscriber handles go to RxJava's global hook; collecting them here
        // instead turns a would-be crash into a test failure.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            synchronized (AppRunner.startServer().state()) { // the server answers once the screen is gone
                // The whole lifecycle, through destroy, runs while the lock is held, so the
                // screen's view is already dropped when the answer can be delivered.
                Robolectric.buildActivity(ActAgentChanelManage.class, new Intent(RuntimeEnvironment.getApplication(), ActAgentChanelManage.class))
                        .setup().pause().stop().destroy();
            }
            // After the lock is released, idling delivers the late answer to the destroyed screen.
            AppRunner.idle();
        } finally {
            // Resetting in finally keeps the collecting handler from leaking into other tests,
            // even if an assertion fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void detailOpensFromTheListAndShowsTheDeductionRatios() {
        Activity detail = firstChannelDetail();
        assertTrue(detail instanceof ActAgentChanelDetail);
        assertTrue(AppRunner.texts(detail).toString(), AppRunner.texts(detail).contains("13700137001"));
        // 李明's ratios in force (0.9 = 90%), the 100% they replaced in the log; a level-3 agent may change them
        click(detail, R.id.tv_chanel_detail_btn_dk);
        List<String> texts = AppRunner.texts(AppRunner.next(detail));
        // All three labels must appear on the ratios screen opened from the detail: the current
        // 90%, the expired entry and the edit action.
        assertTrue(texts.toString(), texts.contains("90%") && texts.contains("已失效") && texts.contains("修改"));
        // The log's change time is expected to equal agent 201's createdOn on the server.
        assertTrue(texts.toString(), texts.contains("修改时间：" + AppRunner.startServer().state().agents.get(201).createdOn));
        assertTrue(detail.findViewById(R.id.mRe_TaxPoint_Params).isClickable());
    }

    /** Trade volume (fen) of the agent's team, from the server's stored trades; month null = all, txnType 0 = all. */
    private static long teamVolume(int agentId, YearMonth month, int txnType) {
        ServerState state = AppRunner.startServer().state();
        Set<Integer> team = new HashSet<>();
        // A Set keeps the membership check inside the trade loop cheap. Which agents state.team
        // includes for the given agent decides the result.
        for (ServerState.Agent a : state.team(state.agents.get(agentId))) {
            team.add(a.id);
        }
        long sum = 0;
        for (ServerState.Trade t : state.trades) {
            // Null month and txnType 0 disable those filters. For example, a team trade of 500 fen
            // with txnType 3 counts for (id, null, 0) and (id, null, 3), but not for (id, null,
            // 1).
            if (team.contains(t.agentId) && (month == null || YearMonth.from(t.at).equals(month)) && (txnType == 0 || t.txnType == txnType)) {
                sum += t.amount;
            }
        }
        return sum;
    }

    /**
     * Arguments alternate key, value. Integer values become int extras, and any other value is
     * cast to String. For example, ("agentId", 203, "minAccountFee", "8") gives int agentId=203
     * and String minAccountFee="8". An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Intent extras(Object... pairs) {
        Intent intent = new Intent();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Integer) {
                intent.putExtra((String) pairs[i], (Integer) pairs[i + 1]);
            } else {
                intent.putExtra((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return intent;
    }

    @Test
    public void taxPointOutsideTheRangeIsRefusedAndASavedOneIsShownInTheHistory() {
        Activity set = open(AgentSettingTaxPointActivity.class, extras("agentId", 203));
        // 99 is refused with a toast and the screen stays open; the accepted 8 then finishes the
        // screen with RESULT_OK.
        type(set, R.id.mEtTaxPoint, "99");
        click(set, R.id.mBtnConfirm);
        assertEquals("请输入正确的税点", toast());
        type(set, R.id.mEtTaxPoint, "8");
        click(set, R.id.mBtnConfirm);
        assertEquals("设置成功", toast());
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        // the history opens from the tax point screen of a channel whose tax point is set
        Activity again = open(AgentSettingTaxPointActivity.class, extras("agentId", 203, "minAccountFee", "8"));
        click(again, R.id.mTvUpdateTaxPoint);
        assertEquals("8", ((EditText) again.findViewById(R.id.mEtTaxPoint)).getText().toString());
        click(again, R.id.mTvUpdateTip);
        Activity records = AppRunner.next(again);
        assertTrue(records instanceof ChangeTaxPointRecordActivity);
        // This check only looks for an "8" anywhere in the record screen's texts.
        assertTrue(AppRunner.texts(records).toString(), AppRunner.texts(records).toString().contains("8"));
    }

    @Test
    public void aRatioAbove100IsRefusedAndSavedRatiosAreShownInTheLog() {
        // a level-3 agent sets the ratios of its level-4 channel 王芳 from her detail
        Activity list = channelList();
        ((RecyclerView) list.findViewById(R.id.rv_chanel_manage)).getChildAt(1).performClick();
        Activity detail = AppRunner.next(list);
        assertTrue(AppRunner.texts(detail).contains(detail.getString(R.string.act_agent_set_params)));
        click(detail, R.id.tv_chanel_detail_btn_dk);
        Activity edit = AppRunner.next(detail);
        assertTrue(edit instanceof ActAgentChanelDeductionRatio);
        // Only fr is out of range (120 > 100). Submitting must toast and leave the screen open;
        // the other three fields keep their valid values for the retry.
        type(edit, R.id.et_deduction_ratio_fr, "120");
        type(edit, R.id.et_deduction_ratio_jh, "50");
        type(edit, R.id.et_deduction_ratio_vip, "60");
        type(edit, R.id.et_deduction_ratio_hd, "70");
        click(edit, R.id.btn_deduction_ratio_submit);
        assertEquals("分润折扣只能是0-100！", toast());
        assertTrue(!edit.isFinishing());
        type(edit, R.id.et_deduction_ratio_fr, "85");
        click(edit, R.id.btn_deduction_ratio_submit);
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The ratio is typed as a percentage and handed back as a fraction: 85 becomes 0.85,
        // compared with a 1e-9 tolerance.
        assertEquals(0.85, shadowOf(edit).getResultIntent().getDoubleExtra("fr", 0), 1e-9);
        ActAgentTerminalTransDeduction view = open(ActAgentTerminalTransDeduction.class, extras("agentId", 202));
        RecyclerView log = view.findViewById(R.id.recycler_view);
        // Agent 202's deduction log holds exactly one entry after this save.
        assertEquals(1, log.getAdapter().getItemCount());
    }

    @Test
    public void monthlyDataAddsUpTheStoredTrades() {
        // This screen reads agent_id and agent_name, not the agentId key the other screens use.
        ChanelDataActivity host = open(ChanelDataActivity.class, extras("agent_id", 201, "agent_name", "李明"));
        ChanelDataFragment fragment = (ChanelDataFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_chanel_data);
        long shown = 0;
        // totalAmount is a fen string per row; parsing and summing it must give the team's volume
        // for the current month with all trade types.
        for (AgentChanelDataBean.ChanelDataItemBean row : fragment.getAdapter().getData()) {
            shown += Long.parseLong(row.getTotalAmount());
        }
        assertEquals(teamVolume(201, YearMonth.now(), 0), shown);
        String day = fragment.getAdapter().getData().get(0).getKpiDate();
        // The first row's kpiDate is cut by position: characters 4–5 and 6 onward, so a yyyyMMdd
        // value appears as MM-dd on screen.
        assertTrue(AppRunner.texts(host).contains(day.substring(4, 6) + "-" + day.substring(6)));
        assertTrue(AppRunner.texts(host).contains("李明"));
    }

    @Test
    public void tradeSummaryAndRecordsAddUpTheStoredTradesAndAnInvertedRangeIsRefused() {
        Activity summary = AppRunner.next(channelListWithTitleAction());
        assertTrue(summary instanceof TransManageActivity);
        long all = 0;
        // The expected grand total is the sum of the unfiltered team volumes of agents 201 to 204.
        for (int id : new int[]{201, 202, 203, 204}) {
            all += teamVolume(id, null, 0);
        }
        assertTrue(AppRunner.texts(summary).contains(DataTool.currencyFormat(String.valueOf(all))));
        RecyclerView rv = summary.findViewById(R.id.mRecyclerView);
        rv.getChildAt(0).performClick();
        TransRecordActivity records = (TransRecordActivity) AppRunner.next(summary);
        // Row 0 of the summary opens the records of agent 201, whose header total must match 201's
        // unfiltered team volume.
        assertTrue(AppRunner.texts(records).contains("交易总额:" + DataTool.currencyFormat(String.valueOf(teamVolume(201, null, 0))) + "元"));
        SearchTransRecFragment filter = (SearchTransRecFragment) records.getSupportFragmentManager().findFragmentById(R.id.right_container);
        // the filter's 云闪付 (code 3): the team's UnionPay QR trades only
        ((android.widget.Spinner) filter.getView().findViewById(R.id.spiTranType)).setSelection(3);
        click(records, R.id.query);
        assertTrue(AppRunner.texts(records).contains("交易总额:" + DataTool.currencyFormat(String.valueOf(teamVolume(201, null, 3))) + "元"));
        // Two days of milliseconds (86400000 per day) push the start past the end date, so the
        // query must be refused. The toast is read right after the click, without idling.
        filter.setStartDate(new Date(System.currentTimeMillis() + 86400000L * 2));
        records.findViewById(R.id.query).performClick();
        assertEquals("开始时间不可大于结束时间", toast());
    }

    /**
     * Clicks every touchable TextView whose text equals the trans_manage string. If none matches,
     * nothing is clicked and the list is returned unchanged.
     */
    private static Activity channelListWithTitleAction() {
        Activity list = channelList();
        for (android.view.View v : touchables(list)) {
            if (v instanceof android.widget.TextView && list.getString(R.string.trans_manage).equals(((android.widget.TextView) v).getText().toString())) {
                v.performClick();
                AppRunner.idle();
            }
        }
        return list;
    }

    private static List<android.view.View> touchables(Activity activity) {
        return activity.getWindow().getDecorView().getTouchables();
    }

    @Test
    public void debitCardFeesEmptyIsRefusedAndSavedFeesComeBackOnTheDetail() {
        // type 1 with every field empty must be refused before the three values are filled in and
        // saved; a fee of 0 counts as filled.
        Activity fees = open(UpdateBitCardPaActivity.class, extras("agentId", 202, "type", 1));
        click(fees, R.id.btn_debit_card_submit);
        assertEquals(fees.getString(R.string.debit_card_params_empty), toast());
        type(fees, R.id.et_debit_fee_rate, "0.55");
        type(fees, R.id.et_debit_highest_amount, "20");
        type(fees, R.id.et_debit_fee, "0");
        click(fees, R.id.btn_debit_card_submit);
        assertEquals(fees.getString(R.string.debit_card_params_saved), toast());
        // the detail of 王芳 hands the saved fees to the debit-card screen in change mode
        Activity list = channelList();
        RecyclerView rv = list.findViewById(R.id.rv_chanel_manage);
        rv.getChildAt(1).performClick();
        Activity detail = AppRunner.next(list);
        click(detail, R.id.mRe_Debit_Card_Params);
        Activity change = AppRunner.next(detail);
        assertEquals("0.55", ((EditText) change.findViewById(R.id.et_debit_fee_rate)).getText().toString());
        // The rate comes back exactly as typed, while the highest amount comes back with two
        // decimals: 20 becomes "20.00".
        assertEquals("20.00", ((EditText) change.findViewById(R.id.et_debit_highest_amount)).getText().toString());
    }

    @Test
    public void anAdjustTypeMustBeChosenAndSavedParametersAreShownAgain() {
        Activity params = open(ActAgentChanelSetParams.class, extras("agentId", 202, "policyId", 2, "type", 1));
        // Submitting before an adjust type is chosen must be refused.
        click(params, R.id.mBtn_finish);
        assertEquals("请设置修改方式", toast());
        click(params, R.id.mTvChoseUpdateType);
        // The choice dialog has no known tag, so every attached fragment whose view has
        // mTvFirstTitle gets that first option clicked.
        for (android.support.v4.app.Fragment f : ((android.support.v7.app.AppCompatActivity) params).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.mTvFirstTitle) != null) {
                f.getView().findViewById(R.id.mTvFirstTitle).performClick();
            }
        }
        AppRunner.idle();
        // every field takes the lowest value of the range its hint shows
        fillFromHints(params.getWindow().getDecorView());
        // After filling from hints, the first settlement row is overwritten with 0.55, the value
        // later expected as "0.55%" on the view screen.
        android.widget.LinearLayout settlement = params.findViewById(R.id.lLJsParams);
        ((EditText) settlement.getChildAt(0).findViewById(R.id.tv_content)).setText("0.55");
        // the activity cash back is typed in yuan: 61 is above the agent's own 60.00
        EditText cashback = ((android.view.ViewGroup) params.findViewById(R.id.activity_lv)).getChildAt(0).findViewById(R.id.input_active_rate);
        cashback.setText("61");
        click(params, R.id.mBtn_finish);
        assertEquals("请设置正确的活动返现参数", toast());
        // With cash back lowered from 61 to 0, the same form is accepted.
        cashback.setText("0");
        click(params, R.id.mBtn_finish);
        assertEquals("分润参数设置成功！", toast());
        Activity view = open(com.yf.module_app_agent.ui.activity.home.trans.ActAgentTerminalTransParams.class, extras("agentId", 202, "policyId", 2));
        assertTrue(AppRunner.texts(view).toString(), AppRunner.texts(view).contains("0.55%"));
    }

    /**
     * Walks the view tree depth first. An empty EditText gets the first number found in its hint;
     * for example, a hint with "0.38-0.60" yields "0.38". Fields that already hold text, and those
     * with no hint or no number in it, are left as they are.
     */
    private static void fillFromHints(android.view.View v) {
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[0-9]+(\\.[0-9]+)?").matcher(e.getHint() == null ? "" : e.getHint());
            if (e.getText().length() == 0 && m.find()) {
                e.setText(m.group());
            }
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                fillFromHints(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }
}
