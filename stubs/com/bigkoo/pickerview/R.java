package com.bigkoo.pickerview;

/**
 * Stand-in for Android-PickerView's own R: its one resource the app names, the slide-in/out window
 * animation style, is defined in the app's res (values/strings_wallet.xml) and reached here.
 */
public final class R {
    private R() {
    }

    public static final class style {
        public static final int picker_view_slide_anim = com.yf.kpos.agent.R.style.picker_view_slide_anim;

        private style() {
        }
    }
}
