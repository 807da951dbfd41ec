// Stand-in for Android-PickerView (com.bigkoo.pickerview): not the library's code; only the members this app calls.
package com.bigkoo.pickerview.model;

/** An option that names its own text in a picker; other options show their toString(). */
public interface IPickerViewData {
    String getPickerViewText();
}
