package com.jalderia.rtcchat.entity;

import android.view.SurfaceView;

/**
 * The video views of one call member: camera and shared screen.
 */
public class ChartUserBean {

    public SurfaceView mCameraSurface;
    /**
     * Both views start null and are set directly; there are no accessors.
     */
    public SurfaceView mScreenSurface;
}
