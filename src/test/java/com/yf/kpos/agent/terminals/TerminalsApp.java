package com.yf.kpos.agent.terminals;

import android.app.Activity;
import android.content.Intent;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.kpos.agent.AppRunner;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Logs the seeded agent in on the login screen and returns the screen it reached. */
final class TerminalsApp {

    private TerminalsApp() {
    }

    /**
     * This is the seeded agent's mobile. Every login here shares the one password.
     */
    static Activity login() {
        return login("13800138000");
    }

    static Activity login(String mobile) {
        return AppRunner.login(mobile, "a123456");
    }
}
