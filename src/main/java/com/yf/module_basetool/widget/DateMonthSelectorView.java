/*
 * A vertical list of twelve TextViews labelled 1月 to 12月. Clicking one passes that month's
 * CommonCheckBean to the listener, and nothing in this view calls onClose.
 */
package com.yf.module_basetool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yf.module_bean.publicbean.CommonCheckBean;

/**
 * 月份选择：列出 1-12 月，点击一个月回调 onConfirmChecked
 */
public class DateMonthSelectorView extends LinearLayout {

    public interface OnDateSelectListener {
        void onClose();

        void onConfirmChecked(CommonCheckBean item);
    }

    private OnDateSelectListener listener;

    public DateMonthSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int month = 1; month <= 12; month++) {
            // Each click lambda captures its own bean, so the third row always reports the bean
            // built with 3.
            CommonCheckBean item = new CommonCheckBean(month + "月", month);
            TextView view = new TextView(context);
            view.setText(item.getText());
            // The padding values are raw pixels, not dp, so the rows look smaller on denser
            // screens.
            view.setPadding(24, 12, 24, 12);
            view.setOnClickListener(v -> {
                // The listener is read at click time, so it can be set after construction; clicks
                // before that are ignored.
                if (listener != null) {
                    listener.onConfirmChecked(item);
                }
            });
            addView(view);
        }
    }

    public void setOnConfirmCheckedDateListener(OnDateSelectListener listener) {
        this.listener = listener;
    }
}
