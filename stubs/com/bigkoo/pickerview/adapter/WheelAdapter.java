// Stand-in for Android-PickerView (com.bigkoo.pickerview): not the library's code; only the members this app calls.
package com.bigkoo.pickerview.adapter;

/** The items of one wheel. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
