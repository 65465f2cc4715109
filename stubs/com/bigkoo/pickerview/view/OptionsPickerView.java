// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view): a one- to three-level linked list
// picker (setPicker); each wheel shows IPickerViewData.getPickerViewText() or toString() of its
// items, and submit calls OnOptionsSelectListener.onOptionsSelect(i1, i2, i3, clickedView).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selection = new int[3];
    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        selection[0] = options.option1;
        selection[1] = options.option2;
        selection[2] = options.option3;
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            wheels[i] = addWheel(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selection[level] = newVal;
                    for (int next = level + 1; next < selection.length; next++) {
                        selection[next] = 0;
                    }
                    refresh();
                }
            });
            wheels[i].setVisibility(View.GONE);
        }
    }

    // The lists are read only, so any lists of subtypes of T are accepted.
    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh();
    }

    private void refresh() {
        List<? extends T> level2 = null;
        List<? extends T> level3 = null;
        fill(0, items1);
        if (items2 != null && selection[0] < items2.size()) {
            level2 = items2.get(selection[0]);
        }
        fill(1, level2);
        if (items3 != null && selection[0] < items3.size()) {
            List<? extends List<? extends T>> byFirst = items3.get(selection[0]);
            if (byFirst != null && selection[1] < byFirst.size()) {
                level3 = byFirst.get(selection[1]);
            }
        }
        fill(2, level3);
    }

    private void fill(int level, List<? extends T> items) {
        NumberPicker wheel = wheels[level];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            selection[level] = 0;
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            String text = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts[i] = text == null ? "" : text;
        }
        selection[level] = Math.max(0, Math.min(selection[level], texts.length - 1));
        setWheel(wheel, texts, selection[level]);
    }

    @Override
    protected void onSubmit() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selection[0], selection[1], selection[2], clickView);
        }
    }
}
