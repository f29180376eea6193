/*
 * Shows a fixed-length numeric code as separate boxes while the typing happens in one hidden field
 * on top. The constructor builds a row of equal-width boxes with an EditText over it. After every
 * edit a TextWatcher copies each character of the field into the box with the same index.
 * getInputCode reads the field itself, so the boxes are only a display.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Input for a code of CODE_LENGTH digits: a row of boxes, one digit each. The digits are typed
 * into a number field laid over the boxes with its own text hidden, so a tap anywhere opens the
 * keyboard; requestFocus gives that field the focus.
 */
public class NumberCodeView extends FrameLayout {

    public static final int CODE_LENGTH = 6;

    public EditText input;
    public TextView[] boxes = new TextView[CODE_LENGTH];

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels: at density 2, gap is 8 px, which gives a 4 px border, 8
        // px corners and an 8 px margin on each side of every box.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < CODE_LENGTH; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setStroke(gap / 2, Color.parseColor("#CCCCCC"));
            border.setCornerRadius(gap);
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setTextColor(Color.parseColor("#333333"));
            boxes[i].setBackground(border);
            // Width 0 with weight 1 splits the row evenly among the boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(gap, 0, gap, 0);
            row.addView(boxes[i], params);
        }
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter refuses input past CODE_LENGTH characters, so the watcher never sees
        // more digits than there are boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        input.setCursorVisible(false);
        input.setLongClickable(false);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Box i shows character i or nothing. After typing 123, boxes 0 to 2 hold 1, 2
                    // and 3 and boxes 3 to 5 are cleared, so deleting also empties the boxes.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
            }
        });
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Added after the row, so the field lies on top and takes the touches.
        addView(input, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * The digits typed so far, possibly fewer than CODE_LENGTH.
     */
    public String getInputCode() {
        return input.getText().toString();
    }
}
