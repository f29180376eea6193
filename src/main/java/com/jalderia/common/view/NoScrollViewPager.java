/*
 * A view pager whose swipe paging can be turned off. With noScroll set, it neither intercepts nor
 * handles touch events, so drags do not change pages, and child views still get the touches.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager{

    public boolean noScroll = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(arg0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        // Returning false here also rejects a touch sequence that reaches the pager directly.
        // Calls to setCurrentItem do not pass through touch handling, so the page can still be
        // changed from code.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(arg0);
    }
}
