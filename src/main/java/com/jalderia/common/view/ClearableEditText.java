package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Edit text with a clear button at its right end. The button shows while the field has focus and
 * holds text; a tap on it empties the field.
 */
public class ClearableEditText extends AppCompatEditText {

    public Drawable clearDrawable;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // A square as tall as the text size, in pixels.
        int size = (int) getTextSize();
        clearDrawable.setBounds(0, 0, size, size);
        updateClearButton();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right drawable; it is set only while the button shows, so a hidden button
        // can't be tapped.
        Drawable clear = getCompoundDrawables()[2];
        // A finger lifted over the button clears the text; the event still goes on to the field.
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - clear.getBounds().width()) {
            // Empty text runs onTextChanged, which hides the button again.
            setText("");
        }
        return super.onTouchEvent(event);
    }

    /**
     * Shows the button only while focused with text; the left, top and bottom drawables stay.
     */
    public final void updateClearButton() {
        // The super constructor sets the text before clearDrawable exists.
        if (clearDrawable == null) {
            return;
        }
        // The other three drawables are read back so only the right one changes.
        Drawable[] drawables = getCompoundDrawables();
        boolean visible = isFocused() && length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
