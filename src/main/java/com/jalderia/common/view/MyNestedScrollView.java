/*
 * A nested scroll view that passes each scroll-position change to one optional listener, after the
 * base class has handled it, with the new and old offsets.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyNestedScrollView extends NestedScrollView {
    public interface ScrollViewListener {
        void onScroll(MyNestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null){
            scrollListener.onScroll(this,l, t, oldl, oldt);
        }
    }
    /**
     * Null until setScrollViewListener is called; with no listener, scroll changes go only to the
     * base class.
     */
    public ScrollViewListener scrollListener = null;

    public void setScrollViewListener(ScrollViewListener scrollListener) {
        this.scrollListener = scrollListener;
    }


}
