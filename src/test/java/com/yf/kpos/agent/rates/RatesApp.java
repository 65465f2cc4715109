package com.yf.kpos.agent.rates;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.kpos.agent.AppRunner;

import org.junit.Assume;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the rates tests: log in, open a screen, tap a row or a text, read the last toast. */
final class RatesApp {
    private RatesApp() {
    }

    /** Logs in as the seeded agent on the login screen (the job screens are opened after it). */
    static void signIn() {
        AppRunner.login("13800138000", "a123456");
    }

    /** A screen compiled only once another branch is merged (README exclusions): skip until then. */
    @SuppressWarnings("unchecked")
    static Class<? extends Activity> screen(String name) {
        // If the class is missing, the test is reported as skipped instead of failing.
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            // assumeNoException always throws for a non-null exception, so the return below is
            // never reached.
            Assume.assumeNoException(name + " is not in the build yet", e);
            return null;
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // A caller's intent is used as given and changed in place. setClass replaces any component
        // it had.
        Intent intent = extras == null ? new Intent() : extras;
        return AppRunner.launch(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    /** Taps the row of the list whose texts contain the given text. */
    static void tapRow(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Only rows currently laid out are children, so a row scrolled off screen is never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text, false) != null) {
                // The first row containing the text wins.
                list.getChildAt(i).performClick();
                AppRunner.idle();
                return;
            }
        }
        throw new AssertionError("no row with " + text + " in " + AppRunner.texts(activity));
    }

    /** Taps the visible view showing exactly the given text. */
    static void tapText(Activity activity, String text) {
        // The search covers the whole decor view, title bar included. The first visible match in
        // depth-first order is tapped.
        View view = find(activity.getWindow().getDecorView(), text, true);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppRunner.texts(activity));
        }
        view.performClick();
        AppRunner.idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static View find(View view, String text, boolean exact) {
        // A view that is not visible hides its whole subtree, including its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            // Text is trimmed so that padding spaces in a label do not defeat the exact match.
            String shown = ((TextView) view).getText().toString().trim();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
