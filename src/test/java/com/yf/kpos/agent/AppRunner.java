package com.yf.kpos.agent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yf.app_common.ui.activity.ActCommonLogon;
import com.yf.kpos.server.AgentServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: starts the replacement server, follows the app from screen to screen as the app
 * itself starts them, and reads what a screen shows.
 */
public final class AppRunner {
    private static AgentServer server;

    private AppRunner() {
    }

    /**
     * Starts the replacement server once per class loader and points the app at it; call before the
     * application is created (in a static initializer or @BeforeClass).
     */
    public static synchronized AgentServer startServer() {
        if (server == null) {
            try {
                server = AgentServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("agent.server.url", server.url());
        }
        return server;
    }

    /**
     * Runs the given steps while the replacement server is down, then starts it again on the same
     * port with the same state.
     */
    public static synchronized void whileServerDown(Runnable steps) {
        AgentServer down = startServer();
        int port = down.port();
        down.stop();
        try {
            steps.run();
        } finally {
            try {
                server = AgentServer.start(port, down.state());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Logs in on the login screen as a user would and returns the screen the app opens next (the
     * main screen).
     */
    public static Activity login(String mobile, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActCommonLogon.class).putExtra("LOGON_TYPE", 2);
        ActCommonLogon logon = launch(ActCommonLogon.class, intent);
        logon.getLogonNameInput().getEditText().setText(mobile);
        logon.getLogonPwdInput().getEditText().setText(password);
        logon.findViewById(com.yf.app_common.R.id.btn_public_logon_start).performClick();
        idle();
        return next(logon);
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        rebindRouter();
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * ARouter keeps the application it was first initialised with in static fields, and one
     * process runs many tests, each with a new application: point it at the current one.
     */
    private static void rebindRouter() {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            setStatic(router, "mContext", RuntimeEnvironment.getApplication());
            setStatic(router, "mHandler", new android.os.Handler(Looper.getMainLooper()));
            setStatic(com.alibaba.android.arouter.core.LogisticsCenter.class, "mContext", RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs the main looper until the requests on the io threads have answered.
     */
    public static void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the activity that the given one started last.
     */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent intent = null;
        for (int i = 0; i < 250 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(from.getApplication()).getNextStartedActivity();
            }
            if (intent == null) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        if (intent == null) {
            throw new AssertionError("no activity started from " + from.getClass().getSimpleName()
                    + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Every visible text on the activity's window.
     */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Draws the activity's window into a PNG under target/screenshots.
     */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
