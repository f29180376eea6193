// Replacement for Android-PickerView (not served): hands a custom picker layout to the caller.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
