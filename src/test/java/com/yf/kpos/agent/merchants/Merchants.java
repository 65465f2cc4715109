package com.yf.kpos.agent.merchants;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.kpos.agent.AppRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper for the merchants area: logs in on the login screen, then opens a screen with the
 * intent its entry sends.
 */
final class Merchants {
    /**
     * Static helpers only, so no instances are made.
     */
    private Merchants() {
    }

    /** Logs the seeded agent in through the login screen (the main screen it opens is not needed). */
    static void login() {
        AppRunner.login("13800138000", "a123456");
    }

    /**
     * A null extras gives a bare intent for the screen. The screen is launched directly rather
     * than through its entry.
     */
    static <T extends Activity> T open(Class<T> screen, android.os.Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return AppRunner.launch(screen, intent);
    }

    /**
     * A missing id throws on performClick. The idle call runs afterwards so the asserts see what
     * the click caused.
     */
    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        AppRunner.idle();
    }

    /**
     * This is the latest toast of the whole test run, and it is null if none has been shown.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String texts(Activity activity) {
        // Texts are joined with " | " so that a contains-check cannot match across two
        // neighbouring texts run together.
        return String.join(" | ", AppRunner.texts(activity));
    }
}
