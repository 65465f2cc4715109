// Stand-in for ImmersionBar (com.gyf.immersionbar): a fluent status/navigation bar setup for an Activity.
// init() (API 21+) draws the content behind a status bar of the chosen colour (transparent by default),
// sets light (dark-icon) status bar on API 23+ or darkens the colour by the given alpha before,
// colours the navigation bar, pads android.R.id.content by the status bar height when
// fitsSystemWindows(true), and uses adjustResize when keyboardEnable(true). Colours are resource ids.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.FloatRange;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ImmersionBar {

    private final Activity activity;
    private int statusBarColor;
    private int navigationBarColor;
    private boolean navigationBarColorSet;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fits;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        reset();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Back to the defaults: transparent status bar, light icons, content under the bar. */
    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        navigationBarColor = Color.BLACK;
        navigationBarColorSet = false;
        darkFont = false;
        darkFontAlpha = 0f;
        fits = false;
        keyboardEnable = false;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColor);
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        this.navigationBarColor = ContextCompat.getColor(activity, navigationBarColor);
        this.navigationBarColorSet = true;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** Dark status bar icons; where that is not available the bar colour is darkened by alpha. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, @FloatRange(from = 0f, to = 1f) float statusAlpha) {
        darkFont = isDarkFont;
        darkFontAlpha = isDarkFont ? statusAlpha : 0f;
        return this;
    }

    /** Keeps the content below the status bar instead of under it. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    /** true: the window resizes for the soft keyboard. */
    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void init() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int color = statusBarColor;
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= 23) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                color = blendWithBlack(color, darkFontAlpha);
            }
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            if (navigationBarColorSet) {
                window.setNavigationBarColor(navigationBarColor);
            }
            decor.setSystemUiVisibility(flags);
            View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                content.setPadding(content.getPaddingLeft(), fits ? statusBarHeight() : 0,
                        content.getPaddingRight(), content.getPaddingBottom());
            }
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int blendWithBlack(int color, float alpha) {
        float keep = 1f - alpha;
        return Color.argb(Math.max(Color.alpha(color), (int) (alpha * 255)),
                (int) (Color.red(color) * keep), (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep));
    }
}
