// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.listener): called with the chosen index of
// each wheel (0 for wheels not in use) and the view passed to show(View).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
