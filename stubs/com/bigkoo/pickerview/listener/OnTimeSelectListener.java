// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener): called with the chosen date and
// the view passed to show(View) (null for show()).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
