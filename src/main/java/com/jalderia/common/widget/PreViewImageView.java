package com.jalderia.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;

/**
 * Image view for one page of a full-screen preview: the whole picture fits the page, centred.
 */
public class PreViewImageView extends AppCompatImageView {

    public PreViewImageView(Context context) {
        super(context);
        // FIT_CENTER keeps the aspect ratio, so wide or tall pictures leave empty bands.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
