/*
 * A ViewPager whose swipe handling can be switched off. With mScroll false, both touch methods
 * return false, so drags do nothing and children still get touches, while setCurrentItem still
 * changes the page.
 */
package com.yf.module_basetool.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势滑动的 ViewPager（setScanScroll(false) 时只能通过代码切换页面）
 */
public class NoScrollViewPager extends ViewPager {
    private boolean mScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scroll) {
        mScroll = scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so ViewPager never sees the event while scrolling is off and
        // cannot keep a half-started drag.
        return mScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves touch handling to the child views.
        return mScroll && super.onInterceptTouchEvent(ev);
    }
}
