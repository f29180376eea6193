/*
 * Renders the whole subtree in grayscale. The paint carries a color matrix with saturation 0; each
 * draw pass first opens an offscreen layer with that paint. When the layer is restored, it is
 * composited through the filter, so the layout's own drawing and its children both lose their
 * color.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 灰度图
 */
public class GrayFrameLayout extends  FrameLayout{
    public Paint paint;
    public GrayFrameLayout(@NonNull Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
        paint=new Paint();
        ColorMatrix saturationMatrix = new ColorMatrix();
        saturationMatrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(saturationMatrix));
    }
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn inside their own gray layer here, which also covers the paths that
        // redraw only the children without calling draw.
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);//以灰度画笔保存图层
        super.dispatchDraw(canvas);
        canvas.restore();
    }
    @Override
    public void draw(Canvas canvas) {
        canvas.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);//以灰度画笔保存图层
        super.draw(canvas);
        canvas.restore();
    }
}
