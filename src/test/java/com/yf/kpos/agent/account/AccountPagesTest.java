/*
 * Robolectric tests that drive the account screens against one AgentServer, started once for the
 * whole class through AppRunner. Screens launch with LOGON_TYPE 2 and fields are filled by view
 * id. Each click is followed by AppRunner.idle, so queued work such as server replies finishes
 * before an assertion reads the latest toast. Tests that change a stored password restore it in a
 * finally block, because every test in the class shares the server state and later logins expect
 * the original password.
 */
package com.yf.kpos.agent.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.yf.app_common.R;
import com.yf.app_common.ui.activity.ActCommonForgetPassword;
import com.yf.app_common.ui.activity.ActCommonMineSetting;
import com.yf.app_common.ui.activity.ActCommonNews;
import com.yf.app_common.ui.activity.ActCommonNewsDetail;
import com.yf.app_common.ui.activity.ActCommonRegister;
import com.yf.app_common.ui.activity.ActCommonUpdatePassword;
import com.yf.kpos.agent.AppRunner;
import com.yf.kpos.server.AgentServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Register, forgotten password, messages, settings and change password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountPagesTest {
    private static AgentServer server;

    @BeforeClass
    public static void server() {
        server = AppRunner.startServer();
    }

    private static <T extends Activity> T open(Class<T> cls) {
        return AppRunner.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("LOGON_TYPE", 2));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRunner.idle();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void newAccountRegistersWithTheTextedCodeAndLogsIn() {
        ActCommonRegister register = open(ActCommonRegister.class);
        type(register, R.id.et_common_register_mobile, "13612345678");
        click(register, R.id.btn_common_register_code);
        // The code is whatever the server recorded as sent to this number, so the code button must
        // be clicked first.
        type(register, R.id.et_common_register_code, server.state().lastSms("13612345678"));
        type(register, R.id.et_common_register_pwd, "abc123");
        type(register, R.id.et_common_register_pwd_again, "abc123");
        click(register, R.id.btn_common_register_submit);
        assertEquals(string(R.string.common_register_success), ShadowToast.getTextOfLatestToast());
        // Success is proven by a real login with the new password that returns a screen.
        assertTrue(AppRunner.login("13612345678", "abc123") != null);
    }

    @Test
    public void registerRefusesTwoDifferentPasswords() {
        ActCommonRegister register = open(ActCommonRegister.class);
        type(register, R.id.et_common_register_mobile, "13612345679");
        // No code is requested, since the expected toast is the password mismatch.
        type(register, R.id.et_common_register_code, "123456");
        type(register, R.id.et_common_register_pwd, "abc123");
        type(register, R.id.et_common_register_pwd_again, "abc124");
        click(register, R.id.btn_common_register_submit);
        assertEquals(string(R.string.common_input_pwd_differ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() {
        ActCommonForgetPassword forget = open(ActCommonForgetPassword.class);
        type(forget, R.id.et_common_forget_mobile, "13700137004");
        click(forget, R.id.btn_common_forget_code);
        type(forget, R.id.et_common_forget_code, server.state().lastSms("13700137004"));
        type(forget, R.id.et_common_forget_pwd, "new4567");
        type(forget, R.id.et_common_forget_pwd_again, "new4567");
        click(forget, R.id.btn_common_forget_submit);
        assertEquals(string(R.string.common_password_reset), ShadowToast.getTextOfLatestToast());
        try {
            assertTrue(AppRunner.login("13700137004", "new4567") != null);
        } finally {
            // Restores the password even when the assertion fails, so other tests can still log in
            // with the original.
            server.state().agentByMobile("13700137004").password = "a123456";
        }
    }

    @Test
    public void aMessageOpensAndIsMarkedRead() {
        AppRunner.login("13800138000", "a123456");
        ActCommonNews news = open(ActCommonNews.class);
        RecyclerView list = news.findViewById(R.id.recycle_common_news);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // Opening the first row must show its content on the detail screen and leave its read
        // status at 1.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRunner.idle();
        ActCommonNewsDetail detail = (ActCommonNewsDetail) AppRunner.next(news);
        assertTrue(AppRunner.texts(detail).contains(detail.mContent));
        assertEquals(1, detail.mReadStatus);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsInNext() {
        changePassword("a123456");
        assertEquals(string(R.string.common_password_updated), ShadowToast.getTextOfLatestToast());
        try {
            assertTrue(AppRunner.login("13700137003", "c765432") != null);
        } finally {
            server.state().agentByMobile("13700137003").password = "a123456";
        }
    }

    @Test
    public void aWrongOldPasswordShowsTheServersRefusal() {
        changePassword("wrong12");
        // The server's own refusal text must reach the toast unchanged.
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
    }

    /** Logs 13700137003 in and asks to change its password to c765432, giving the old one as typed. */
    private static void changePassword(String old) {
        AppRunner.login("13700137003", "a123456");
        ActCommonMineSetting setting = open(ActCommonMineSetting.class);
        click(setting, R.id.tv_common_setting_password);
        ActCommonUpdatePassword update = (ActCommonUpdatePassword) AppRunner.next(setting);
        type(update, R.id.et_common_update_pwd_old, old);
        type(update, R.id.et_common_update_pwd_new, "c765432");
        type(update, R.id.et_common_update_pwd_again, "c765432");
        click(update, R.id.btn_common_update_pwd_submit);
    }

    @Test
    public void changePasswordRefusesAnEmptyOldPassword() {
        // The old-password field is left blank, and the screen must refuse with its own message.
        ActCommonUpdatePassword update = open(ActCommonUpdatePassword.class);
        type(update, R.id.et_common_update_pwd_new, "c765432");
        type(update, R.id.et_common_update_pwd_again, "c765432");
        click(update, R.id.btn_common_update_pwd_submit);
        assertEquals(string(R.string.common_input_old_pwd), ShadowToast.getTextOfLatestToast());
    }
}
