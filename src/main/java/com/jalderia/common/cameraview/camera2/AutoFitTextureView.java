package com.jalderia.common.cameraview.camera2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Texture view that shows the camera preview of the call screen.
 */
public class AutoFitTextureView extends TextureView {

    /**
     * Only the layout constructor exists, so the view comes from XML.
     */
    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
