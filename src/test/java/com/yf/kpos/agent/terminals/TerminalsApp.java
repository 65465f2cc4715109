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

    static Activity login() {
        return login("13800138000");
    }

    static Activity login(String mobile) {
        // ARouter keeps the first test's application for routes opened without a context
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActCommonLogon.class).putExtra("LOGON_TYPE", 2);
        ActCommonLogon logon = AppRunner.launch(ActCommonLogon.class, intent);
        logon.getLogonNameInput().getEditText().setText(mobile);
        logon.getLogonPwdInput().getEditText().setText("a123456");
        logon.findViewById(com.yf.app_common.R.id.btn_public_logon_start).performClick();
        AppRunner.idle();
        // the main screen once it is in the build; until then the login screen, logged in
        if (shadowOf(logon).peekNextStartedActivity() != null
                || shadowOf(logon.getApplication()).peekNextStartedActivity() != null) {
            return AppRunner.next(logon);
        }
        return logon;
    }
}
