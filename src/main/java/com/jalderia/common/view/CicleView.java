/*
 * Draws a thin gray outline circle (1 px stroke, anti-aliased) centered in the view, with a radius
 * of 30 px unless it is changed.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class CicleView extends View {
    public Paint paint;
    public int radius=30;

    public CicleView(Context context) {
        super(context);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A new Paint is built on each draw, and the circle is painted after the view's own
        // content.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#3D3D3D"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius,paint);
    }

    public int getRadius() {
        return radius;
    }

    /**
     * The new radius is used on the next draw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
