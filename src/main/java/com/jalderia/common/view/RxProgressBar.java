package com.jalderia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar, as shown while an upgrade downloads.
 */
public class RxProgressBar extends ProgressBar {

    public RxProgressBar(Context context, AttributeSet attrs) {
        // The style attribute gives the horizontal bar instead of the default spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
