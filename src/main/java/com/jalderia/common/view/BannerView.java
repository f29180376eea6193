/*
 * Shows a list of images as an endlessly scrolling carousel with a row of indicator dots laid over
 * its bottom edge. onFinishInflate creates the ViewPager and the dot row, so it must run before
 * setData, which stores the list, creates or refreshes the adapter and then calls setupIndicators.
 * With more than one item the adapter reports Integer.MAX_VALUE pages and maps each position onto
 * the list by modulo, and setupIndicators starts the pager near the middle of that range so the
 * user can swipe either way. onPageSelected and onPageScrollStateChanged keep currentPosition,
 * lastPosition and isDragging current; the Handler reads these when it moves to the next page.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalderia.common.R;
import com.bumptech.glide.Glide;

import app.util.DeviceUtils;

import app.modules.common.entity.BannerItem;

import io.reactivex.annotations.NonNull;

import java.util.List;

/**
 * 自定义BannerView
 */
public class BannerView extends FrameLayout implements ViewPager.OnPageChangeListener {

    public Context context;
    public PagerAdapter adapter;  //ViewPager的适配器
    public List<BannerItem> bannerItems;   //承载图片信息的list
    public ViewPager viewPager; //滚动的ViewPager
    public LinearLayout indicatorLayout;  //承载小圆点的容器
    public int currentPosition = 0;   //当前ViewPager的位置
    public int lastPosition = 0;    //上一次ViewPager的位置,用于更新小圆点的状态
    public int pageCount;    //页面数量
    public int indicatorMode = 1;  //小圆点容器的对齐方式
    public int dotSize;         //小圆点单个的尺寸
    public float density;         //屏幕信息,用于dp转px
    public boolean isDragging;       //表示ViewPager当前是否是拖动状态

    //创建轮播用的Handler，但没有保存它的引用
    {
        // On a message with what 0 it moves to the next page unless the user is touching the
        // pager, in which case it re-applies the current position.
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    if (viewPager != null) {
                        if (!isDragging) {
                            if (currentPosition == bannerItems.size())
                                currentPosition = 0;
                            else
                                currentPosition++;
                        }
                        viewPager.setCurrentItem(currentPosition);
                    }
                }
            }
        };
    }

    public BannerView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    //dp转px
    public int dpToPx(float dp) {
        // Density is read again from the stored context on each call; e.g. 8dp at density 3 gives
        // 24 + 0.5 = 24.5, cast to 24.
        density = context.getResources().getDisplayMetrics().density;
        return ((int) (dp * density + 0.5f));
    }

    //在Inflate完成后进行的初始化,创建最外层的FrameLayout、ViewPager和小圆点容器，并设置单个圆点的大小
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // dotSize is set here, so setupIndicators, which uses it for dot size, margins and
        // padding, relies on inflation having finished first.
        dotSize = dpToPx(8);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        FrameLayout viewPagerFrameLayout = new FrameLayout(context);

        viewPager = new ViewPager(context);
        viewPager.setLayoutParams(params);
        viewPagerFrameLayout.addView(viewPager);

        indicatorLayout = new LinearLayout(context);
        // The dot row is sized to its content and pinned to the bottom; because it is added after
        // the pager it is drawn on top of the images.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        indicatorLayout.setLayoutParams(params);

        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        viewPagerFrameLayout.addView(indicatorLayout);

        addView(viewPagerFrameLayout);
    }

    //ViewPager滚动状态改变时调用,记录是否处于拖动状态
    @Override
    public void onPageScrollStateChanged(int state) {
        // Both dragging and settling count as dragging, so the Handler leaves currentPosition
        // alone until the pager is fully idle.
        if (state == viewPager.SCROLL_STATE_IDLE) {
            isDragging = false;
        } else {
            isDragging = true;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.currentPosition = position;
        // Positions are virtual, so modulo turns them into dot indices; lastPosition starts at 0,
        // the dot setupIndicators turns on first.
        indicatorLayout.getChildAt(lastPosition % bannerItems.size()).setEnabled(false);
        indicatorLayout.getChildAt(currentPosition % bannerItems.size()).setEnabled(true);
        lastPosition = currentPosition;
    }

    //设置承载图片信息的List
    public void setData(List<BannerItem> bannerItems) {
        // An empty list returns at once and keeps any earlier data and pages; a null list throws
        // NullPointerException at isEmpty.
        if (bannerItems.isEmpty()) {
            return;
        }
        this.bannerItems = bannerItems;
        this.pageCount = bannerItems.size();

        // Only the first call creates the adapter with this list; later calls hand the new list
        // to the existing adapter and attach it again so every page is rebuilt.
        if (adapter == null) {
            adapter = new BannerPagerAdapter(this.bannerItems);
            viewPager.setAdapter(adapter);
        } else {
            ((BannerPagerAdapter) adapter).items = this.bannerItems;
            viewPager.setAdapter(adapter);
        }
        // Called on every setData, so the dots are rebuilt for the new list size.
        setupIndicators();
    }

    public void setupIndicators() {
        // A one-item banner registers no page listener, so onPageSelected never runs against its
        // dot row, which stays empty.
        if (bannerItems.size() != 1) {
            viewPager.addOnPageChangeListener(this);
        }

        viewPager.setPageTransformer(true, new AlphaPageTransformer());

        indicatorLayout.removeAllViews();
        if (bannerItems.size() > 1) {
            indicatorLayout.setVisibility(View.VISIBLE);
            // The full screen width, not this view's width, is used to work out the dot row's left
            // padding below.
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int widthPixels = displayMetrics.widthPixels;

            View dot;
            for (int i = 0; i < pageCount; i++) {
                dot = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
                // A left margin equal to dotSize makes each dot take 2 × dotSize of width; the
                // modes below depend on this.
                params.setMargins(dotSize, 0, 0, dpToPx(15));
                dot.setLayoutParams(params);
                dot.setBackgroundResource(R.drawable.basiclib_dot_bg_selector);
                dot.setEnabled(false);
                indicatorLayout.addView(dot);
            }

            // Mode 1 centres the row on originPosition (half the screen, or a quarter on tablets)
            // by subtracting half the row width, e.g. width 1080, 4 dots of 24px: 540 − 4·24 =
            // 444, and the 192px row spans 444 to 636, centred on 540. Mode 2 aligns left, and
            // mode 3 ends the row one dotSize from the right edge, e.g. 1080 − 9·24 = 864 plus 192
            // = 1056. Any other mode leaves the padding unchanged, and the bottom padding of 8 is
            // raw pixels.
            switch (indicatorMode) {
                case 1:
                    int originPosition;
                    if (DeviceUtils.isTablet(context)) {
                        originPosition = widthPixels / 2 / 2;
                    } else {
                        originPosition = widthPixels / 2;
                    }
                    if (pageCount % 2 == 0) {
                        indicatorLayout.setPadding(originPosition - pageCount * dotSize, 0, 0, 8);
                    } else {
                        indicatorLayout.setPadding(originPosition - pageCount * dotSize, 0, 0, 8);
                    }
                    break;
                case 2:
                    indicatorLayout.setPadding(0, 0, 0, 8);
                    break;
                case 3:
                    indicatorLayout.setPadding(widthPixels - (pageCount * 2 + 1) * dotSize, 0, 0, 8);
                    break;
            }
            // Picks a multiple of pageCount near the middle of the virtual range so the first page
            // shows item 0, e.g. with 5 items: 1073741823 − 1073741823 % 5 = 1073741823 − 3 =
            // 1073741820.
            currentPosition = Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % pageCount;
            // Dot 0 is turned on to match the starting position, which is a multiple of pageCount.
            indicatorLayout.getChildAt(0).setEnabled(true);
            viewPager.setCurrentItem(currentPosition);
        } else {
            indicatorLayout.setVisibility(View.GONE);
        }
    }


    //自定义的ViewPager的Adapter
    public class BannerPagerAdapter extends PagerAdapter {
        public List<BannerItem> items;

        public BannerPagerAdapter(List<BannerItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // One item gives exactly one page, so the single image cannot be swiped; any other
            // size gives an effectively endless range.
            if (items.size() == 1) {
                return items.size();
            } else
                return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough here.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(BannerView.this.context);
            // Modulo maps any virtual position onto the list, e.g. position 1073741822 with 5
            // items shows item 2.
            BannerItem item = items.get(position % items.size());
            // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(item.getImage()).into(imageView);
            container.addView(imageView);
            return imageView;
        }
    }

    //自定义的ViewPager滚动时的动画
    public class AlphaPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Alpha is ||position| − 1|, so the centred page (0) is opaque, a half-swiped page
            // (±0.5) is 0.5, and a page fully to one side (±1) is invisible.
            page.setAlpha(Math.abs(Math.abs(position) - 1));
        }
    }
}
