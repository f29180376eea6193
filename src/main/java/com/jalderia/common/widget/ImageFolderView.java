package com.jalderia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Panel of the image picker screen that holds the list of image folders.
 */
public class ImageFolderView extends FrameLayout {

    /**
     * Behaves as a plain FrameLayout; only its type marks the panel.
     */
    public ImageFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
