package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Solid divider: a 1 px light grey line through the middle of the view, along its longer side.
 */
public class SolidView extends View {

    public Paint paint = new Paint();

    public SolidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#E5E5E5"));
        // Width 1 is one pixel whatever the screen density.
        paint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A square view gets the horizontal line.
        if (getWidth() >= getHeight()) {
            // Half the height keeps the line centred on a view of any height.
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        } else {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        }
    }
}
