package com.jalderia.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down selector: shows the chosen item and an arrow. A tap opens the item list below the view;
 * picking a row shows it and reports its position to the listener.
 */
public class XCDropDownListView extends LinearLayout {

    public TextView selectedView;
    public List<String> items = new ArrayList<>();
    public OnItemSelectedListener listener;

    public XCDropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        selectedView = new TextView(context);
        selectedView.setSingleLine();
        selectedView.setEllipsize(TextUtils.TruncateAt.END);
        addView(selectedView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView arrow = new TextView(context);
        arrow.setText("\u25BC");
        addView(arrow);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /**
     * Replaces the items and shows the first one as chosen, without calling the listener.
     */
    public void setItemsData(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        // An empty list shows no choice.
        selectedView.setText(this.items.isEmpty() ? "" : this.items.get(0));
    }

    /**
     * Null stops the reports.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public final void showList() {
        // With no items a tap does nothing.
        if (items.isEmpty()) {
            return;
        }
        // A new list and popup are built on every tap, so they show the items as they are now.
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        // As wide as this view; the last argument makes the popup focusable so it takes the
        // touches.
        final PopupWindow popupWindow = new PopupWindow(listView, getWidth(), LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside the list close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's text is shown before the listener runs.
                selectedView.setText(items.get(position));
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        popupWindow.showAsDropDown(this);
    }

    /**
     * Told the position of the picked row. Implement either method: the community screen knows it
     * as onResidentialSelected.
     */
    public interface OnItemSelectedListener {

        /**
         * Forwards by default, so overriding only onResidentialSelected still gets picks;
         * overriding neither ignores them.
         */
        default void onItemSelected(int position) {
            onResidentialSelected(position);
        }

        default void onResidentialSelected(int position) {
        }
    }
}
