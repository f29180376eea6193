/*
 * Shows the pictures passed in as "images", one per page of a ViewPager, with a "page/total"
 * counter that follows the page being shown. Pages are ImageViews made when the pager asks for
 * them and removed when it drops them, each loading its picture from the file path held in the
 * Image's name.
 */
package com.jalderia.common.module.mvp.ui.activity.selimage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.R;
import com.jalderia.common.mvp.MvpPresenter;

import java.io.File;
import java.util.ArrayList;

import common.util.ImageLoader;

/**
 * 预览图片: the pictures in "images", one per page, with "page/total" above them.
 */
public class PreviewImageActivity extends BaseActivity<MvpPresenter> {
    public ViewPager mViewPager;
    public TextView mCount;
    public ArrayList<Image> images;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_preview_image;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra becomes an empty list, so getCount and showCount never see null.
        images = getIntent().getParcelableArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's view is also its key object, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                ImageLoader.with(container.getContext()).load(new File(images.get(position).getName())).into(imageView);
                // The page must be added to the container by the adapter itself; the pager does
                // not add it.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The key object is the ImageView, so it is removed from the container directly.
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // The listener does not fire for the first page, so the counter is set by hand; with 3
        // images it reads "1/3".
        showCount(0);
    }

    public final void showCount(int position) {
        // Positions start at 0, so one is added: position 2 of 5 shows "3/5".
        mCount.setText((position + 1) + "/" + images.size());
    }
}
