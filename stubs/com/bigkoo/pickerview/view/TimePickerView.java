// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view): a date/time picker with up to six
// wheels (year, month, day, hour, minute, second - which ones show is set by setType), limited to the
// builder's setRangDate range; submit calls OnTimeSelectListener.onTimeSelect(date, clickedView).
// Fields whose wheel is hidden keep the value of the date set with setDate.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] wheelMin = new int[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        } else {
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        end = Calendar.getInstance();
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        for (int i = 0; i < wheels.length; i++) {
            final int index = i;
            wheels[i] = addWheel(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onWheelChanged(index, wheelMin[index] + newVal);
                }
            });
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        setDate(options.date);
    }

    /** Selects this date (now when null), kept inside the allowed range. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        selected.set(Calendar.MILLISECOND, 0);
        clampAndRefresh();
    }

    private void onWheelChanged(int index, int value) {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        int day = selected.get(Calendar.DAY_OF_MONTH);
        switch (index) {
            case 0:
                setYearMonthDay(value, month, day);
                break;
            case 1:
                setYearMonthDay(year, value - 1, day);
                break;
            case 2:
                selected.set(Calendar.DAY_OF_MONTH, value);
                break;
            case 3:
                selected.set(Calendar.HOUR_OF_DAY, value);
                break;
            case 4:
                selected.set(Calendar.MINUTE, value);
                break;
            default:
                selected.set(Calendar.SECOND, value);
                break;
        }
        clampAndRefresh();
    }

    private void setYearMonthDay(int year, int month, int day) {
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, year);
        selected.set(Calendar.MONTH, month);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private void clampAndRefresh() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        boolean firstYear = year == start.get(Calendar.YEAR);
        boolean lastYear = year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH);
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH);
        int daysInMonth = selected.getActualMaximum(Calendar.DAY_OF_MONTH);

        showWheel(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        showWheel(1, firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12, month + 1);
        showWheel(2, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? Math.min(end.get(Calendar.DAY_OF_MONTH), daysInMonth) : daysInMonth,
                selected.get(Calendar.DAY_OF_MONTH));
        showWheel(3, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        showWheel(4, 0, 59, selected.get(Calendar.MINUTE));
        showWheel(5, 0, 59, selected.get(Calendar.SECOND));
    }

    private void showWheel(int index, int min, int max, int value) {
        String[] texts = new String[max - min + 1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (min + i) + LABELS[index];
        }
        wheelMin[index] = min;
        setWheel(wheels[index], texts, value - min);
    }

    @Override
    protected void onSubmit() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }
}
