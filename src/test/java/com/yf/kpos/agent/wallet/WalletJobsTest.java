/*
 * Walks through the identity and wallet screens that an agent reaches from the mine tab, each
 * launched directly with the intent its caller would build after a real login. The helpers hold
 * the test mechanics. photo answers the camera request a screen just started, clickInRow and
 * findText find a list row by its exact text, and pickDates fills and confirms the ledger's date
 * filter. Results of screens started for a result are handed back by hand through receiveResult.
 * ledgerSecondPage adds rows to the shared server ledger and removes them again in a finally
 * block.
 */
package com.yf.kpos.agent.wallet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.yf.app_common.ui.activity.ActCommonAuth;
import com.yf.app_common.ui.activity.ActCommonAuthNext;
import com.yf.app_common.ui.activity.ActCommonAuthProgress;
import com.yf.app_common.ui.activity.ActCommonBankCard;
import com.yf.app_common.ui.activity.ActCommonBankCardAdd;
import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.app_common.ui.activity.TaxPlanningActivity;
import com.yf.kpos.agent.AppRunner;
import com.yf.kpos.server.ServerState;
import com.yf.module_app_agent.R;
import com.yf.module_app_agent.ui.activity.mine.ActAgentAccountEntry;
import com.yf.module_app_agent.ui.activity.mine.ActAgentPullCash;
import com.yf.module_app_agent.ui.activity.mine.ActAgentPullCashResult;
import com.yf.module_app_agent.ui.activity.mine.ObserveKouKuanActivity;
import com.yf.module_app_agent.ui.activity.mine.TakeMoneyRecordActivity;
import com.yf.module_basetool.x5webview.PublicX5WebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The identity and wallet jobs as an agent uses them from the mine tab: each screen is
 * opened with the intent the mine tab (or the screen before) builds, after logging in on the
 * login screen, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletJobsTest {

    /**
     * Runs once per class; the property must point at this class's server before the first login
     * sends any request.
     */
    @BeforeClass
    public static void server() {
        // Another test class in another sandbox may have pointed the app at its own server.
        System.setProperty("agent.server.url", AppRunner.startServer().url());
    }

    // Name, ID and both ID sides, hand-held photo, confirm, submit: the agent is authenticated.
    @Test
    public void realNameAuthentication() throws Exception {
        // Each test logs in first, so the screen it opens runs inside that session.
        login("13900139000", "b654321");
        ActCommonAuth auth = open(ActCommonAuth.class, new Intent());
        auth.findViewById(com.yf.app_common.R.id.btn_common_auth_submit).performClick();
        // With every field empty, the first check to fail is the missing name.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        auth.nameInput.setText("李四");
        auth.idCardInput.setText("110105199003071239");
        // Each ID-side button starts a camera request. photo answers it with a bitmap in the data
        // extra because no output file is given; if the screen had asked for EXTRA_OUTPUT, opening
        // a null file would throw.
        auth.frontButton.performClick();
        photo(auth, null);
        auth.backButton.performClick();
        photo(auth, null);
        auth.findViewById(com.yf.app_common.R.id.btn_common_auth_submit).performClick();
        ActCommonAuthNext next = (ActCommonAuthNext) AppRunner.next(auth);
        // Storage is mounted and the camera and storage permissions are granted before the
        // hand-held step, which needs them.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        next.findViewById(com.yf.app_common.R.id.btn_common_auth_next).performClick();
        AppRunner.idle();
        // Going on without the hand-held photo is refused.
        assertEquals("请先上传手持身份证照片！", ShadowToast.getTextOfLatestToast());
        next.cameraButton.performClick();
        AppRunner.idle();
        // This camera request carries EXTRA_OUTPUT, so the JPEG is written into the screen's own
        // photoFile.
        photo(next, next.photoFile);
        next.findViewById(com.yf.app_common.R.id.btn_common_auth_next).performClick();
        AppRunner.idle();
        // The slice screen is taken only as an Activity and found through its submit button's id.
        Activity slice = AppRunner.next(next);
        slice.findViewById(com.yf.app_common.R.id.btn_common_slice_submit).performClick();
        ActCommonAuthProgress progress = (ActCommonAuthProgress) AppRunner.next(slice);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("认证成功", progress.statusText.getText().toString());
        // A two-character name comes back as an asterisk followed by its last character.
        assertEquals("*四", progress.nameText.getText().toString());
    }

    // The cards, default first; another card made default, a card deleted after the confirm.
    @Test
    public void manageBankCards() {
        login("13800138000", "a123456");
        // LOGON_TYPE 2 is passed as the mine tab passes it.
        ActCommonBankCard cards = open(ActCommonBankCard.class, new Intent().putExtra("LOGON_TYPE", 2));
        assertTrue(AppRunner.texts(cards).contains("中国工商银行"));
        // Ticking a card's default checkbox moves that card to adapter position 0, and ticking the
        // first card's checkbox moves it back.
        clickInRow(cards.recyclerView, "招商银行", com.yf.app_common.R.id.checkbox_set_bank_default);
        assertEquals("招商银行", cards.adapter.getItem(0).getBankName());
        clickInRow(cards.recyclerView, "中国工商银行", com.yf.app_common.R.id.checkbox_set_bank_default);
        assertEquals("中国工商银行", cards.adapter.getItem(0).getBankName());
        clickInRow(cards.recyclerView, "招商银行", com.yf.app_common.R.id.iv_common_bank_remove_icon);
        // The remove icon only opens a confirm dialog, and the dialog's OK button performs the
        // deletion; idling then lets the list refresh.
        cards.dialogFragment.getView().findViewById(com.yf.module_basetool.R.id.dia_sign_out_ok).performClick();
        AppRunner.idle();
        assertFalse(AppRunner.texts(cards).contains("招商银行"));
    }

    // A level-4 agent (王芳) adds a card from the card list: an empty card number is refused;
    // then number, bank, city, branch, phone and code add it.
    @Test
    public void addBankCard() {
        // the mine tab, which the agent passes on the way, stores the real name
        Activity main = AppRunner.login("13700137002", "a123456");
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.mHomeViewPager)).setCurrentItem(2);
        AppRunner.idle();
        ActCommonBankCard cards = open(ActCommonBankCard.class, new Intent().putExtra("LOGON_TYPE", 2));
        cards.findViewById(com.yf.app_common.R.id.btn_bank_footer_add).performClick();
        // The add screen is started from the card list's footer button.
        ActCommonBankCardAdd add = (ActCommonBankCardAdd) AppRunner.next(cards);
        // pre-filled with the real name as the app keeps it (masked), which the server takes
        assertEquals("*芳", add.getEtUsername().getText().toString());
        add.findViewById(com.yf.app_common.R.id.credit_card_valid_sub_button).performClick();
        // Submitting before any card number is entered shows the app's empty-card-number string.
        assertEquals(add.getString(com.yf.app_common.R.string.common_input_bankcard_no_null), ShadowToast.getTextOfLatestToast());
        add.getEtCardNo().setText("6217000012345678907");
        AppRunner.idle();
        // After idling, the bank name has been filled from the typed number alone.
        assertEquals("中国建设银行", add.getMTvCommonBankSource().getText().toString());
        add.getMTvCommonBankSource().performClick();
        Activity banks = AppRunner.next(add);
        clickInRow(banks.findViewById(com.yf.app_common.R.id.rec_common_bank_source), "中国建设银行", 0);
        // Robolectric does not return results between screens, so the bank list's result code and
        // intent are delivered to the add screen by hand.
        shadowOf(add).receiveResult(shadowOf(add).peekNextStartedActivityForResult().intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // Up to 50 idle rounds are allowed for the Companion's isLoaded flag to turn true; if it
        // never does, the loop simply ends and the city picker step that follows fails.
        for (int i = 0; i < 50 && !ActCommonBankCardAdd.Companion.isLoaded(); i++) {
            AppRunner.idle();
        }
        add.getMTvCommonBankLocation().performClick();
        View submit = findText(add.getCityPicker().getDialogContainerLayout(), "确定");
        // The city picker is confirmed with whatever it selects by default.
        submit.performClick();
        add.getMTvCommonBankSourceName().performClick();
        Activity branches = AppRunner.next(add);
        clickInRow(branches.findViewById(com.yf.app_common.R.id.rec_common_branch_bank), "中国建设银行北京望京支行", 0);
        add.getEtPhone().setText("13700137002");
        add.getTvCode().performClick();
        AppRunner.idle();
        // The verification code is read from the last SMS the server recorded for that phone, so
        // the code request must have been processed first.
        add.getMEtCommonBankCardCode().setText(AppRunner.startServer().state().lastSms("13700137002"));
        add.findViewById(com.yf.app_common.R.id.credit_card_valid_sub_button).performClick();
        AppRunner.idle();
        assertEquals("银行卡添加成功", ShadowToast.getTextOfLatestToast());
        // Success returns result code 886 to the caller.
        assertEquals(886, shadowOf(add).getResultCode());
    }

    // An amount above the balance is refused; a type is chosen and a withdrawal leads to the result.
    @Test
    public void withdrawCash() {
        login("13800138000", "a123456");
        ActAgentPullCash cash = open(ActAgentPullCash.class, new Intent());
        EditText amount = cash.findViewById(R.id.etAmount);
        amount.setText("99999999");
        cash.findViewById(R.id.btn_agent_pull_cash_confirm).performClick();
        // The balance check runs before any withdrawal type has been chosen.
        assertEquals("提现金额不能超过可提现余额", ShadowToast.getTextOfLatestToast());
        cash.findViewById(R.id.tvWithDrawAll).performClick();
        Activity types = AppRunner.next(cash);
        ((RecyclerView) types.findViewById(R.id.mRlw)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(cash).receiveResult(shadowOf(cash).peekNextStartedActivityForResult().intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        amount.setText("100");
        cash.findViewById(R.id.btn_agent_pull_cash_confirm).performClick();
        AppRunner.idle();
        // The confirmation is a dialog fragment tagged callbackdialog, and its OK button is what
        // starts the withdrawal.
        DialogFragment tip = (DialogFragment) cash.getSupportFragmentManager().findFragmentByTag("callbackdialog");
        tip.getView().findViewById(R.id.tv_dialog_ok).performClick();
        AppRunner.idle();
        Activity result = AppRunner.next(cash);
        assertTrue(result instanceof ActAgentPullCashResult);
        // Success is shown with the app's own success string on the result screen.
        assertTrue(AppRunner.texts(result).toString(), AppRunner.texts(result).contains(result.getString(R.string.agent_pull_cash_success)));
    }

    // The withdrawal records and one withdrawal's progress.
    @Test
    public void withdrawalRecords() {
        login("13800138000", "a123456");
        TakeMoneyRecordActivity records = open(TakeMoneyRecordActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The seeded data must provide at least two withdrawal records.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppRunner.next(records);
        // The detail screen must show some text that contains TX.
        assertTrue(AppRunner.texts(detail).toString(), AppRunner.texts(detail).toString().contains("TX"));
    }

    // The ledger with its totals; a range of exactly 90 days is taken, one over 90 days refused.
    @Test
    public void accountLedger() {
        login("13800138000", "a123456");
        ActAgentAccountEntry ledger = open(ActAgentAccountEntry.class, new Intent());
        assertTrue(((RecyclerView) ledger.findViewById(R.id.recycle_agent_account_entry)).getAdapter().getItemCount() > 0);
        // 140 to 50 days ago: no seeded line falls in it
        pickDates(ledger, 140, 50);
        // Worked number: 140 to 50 days ago is exactly 90 days, so the range is accepted and the
        // income total shows 收入¥ 0.
        assertTrue(AppRunner.texts(ledger).toString(), AppRunner.texts(ledger).contains("收入¥ 0"));
        pickDates(ledger, 120, 0);
        // 120 days ago up to today spans 120 days, which is more than 90, so the range is refused.
        assertEquals("筛选时间不得超过90天", ShadowToast.getTextOfLatestToast());
    }

    // Scrolled to its end, the ledger appends its second page; a new filter starts afresh.
    @Test
    public void ledgerSecondPage() {
        // Twenty extra entries for agent 101, dated now, give the ledger more rows than the 20 its
        // first page holds.
        List<ServerState.LedgerEntry> extra = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            ServerState.LedgerEntry e = new ServerState.LedgerEntry();
            // The ids run from 9000 to 9019.
            e.id = 9000 + i;
            e.agentId = 101;
            e.dealType = 1;
            e.bizType = 1;
            e.amount = 100;
            e.record = "交易分润";
            e.createdAt = LocalDateTime.now();
            extra.add(e);
        }
        // The server's ledger list is changed in place, so every later test sees these rows until
        // the finally block removes them, even if an assertion fails.
        List<ServerState.LedgerEntry> ledger = AppRunner.startServer().state().ledger;
        ledger.addAll(extra);
        try {
            login("13800138000", "a123456");
            ActAgentAccountEntry entries = open(ActAgentAccountEntry.class, new Intent());
            // The first page holds exactly 20 rows.
            assertEquals(20, entries.adapter.getData().size());
            // Scrolling to the last row makes the screen fetch and append the next page.
            entries.recyclerView.scrollToPosition(entries.adapter.getItemCount() - 1);
            AppRunner.idle();
            assertTrue(entries.adapter.getData().size() > 20);
            // a new range after paging replaces the rows: 140 to 50 days ago holds none
            pickDates(entries, 140, 50);
            // After paging, a new filter replaces the rows instead of appending to them.
            assertEquals(0, entries.adapter.getData().size());
        } finally {
            ledger.removeAll(extra);
        }
    }

    // The deductions and the items of one.
    @Test
    public void deductions() {
        login("13800138000", "a123456");
        ObserveKouKuanActivity kou = open(ObserveKouKuanActivity.class, new Intent());
        // The list must contain a 考核扣款 entry, and its first row opens the item detail.
        assertTrue(AppRunner.texts(kou).toString(), AppRunner.texts(kou).toString().contains("考核扣款"));
        ((RecyclerView) kou.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = AppRunner.next(kou);
        // The detail list of the opened deduction must have at least one item.
        assertTrue(((RecyclerView) detail.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 0);
    }

    // Submitting without the ID photo is refused; with it the qualification is accepted.
    @Test
    public void supplementTaxQualification() throws Exception {
        login("13700137002", "a123456");
        TaxPlanningActivity tax = open(TaxPlanningActivity.class, new Intent().putExtra("LOGON_TYPE", 2));
        tax.findViewById(com.yf.app_common.R.id.btn_tax_planning_submit).performClick();
        // Submitting before the ID photo is taken is refused with this toast.
        assertEquals("请先上传身份证照片！", ShadowToast.getTextOfLatestToast());
        tax.photoButton.performClick();
        photo(tax, null);
        tax.findViewById(com.yf.app_common.R.id.btn_tax_planning_submit).performClick();
        AppRunner.idle();
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // A successful submit both shows the toast and closes the screen.
        assertTrue(tax.isFinishing());
    }

    // The customer-service page opens in the web screen with its title.
    @Test
    public void onlineCustomerService() {
        login("13800138000", "a123456");
        String url = "https://kefu.example/tccrm2_saas_im/im/visit/text/VISIT_ID.html?organId=ORGAN_ID";
        PublicX5WebViewActivity web = open(PublicX5WebViewActivity.class,
                new Intent().putExtra("url", url).putExtra("title", "在线客服"));
        assertTrue(AppRunner.texts(web).contains("在线客服"));
        // The WebView is the first child of the mWebView container, and the URL it last loaded
        // must equal the passed url exactly.
        assertEquals(url, shadowOf((android.webkit.WebView) web.mWebView.getChildAt(0)).getLastLoadedUrl());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in on the login screen (the session the mine tab's screens run in). */
    static void login(String mobile, String password) {
        // The activity that AppRunner.login returns is not used here.
        AppRunner.login(mobile, password);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setClass only sets the target component of the caller's intent, so its extras reach the
        // launched screen.
        return AppRunner.launch(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Answers the camera the screen opened as a camera app does: into EXTRA_OUTPUT (the file behind
     * the FileProvider Uri, given as output), else as the "data" bitmap.
     */
    static void photo(Activity activity, File output) throws Exception {
        // getNextStartedActivityForResult takes the pending request off the queue, so each call
        // answers the latest camera start exactly once.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bitmap picture = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        Intent data = null;
        // The reply follows the request: when EXTRA_OUTPUT is present, a JPEG at quality 90 goes
        // into the given file and no data intent is sent; otherwise the bitmap travels in the data
        // extra.
        if (camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null) {
            try (OutputStream out = new FileOutputStream(output)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } else {
            data = new Intent().putExtra("data", picture);
        }
        // RESULT_OK is delivered, and the idle then lets the screen handle the photo.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, data);
        AppRunner.idle();
    }

    /**
     * Only the rows currently attached to the RecyclerView are searched, and the first row with a
     * matching text wins. A viewId of 0 clicks the row itself; an AssertionError follows when no
     * row matches.
     */
    static void clickInRow(RecyclerView list, String text, int viewId) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (findText(row, text) != null) {
                (viewId == 0 ? row : row.findViewById(viewId)).performClick();
                AppRunner.idle();
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static View findText(View view, String text) {
        // A match needs the whole text to be equal; a substring does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The search is depth-first in child order and stops at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String daysAgo(int days) {
        // Multiplying by 24L keeps the arithmetic in long: 90 days is 7,776,000,000 ms, which
        // would overflow an int. The date is formatted as yyyy-MM-dd in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - days * 24L * 3600 * 1000));
    }

    /** Opens the ledger's date filter, picks from..to days ago and confirms. */
    static void pickDates(ActAgentAccountEntry ledger, int fromDaysAgo, int toDaysAgo) {
        ledger.findViewById(R.id.time_layout).performClick();
        AppRunner.idle();
        // The newest fragment is taken to be the filter dialog that the click just opened.
        View dialog = dialogView(ledger);
        ((TextView) dialog.findViewById(R.id.tv_start_time)).setText(daysAgo(fromDaysAgo));
        ((TextView) dialog.findViewById(R.id.tv_end_time)).setText(daysAgo(toDaysAgo));
        // The dates are set straight into the dialog's text views, bypassing its pickers, before
        // it is confirmed.
        dialog.findViewById(R.id.tv_sure).performClick();
        AppRunner.idle();
    }

    static View dialogView(AppCompatActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // If the screen has no fragments at all, get(-1) throws.
        return fragments.get(fragments.size() - 1).getView();
    }
}
