/*
 * Declares an abstract RecyclerView adapter base that adds no methods of its own and carries a
 * nested item decoration for drawing grid dividers. The decoration reads the span count from a
 * GridLayoutManager or StaggeredGridLayoutManager. getItemOffsets uses that count to reserve right
 * and bottom space for each item, with less on the last row or column. onDraw paints a horizontal
 * strip under each attached child and a vertical strip to its right. One drawable supplies both
 * the thickness, through its intrinsic width and height, and the paint.
 */
package app.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Subclasses implement every RecyclerView.Adapter method themselves; the type parameter fixes the
 * ViewHolder subclass they bind.
 */
public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

      public static class GridDividerDecoration extends RecyclerView.ItemDecoration {

            /**
             * The intrinsic width is the thickness of the vertical line and the intrinsic height
             * that of the horizontal line. Both are used directly as offsets and line sizes, so
             * the drawable needs an intrinsic size in each direction.
             */
            public Drawable divider;

            static {
                  // 分割线属性数组，未被使用
                  int[] attrs = new int[]{android.R.attr.listDivider};
            }

            public GridDividerDecoration(Drawable divider) {
                  this.divider = divider;
            }

            /**
             * Returns the span count of a grid or staggered-grid manager and -1 for any other
             * manager or none. With -1, isLastRow and isLastColumn still return false, because
             * they test the manager type again before using the count.
             */
            public final int getSpanCount2(RecyclerView parent) {
                  // 列数
                  int spanCount = -1;
                  // 如果是RecyclerView布局为GRID的样式
                  RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                  if (layoutManager instanceof GridLayoutManager) {
                        spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                  }
                  // 如果是RecyclerView布局为STAGGERED的样式
                  else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        spanCount = ((StaggeredGridLayoutManager) layoutManager)
                                .getSpanCount();
                  }
                  return spanCount;
            }

            /**
             * Horizontal strips are drawn first, then vertical ones, each over every attached
             * child. ItemDecoration.onDraw paints beneath the item views.
             */
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                  drawHorizontal(c, parent);
                  drawVertical(c, parent);

            }

            /**
             * In a grid, and in a vertical staggered grid, an item is in the last column when (pos
             * + 1) is a multiple of spanCount. With 3 spans that gives positions 2, 5, 8 and so
             * on.
             */
            public final boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                         int childCount) {
                  RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                  if (layoutManager instanceof GridLayoutManager) {
                        if ((pos + 1) % spanCount == 0) {
                              return true;
                        }
                  } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        int orientation = ((StaggeredGridLayoutManager) layoutManager)
                                .getOrientation();
                        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                              if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                                    return true;
                              }
                        } else {
                              // In a horizontal staggered grid, columns run along the scroll
                              // direction, so the last column is the trailing partial group. The
                              // count is rounded down to a multiple of spanCount; with 7 items and
                              // 3 spans it becomes 6, so only position 6 qualifies.
                              childCount = childCount - childCount % spanCount;
                              if (pos >= childCount)
                                    return true;
                        }
                  }
                  return false;
            }

            /**
             * In a grid or vertical staggered grid, the item count is rounded down to a multiple
             * of spanCount and any position at or past it is in the last row. With 8 items and 3
             * spans that gives 6, so positions 6 and 7 qualify. A horizontal staggered grid uses
             * the modulus test instead, since rows there lie across the scroll direction.
             */
            public final boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                                      int childCount) {
                  RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                  if (layoutManager instanceof GridLayoutManager) {
                        childCount = childCount - childCount % spanCount;
                        if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                              return true;
                  } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        int orientation = ((StaggeredGridLayoutManager) layoutManager)
                                .getOrientation();
                        // StaggeredGridLayoutManager 且纵向滚动
                        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                              childCount = childCount - childCount % spanCount;
                              // 如果是最后一行，则不需要绘制底部
                              if (pos >= childCount)
                                    return true;
                        } else
                        // StaggeredGridLayoutManager 且横向滚动
                        {
                              // 如果是最后一行，则不需要绘制底部
                              if ((pos + 1) % spanCount == 0) {
                                    return true;
                              }
                        }
                  }
                  return false;
            }

            /* 绘制横线 */
            public void drawHorizontal(Canvas c, RecyclerView parent) {
                  // Only children currently attached to the RecyclerView are drawn, so the loop
                  // covers visible items rather than the whole adapter.
                  int childCount = parent.getChildCount();
                  for (int i = 0; i < childCount; i++) {
                        final View child = parent.getChildAt(i);
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                                .getLayoutParams();
                        final int left = child.getLeft() - params.leftMargin;
                        // The strip runs past the right margin by the divider width, so it also
                        // fills the corner where it meets the vertical strip to the right of the
                        // child.
                        final int right = child.getRight() + params.rightMargin
                                + divider.getIntrinsicWidth();
                        // The strip starts at the bottom margin edge and is one intrinsic height
                        // tall, filling the bottom offset reserved in getItemOffsets.
                        final int top = child.getBottom() + params.bottomMargin;
                        final int bottom = top + divider.getIntrinsicHeight();
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                  }
            }

            /* 绘制竖线 */
            public void drawVertical(Canvas c, RecyclerView parent) {
                  // Each vertical strip spans from the child's top margin edge to its bottom
                  // margin edge and starts at its right margin edge, one intrinsic width wide. The
                  // corner below it is covered by the horizontal strip.
                  final int childCount = parent.getChildCount();
                  for (int i = 0; i < childCount; i++) {
                        final View child = parent.getChildAt(i);

                        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                                .getLayoutParams();
                        final int top = child.getTop() - params.topMargin;
                        final int bottom = child.getBottom() + params.bottomMargin;
                        final int left = child.getRight() + params.rightMargin;
                        final int right = left + divider.getIntrinsicWidth();

                        divider.setBounds(left, top, right, bottom);
                        divider.draw(c);
                  }
            }

            /**
             * Reserves right space for the vertical line and bottom space for the horizontal one,
             * using the adapter position. Last row is tested before last column, so an item in
             * both gets right space only. With 3 spans and 8 items, position 7 gets right only,
             * position 5 gets bottom only and position 4 gets both.
             */
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition,
                                       RecyclerView parent) {
                  int spanCount = getSpanCount2(parent);
                  // The total comes from the adapter rather than from the attached children, so an
                  // adapter must already be set on the RecyclerView.
                  int childCount = parent.getAdapter().getItemCount();
                  if (isLastRow(parent, itemPosition, spanCount, childCount)) {// 如果是最后一行，则不需要绘制底部
                        outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
                  } else if (isLastColumn(parent, itemPosition, spanCount, childCount))// 如果是最后一列，则不需要绘制右边
                  {
                        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                  } else {
                        outRect.set(0, 0, divider.getIntrinsicWidth(),
                                divider.getIntrinsicHeight());
                  }
            }
      }
}
