/*
 * The builder stores its settings through chained setters. start() then builds a fullscreen Dialog
 * holding a ViewPager with an indicator TextView over it. Each page is an ImageView loaded by
 * Glide from the item's URL. The pager's adapter and listener read data and the flags only when
 * they run, so settings are taken at start() time.
 */
package com.project.common.widget.preview.builder;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalderia.rtcchat.entity.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of pictures full screen, one page each, starting at the current index.
 */
public class UserPickerBuilder {

    /**
     * Number shows "current/total" over the pictures.
     */
    public enum PickerType {
        Number
    }

    /**
     * Used as the context for every view and dialog, and as Glide's lifecycle owner.
     */
    public final Activity activity;
    /**
     * Defaults to an empty list; setData stores whatever it is given, and start() needs a non-null
     * list.
     */
    public List<UserViewInfo> data = new ArrayList<>();
    /**
     * Not checked here; start() clamps it into the list's range.
     */
    public int currentIndex;
    public boolean singleMode;
    /**
     * If left unset (null), the indicator is hidden.
     */
    public PickerType type;

    private UserPickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public static UserPickerBuilder from(Activity activity) {
        return new UserPickerBuilder(activity);
    }

    public UserPickerBuilder setData(List<UserViewInfo> data) {
        this.data = data;
        return this;
    }

    public UserPickerBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /**
     * When set, a tap on a picture closes the preview.
     */
    public UserPickerBuilder setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
        return this;
    }

    public UserPickerBuilder setType(PickerType type) {
        this.type = type;
        return this;
    }

    public void start() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        ViewPager pager = new ViewPager(activity);
        TextView indicator = new TextView(activity);
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(type == PickerType.Number ? View.VISIBLE : View.GONE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count comes from the list when the pager asks, not as a copy made at
                // start().
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(activity);
                Glide.with(activity).load(data.get(position).getUrl()).into(image);
                if (singleMode) {
                    // Without singleMode, a tap on a picture does nothing.
                    image.setOnClickListener(v -> dialog.dismiss());
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages that leave the pager's window are removed, so only nearby pages stay in
                // memory.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The position is zero-based, so the first of five pages reads "1/5".
                indicator.setText((position + 1) + "/" + data.size());
            }
        });
        // Clamps the start page: currentIndex 7 with 3 items gives min(7, 2) = 2, shown as "3/3";
        // -1 gives 0.
        int start = Math.max(0, Math.min(currentIndex, data.size() - 1));
        pager.setCurrentItem(start);
        // The text is set directly because the page listener is not relied on for the first page.
        indicator.setText((start + 1) + "/" + data.size());
        root.addView(pager);
        // Added after the pager, so the FrameLayout draws the indicator on top at the top center.
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
