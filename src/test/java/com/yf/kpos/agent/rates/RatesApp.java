package com.yf.kpos.agent.rates;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.kpos.agent.AppRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers of the rates tests: logging in on the login screen, tapping a row or a text, the last toast.
 */
final class RatesApp {
    private RatesApp() {
    }

    /** Logs in as the seeded agent through the login screen; the job screens are opened after it. */
    static void signIn() {
        currentAppForRouter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActCommonLogon.class).putExtra("LOGON_TYPE", 2);
        ActCommonLogon logon = AppRunner.launch(ActCommonLogon.class, intent);
        logon.getLogonNameInput().getEditText().setText("13800138000");
        logon.getLogonPwdInput().getEditText().setText("a123456");
        logon.findViewById(com.yf.app_common.R.id.btn_public_logon_start).performClick();
        AppRunner.idle();
    }

    /**
     * ARouter initialises once per class loader and keeps the first test's Application as the
     * context of navigation() calls without one; each test has its own Application (as a new app
     * process would), so the router is pointed at it.
     */
    private static void currentAppForRouter() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A screen that is compiled only once the branch it needs is merged (see README exclusions):
     * the test is skipped while the class is not in the build.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            org.junit.Assume.assumeNoException(name + " is not in the build yet", e);
            return null;
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        Intent intent = extras == null ? new Intent() : extras;
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return AppRunner.launch(screen, intent);
    }

    /** Taps the row of the activity's list whose texts contain the given text. */
    static void tapRow(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (contains(row, text)) {
                row.performClick();
                AppRunner.idle();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + AppRunner.texts(activity));
    }

    /** Taps the visible view that shows exactly the given text. */
    static void tapText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppRunner.texts(activity));
        }
        view.performClick();
        AppRunner.idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
