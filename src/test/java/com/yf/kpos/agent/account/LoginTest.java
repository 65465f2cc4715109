/*
 * Robolectric tests of login, the update check on the login screen, and the splash screen's choice
 * of next screen, all run against one shared AgentServer. Some tests raise the server's version
 * record, so the @After hook sets intVersionNum back to 1 and isForced back to 2 before the next
 * test. loginScreen launches the login screen, fills both fields, taps login and idles, so the
 * reply is handled before the caller asserts.
 */
package com.yf.kpos.agent.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.kpos.agent.AppRunner;
import com.yf.kpos.server.AgentServer;
import com.yf.module_app_agent.ui.activity.SplashActivity;
import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;
import com.yf.module_basetool.utils.SPTool;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in, version check, splash routing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
    private static AgentServer server;

    @BeforeClass
    public static void server() {
        server = AppRunner.startServer();
    }

    @After
    public void resetVersion() {
        server.state().version.intVersionNum = 1;
        server.state().version.isForced = 2;
    }

    private ActCommonLogon loginScreen(String mobile, String password) {
        ActCommonLogon logon = AppRunner.launch(ActCommonLogon.class,
                new Intent(RuntimeEnvironment.getApplication(), ActCommonLogon.class).putExtra("LOGON_TYPE", 2));
        logon.getLogonNameInput().getEditText().setText(mobile);
        logon.getLogonPwdInput().getEditText().setText(password);
        logon.findViewById(com.yf.app_common.R.id.btn_public_logon_start).performClick();
        AppRunner.idle();
        return logon;
    }

    @Test
    public void rightPasswordSavesTheLoginAndOpensTheMainScreen() {
        Activity main = AppRunner.login("13800138000", "a123456");
        assertTrue(main instanceof ActAgentMainHome);
        // A successful login must store a token and the customer id the server returns, which is
        // 101 for this account.
        assertNotNull(SPTool.getString(main, "SP_Token"));
        assertEquals(101, SPTool.getInt(main, "SP_CustomerId"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        ActCommonLogon logon = loginScreen("13800138000", "wrong99");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // No started activity shows that the failed login stayed on the login screen.
        assertNull(shadowOf(logon.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyAccountIsRefusedBeforeAnyRequest() {
        loginScreen("", "a123456");
        assertEquals(RuntimeEnvironment.getApplication().getString(com.yf.app_common.R.string.common_input_name_null),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionOffersTheUpdateAndAForcedOneBlocksLogin() {
        // A server version of 2, above the reset value of 1, must make the login screen show the
        // dialog tagged downloadAPK as soon as it launches.
        server.state().version.intVersionNum = 2;
        ActCommonLogon logon = AppRunner.launch(ActCommonLogon.class,
                new Intent(RuntimeEnvironment.getApplication(), ActCommonLogon.class).putExtra("LOGON_TYPE", 2));
        Fragment dialog = logon.getSupportFragmentManager().findFragmentByTag("downloadAPK");
        assertNotNull(dialog);
        // Once the update is marked forced, even a correct login must not start any screen.
        server.state().version.isForced = 1;
        loginScreen("13800138000", "a123456");
        assertNull(shadowOf(logon.getApplication()).getNextStartedActivity());
    }

    @Test
    public void splashOpensLoginWithoutAFreshLoginAndMainWithOne() {
        // With the first-start flag cleared, splash goes to login when no one is logged in. After
        // a successful login, a new splash goes to the main screen.
        SPTool.put(RuntimeEnvironment.getApplication(), "COMMON_IS_FIRST_START_APP", false);
        Activity splash = AppRunner.launch(SplashActivity.class, new Intent());
        assertTrue(AppRunner.next(splash) instanceof ActCommonLogon);
        AppRunner.login("13800138000", "a123456");
        splash = AppRunner.launch(SplashActivity.class, new Intent());
        assertTrue(AppRunner.next(splash) instanceof ActAgentMainHome);
    }
}
