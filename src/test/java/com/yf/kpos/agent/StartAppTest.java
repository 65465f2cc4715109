package com.yf.kpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.module_app_agent.ui.activity.SplashActivity;
import com.yf.module_app_agent.ui.activity.home.ActAgentMainHome;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: the app starts from its launcher, reaches the login screen and, logged in, the main screen. Run alone it is also
 * the start command (README): it prints the texts of the screen it reached and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    /**
     * The server must run before the first activity, because the app reads its address when it
     * starts.
     */
    @BeforeClass
    public static void server() {
        AppRunner.startServer();
    }

    @Test
    public void startsFromLauncherAndReachesLogin() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Launches with the same intent the launcher would send.
        Activity splash = AppRunner.launch(SplashActivity.class, launcher);
        // the first launch shows the guide on the splash screen; its button leads on to login
        View start = splash.findViewById(com.yf.module_app_agent.R.id.btn_splash_start);
        // Fails if the guide is skipped, as it is on any later launch.
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        Activity screen = AppRunner.next(splash);
        assertTrue(screen instanceof ActCommonLogon);
        // a typed mobile keeps its field's width, with the clear icon at the field's right end
        ((ActCommonLogon) screen).getLogonNameInput().getEditText().setText("13800138000");
        // Runs 100 ms of posted work so the clear icon is laid out before the texts are read and
        // the screen is drawn.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        List<String> texts = AppRunner.texts(screen);
        // Prints rather than asserts, so the run also serves as the start command.
        System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + texts);
        System.out.println("Screenshot: " + AppRunner.screenshot(screen, "login").getAbsolutePath());
        // then, as a user would, the seeded agent logs in and reaches the main screen
        Activity main = AppRunner.login("13800138000", "a123456");
        assertTrue(main instanceof ActAgentMainHome);
        System.out.println("Screen " + main.getClass().getSimpleName() + ": " + AppRunner.texts(main));
        System.out.println("Screenshot: " + AppRunner.screenshot(main, "main").getAbsolutePath());
    }
}
