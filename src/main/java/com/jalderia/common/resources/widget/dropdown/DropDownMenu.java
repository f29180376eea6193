/*
 * Builds a tabbed drop-down container as a vertical LinearLayout with exactly three children, in a
 * fixed order: a horizontal tab row at index 0, a one-dp underline at index 1 and a full-size
 * content frame at index 2. Colours, text size, icon ids and menu height fraction start from the
 * field defaults and are overwritten by any matching styleable attribute during construction. The
 * two tab methods work on tabLayout's children by index, so whatever adds tabs must keep them at
 * the indices they expect.
 */
package com.jalderia.common.resources.widget.dropdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.common.resources.R;

/**
 * 下拉菜单
 *
 */
public class DropDownMenu extends LinearLayout {
    public int currentTab = -1;
    public LinearLayout tabLayout;
    public FrameLayout contentLayout;
    public int dividerColor = 0xffcccccc;
    public int textSelectedColor = 0xff890c85;
    public int textUnselectedColor = 0xff111111;
    public int maskColor = 0x88888888;
    public int menuTextSize = 14;
    public float menuHeightPercent = 0.5f;
    public int selectedIconId;
    public int unselectedIconId;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public int dpToPx(float dp) {
        // Adds 0.5 before the int cast so the pixel value is rounded rather than truncated, e.g.
        // 1dp at density 2.75 gives 2.75 + 0.5 = 3.25, which becomes 3.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int underlineColor = array.getColor(R.styleable.DropDownMenu_ddunderlineColor, 0xffcccccc);
        dividerColor = array.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);
        textSelectedColor = array.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, textSelectedColor);
        textUnselectedColor = array.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textUnselectedColor);
        int menuBackgroundColor = array.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, 0xffffffff);
        maskColor = array.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);
        // If the attribute is absent the fallback 14 is returned as-is, so it is taken as pixels,
        // not scaled by density.
        menuTextSize = array.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize);
        selectedIconId = array.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, selectedIconId);
        unselectedIconId = array.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, unselectedIconId);
        menuHeightPercent = array.getFloat(R.styleable.DropDownMenu_ddmenuMenuHeightPercent, menuHeightPercent);
        // Every attribute is read before this line, because the TypedArray must not be used once
        // it is recycled.
        array.recycle();
        //init tabLayout and add it to this view
        tabLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(menuBackgroundColor);
        tabLayout.setLayoutParams(layoutParams);
        // Explicit indices 0, 1 and 2 fix the child order that the tab methods and callers rely
        // on: tab row, then underline, then content.
        addView(tabLayout, 0);
        // init底部分割线
        View underLine = new View(getContext());
        // Height goes through dpToPx, so the line stays about one dp tall on any screen density.
        LayoutParams underLineParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(1));
        underLine.setLayoutParams(underLineParams);
        underLine.setBackgroundColor(underlineColor);
        addView(underLine, 1);
        // init contentLayout and add it to this view
        contentLayout = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(params);
        addView(contentLayout, 2);
    }

    /**
     * 设置tab可不可以点
     *
     * @param clickable 是否可点击
     */
    public void setTabClickable(boolean clickable) {
        // Steps by two, so only children 0, 2, 4 and so on are changed and odd-indexed children
        // keep their clickable state.
        for (int i = 0; i < tabLayout.getChildCount(); i += 2) {
            tabLayout.getChildAt(i).setClickable(clickable);
        }
    }

    public void setTabText(String tabText) {
        // A value of -1, the initial one, means no tab is selected and the call does nothing;
        // otherwise currentTab is a child index into tabLayout and the child there must be a
        // TextView or the cast throws.
        if (currentTab != -1) {
            TextView tab = (TextView) tabLayout.getChildAt(currentTab);
            tab.setText(tabText);
        }
    }

}
