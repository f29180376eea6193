package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal step timeline: one dot per step with the step's name below it, the dots joined by a
 * line. Steps up to the progress (counted from 1) are drawn orange, the rest grey.
 */
public class TimeLineView extends View {

    public List<String> steps = new ArrayList<>();
    /**
     * A fraction counts the step it falls in as done: 1.5 marks steps 1 and 2.
     */
    public float progress;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int doneColor = Color.parseColor("#FF8A00");
    public int todoColor = Color.parseColor("#CCCCCC");

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows the steps with the first progress ones as done; a null list shows nothing.
     */
    public void setData(List<String> steps, float progress) {
        // The list is held as given, not copied; after changing it, call setData again to redraw.
        this.steps = steps == null ? new ArrayList<String>() : steps;
        this.progress = progress;
        invalidate();
    }

    public void setStepList(List<String> steps, float progress) {
        setData(steps, progress);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 56 dp of height; the width is what the parent allows.
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = steps.size();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 5 * density;
        // Each step gets an equal cell with its dot at the centre: 3 steps on 300 px put dots at
        // 50, 150 and 250.
        float cellWidth = (float) getWidth() / count;
        // A third of the height for the dots leaves the lower part for the labels.
        float centerY = getHeight() / 3f;
        paint.setTextSize(12 * density);
        paint.setStrokeWidth(2 * density);
        for (int i = 0; i < count; i++) {
            float centerX = cellWidth * (i + 0.5f);
            // The line into a dot takes that dot's colour, so orange runs only up to the last done
            // step.
            paint.setColor(i < progress ? doneColor : todoColor);
            if (i > 0) {
                canvas.drawLine(centerX - cellWidth, centerY, centerX, centerY, paint);
            }
            canvas.drawCircle(centerX, centerY, radius, paint);
            String step = steps.get(i);
            // Labels sit 16 dp below the dot's lower edge; a null name draws nothing.
            canvas.drawText(step == null ? "" : step, centerX, centerY + radius + 16 * density, paint);
        }
    }
}
