/*
 * Adds a simple title bar to the top of a page. The Builder collects settings. On the first call,
 * build creates a 48dp horizontal LinearLayout at index 0 of a vertical LinearLayout parent; on
 * every call it clears and refills the bar with a back cell, a title and right-hand text, weighted
 * 1:2:1. The parent is the view passed to setView, or else the first child of the activity's
 * content, wrapped in a new vertical LinearLayout when it is not one already. build can be called
 * again after the setters change; the same bar is reused.
 */
package com.yf.module_basetool.widget;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 顶部标题栏：返回键、标题与右侧文字，build() 时放到页面顶部
 */
public class TitleBarHelper {

    public interface OnBackListener {
        void onBackClick();
    }

    public interface OnNextListener {
        void onNextClick();
    }

    public static class Builder {
        /**
         * The activity is used to create views, resolve colors, find the content view and, by
         * default, finish on back.
         */
        private final Activity activity;
        private View view;
        /**
         * The bar is created once per Builder, so repeated builds update the same bar instead of
         * adding new ones.
         */
        private LinearLayout bar;
        public String title;
        public boolean isBack;
        public String rightText;
        /**
         * The color fields hold color resource ids, not color values; 0 means use the default in
         * color.
         */
        public int rightTextColor;
        public int titleColor;
        public int backgroundColor;
        /**
         * This drawable resource is used only when isBack is true.
         */
        public int iconLeft;
        public OnBackListener onBackListener;
        public OnNextListener onNextListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBack(boolean back) {
            this.isBack = back;
            return this;
        }

        public Builder setIsRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setIsRightTextColor(int colorRes) {
            this.rightTextColor = colorRes;
            return this;
        }

        public Builder setTitleColor(int colorRes) {
            this.titleColor = colorRes;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        public Builder setStatusBarTintResource(int colorRes) {
            // The argument is ignored, and the builder is returned unchanged.
            return this;
        }

        public Builder setIconLeft(int drawableRes) {
            this.iconLeft = drawableRes;
            return this;
        }

        public Builder setOnBackListener(OnBackListener listener) {
            this.onBackListener = listener;
            return this;
        }

        public Builder setOnNextListener(OnNextListener listener) {
            this.onNextListener = listener;
            return this;
        }

        private int color(int res, int def) {
            // For example, a backgroundColor of 0 gives Color.WHITE, and any other value is
            // resolved as a resource id.
            return res == 0 ? def : ContextCompat.getColor(activity, res);
        }

        public Builder build() {
            ViewGroup parent = findParent();
            // With no usable parent, nothing is added and the builder is returned as it was.
            if (parent == null) {
                return this;
            }
            if (bar == null) {
                bar = new LinearLayout(activity);
                bar.setGravity(Gravity.CENTER_VERTICAL);
                // 48dp becomes pixels through display density; for example, density 3.0 gives
                // 144px.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, activity.getResources().getDisplayMetrics());
                // Index 0 places the bar above the parent's existing children.
                parent.addView(bar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            // Clearing first means each build replaces the cells instead of stacking new ones.
            bar.removeAllViews();
            bar.setBackgroundColor(color(backgroundColor, Color.WHITE));
            // The side cells share weight 1 each and the title has weight 2, so they take 25%, 50%
            // and 25% of the width.
            LinearLayout.LayoutParams side = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            View back;
            // The icon is used only when back is on and an icon is set; otherwise the back cell is
            // the text "< 返回" or blank text.
            if (isBack && iconLeft != 0) {
                ImageView icon = new ImageView(activity);
                icon.setImageResource(iconLeft);
                icon.setScaleType(ImageView.ScaleType.CENTER);
                back = icon;
            } else {
                TextView text = new TextView(activity);
                text.setText(isBack ? "< 返回" : "");
                // The back text takes titleColor, not rightTextColor.
                text.setTextColor(color(titleColor, Color.BLACK));
                text.setGravity(Gravity.CENTER_VERTICAL);
                text.setPadding(24, 0, 0, 0);
                back = text;
            }
            // INVISIBLE instead of GONE keeps the left cell's width, so the title stays centred.
            back.setVisibility(isBack ? View.VISIBLE : View.INVISIBLE);
            // Without a listener, back finishes the activity.
            back.setOnClickListener(v -> {
                if (onBackListener != null) {
                    onBackListener.onBackClick();
                } else {
                    activity.finish();
                }
            });
            bar.addView(back, side);
            TextView titleView = new TextView(activity);
            titleView.setText(title == null ? "" : title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(color(titleColor, Color.BLACK));
            titleView.setGravity(Gravity.CENTER);
            bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
            TextView right = new TextView(activity);
            right.setText(rightText == null ? "" : rightText);
            right.setTextColor(color(rightTextColor, Color.BLACK));
            right.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            right.setPadding(0, 0, 24, 0);
            // The right cell is clickable even with empty text; without a listener, a click does
            // nothing.
            right.setOnClickListener(v -> {
                if (onNextListener != null) {
                    onNextListener.onNextClick();
                }
            });
            bar.addView(right, side);
            return this;
        }

        /**
         * 标题栏放在 fragment 的根布局或 activity 内容布局的最上面
         */
        private ViewGroup findParent() {
            // A view given through setView is used as it is; if it is not a vertical LinearLayout,
            // the method returns null.
            View root = view;
            if (root == null) {
                ViewGroup content = activity.findViewById(android.R.id.content);
                // Before setContentView, content has no child, so no bar can be placed.
                if (content == null || content.getChildCount() == 0) {
                    return null;
                }
                root = content.getChildAt(0);
                // A root that is not a vertical LinearLayout is moved into a new vertical wrapper
                // with weight 1, so it fills the space under the bar.
                if (!(root instanceof LinearLayout) || ((LinearLayout) root).getOrientation() != LinearLayout.VERTICAL) {
                    content.removeView(root);
                    LinearLayout wrapper = new LinearLayout(activity);
                    wrapper.setOrientation(LinearLayout.VERTICAL);
                    wrapper.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                    content.addView(wrapper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    root = wrapper;
                }
            }
            // This covers a view from setView, a content root that was already vertical, and the
            // new wrapper.
            if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == LinearLayout.VERTICAL) {
                return (ViewGroup) root;
            }
            return null;
        }
    }
}
