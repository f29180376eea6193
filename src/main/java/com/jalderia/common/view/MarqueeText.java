/*
 * A text view that always reports itself focused. TextView's marquee ellipsizing scrolls only
 * while the view is focused or selected, so text set to marquee keeps moving without real input
 * focus.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //通过覆写此方法来伪装成可获取焦点的 View

    @Override

    public boolean isFocused() {

        return true;

    }

}
