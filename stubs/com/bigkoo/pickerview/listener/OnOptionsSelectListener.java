// Replacement for Android-PickerView (not served): callback of the options picker's submit button.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Called on submit with the selected index of each level (0 for a level that is not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
