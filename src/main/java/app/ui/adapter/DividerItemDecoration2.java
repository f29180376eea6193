/*
 * Draws a solid-colour divider under RecyclerView rows. getItemOffsets reserves dividerHeight
 * pixels beneath each item, and onDraw fills that gap with paint between the parent's left and
 * right padding.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    public Paint paint;
    public int dividerHeight = 1;

    public DividerItemDecoration2(Context context, int height, int color) {

        this.dividerHeight = height;
        this.paint = new Paint();

        paint.setColor(color);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the gap, including the last one, so a height of 4 adds 4 pixels below
        // each row.
        outRect.bottom = dividerHeight;
    }

    // 在除最后一项外的每一项下方画分割线
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stopping at childCount - 1 skips the last attached child. With 5 children, rectangles
        // are drawn under indices 0 to 3 only.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            // The rectangle starts at the child's bottom edge and is dividerHeight tall, which is
            // the same strip getItemOffsets reserved.
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, paint);
        }
    }
}
