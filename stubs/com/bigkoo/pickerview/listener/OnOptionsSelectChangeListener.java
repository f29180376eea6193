// Replacement for Android-PickerView (not served): called while the options picker's wheels turn.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    /**
     * Called after a wheel changed; type is the level that changed (0, 1 or 2). A change on one
     * level resets the levels after it to their first item.
     */
    void onOptionsSelectChanged(int options1, int options2, int options3, int type);
}
