/*
 * Builds a dialog with no title bar and a transparent window background. Both constructors share
 * the same setup, so any theme passed in still gets this window configuration.
 */
package com.yf.module_app_agent.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * 对话框基类：无标题栏、透明窗口背景，由 BaseDialogFragment.onCreateDialog 创建
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        init();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        // The title feature is requested from the constructor, which runs before any content is
        // set; Android requires this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
