// Stand-in for Android-PickerView 4.x / WheelView (com.contrarywind.interfaces): an item that supplies
// its own text for a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
