/*
 * A banner carousel: a horizontal pager of images loaded with Glide, with a row of indicator dots,
 * optional automatic paging and a click callback per page. setData or updateData builds one
 * ImageView and one dot per BannerItem and attaches the pager adapter, which serves those prebuilt
 * views by position. startAutoPlay runs a sleep loop on a background task that posts message 0 to
 * CarouselHandler; the handler moves the pager to the next page on the handler's thread. Each page
 * change reaches onPageSelected, which moves the enabled state from the old dot to the new one and
 * keeps currentPosition in step.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.common.R;
import com.jalderia.common.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.modules.common.entity.BannerItem;
import app.common.core.task.TaskExecutor;
import core.app.common.task.TaskPriority;
import app.common.core.task.ThreadType;
import app.task.BaseTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CarouselView extends LinearLayout implements ViewPager.OnPageChangeListener{
    public String logTag="CarouselView";
    public ImagePagerAdapter adapter = new ImagePagerAdapter();
    //是否自动轮播
    public boolean autoPlay=true;
    /**
     * Counts startAutoPlay calls; a running loop keeps going only while this still equals the
     * value it captured, so starting again retires the older loop. Volatile so the background
     * thread sees the new count.
     */
    public volatile int autoPlayStarts;
    //图片显示样式
    public int displayMode=0;
    // 轮播间隔时间
    public int interval = 3500;
    /**
     * Index of the page whose dot is enabled; the handler advances from it and onPageSelected
     * updates it.
     */
    public int currentPosition;

    public LinearLayout indicatorLayout;//点
    public ViewPager viewPager;//viewPager
    public ArrayList<ImageView> imageViews;
    public ArrayList<BannerItem> items;
    /**
     * Glide loads and the new ImageViews use this application context, not the context passed to
     * the constructor.
     */
    public Context context=BaseApplication.getContext();
    public OnPageItemClickListener getOnPageItemClickListener() {
        return onPageItemClickListener;
    }

    public OnPageItemClickListener onPageItemClickListener;

    // 轮播图的消息循环
    public  CarouselHandler handler=new CarouselHandler(this);
    /**
     * Holds the view weakly, so a pending message does not keep a detached carousel alive; once
     * the view is collected, messages are ignored. The no-argument Handler constructor binds it to
     * the looper of the thread that builds the view.
     */
    public static final class CarouselHandler extends  Handler{
        public WeakReference<CarouselView> viewRef;
        public CarouselHandler(CarouselView view){
            this.viewRef=new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            CarouselView carouselView=viewRef.get();
            if(carouselView!=null){
                if (msg.what == 0) {
                    try {
                        // Wraps past the last page, e.g. with 3 images and currentPosition 2,
                        // index 3 is not below 3 and becomes 0.
                        int index=carouselView.currentPosition + 1;
                        Log.v("===carouseview==",""+index);
                        if(index>=carouselView.imageViews.size()){
                            index=0;
                        }
                        Log.v("===carouseview==","==setCurrentItem="+index+"==viewPager="+carouselView.viewPager);
                        carouselView.viewPager.setCurrentItem(index);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public CarouselView(Context context) {
        this(context,null);
    }
    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so every construction path inflates the layout and
     * looks up the pager and the dot container before any data is set.
     */
    public CarouselView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_carousel, this);
        findViews();
    }
    public final void findViews() {
        //轮播图
        viewPager = findViewById(R.id.view_carousel_viewpager);
        //显示位置信息
        TextView descTv = findViewById(R.id.view_carousel_tv_desc);
        //存放指示点
        indicatorLayout = findViewById(R.id.view_carousel_ll_point);
    }

    /**
     * 设置数据
     *
     * @param model
     */
    public void setData(ArrayList<BannerItem> model,int diaperPeriod, int displayMode) {
        this.displayMode=displayMode;
        // Only periods above 1000 ms replace the interval, e.g. 800 keeps the current value (3500
        // by default).
        if(diaperPeriod>1000)
            this.interval=diaperPeriod;
        this.items = model;
        //初始化轮播图
        initImageViews();
        initAdapter2();
    }

    public class ImagePagerAdapter extends PagerAdapter{
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A position outside the prebuilt list gets a fresh blank ImageView that is not linked
            // to any BannerItem.
            if(position<0||position>=imageViews.size()){
                return new ImageView(context);
            }else{
                ImageView imageView=imageViews.get(position);
                // The listener reports the adapter position captured when the page was
                // instantiated, which is the index into items.
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(onPageItemClickListener!=null)
                            onPageItemClickListener.onPageItemClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }
        }
    }

    public void setOnPageItemClickListener(OnPageItemClickListener onPageItemClickListener){
        this.onPageItemClickListener=onPageItemClickListener;
    }
    public interface OnPageItemClickListener{
        void onPageItemClick(int position);
    }
    //适配器
    public final void initAdapter2() {
        //设置第一个为启动状态
        indicatorLayout.getChildAt(0).setEnabled(true);
        // Reset before the adapter is attached, so the first onPageSelected disables dot 0 rather
        // than a stale index.
        currentPosition = 0;
        viewPager.setAdapter(adapter);
        Log.i(logTag,"initAdapter()完成");

    }

    /**
     * 初始化imageViews
     */
    public final void initImageViews() {
        // Registers this view, so every page change, whether swiped or automatic, goes through
        // onPageSelected and keeps the dots in step.
        viewPager.addOnPageChangeListener(this);
        imageViews=new ArrayList<ImageView>();
        for (int i = 0; i < items.size(); i++) {
            ImageView image = new ImageView(context);
            // Glide's RoundedCorners takes the radius in pixels, so the corners are 20 px whatever
            // the screen density.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            RequestOptions options = new RequestOptions();
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // Mode 1 rounds the corners; any other mode center-crops. Both show the same drawable
            // as placeholder and on error, skip the disk cache and allow the memory cache.
            if(displayMode==1){
                options=new RequestOptions()
                        .transform(roundedCorners);//圆角图片；
                options.error(R.drawable.ic_banner_one)
                        .placeholder(R.drawable.ic_banner_one)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false);
            }else{
                options=new RequestOptions();
                options.centerCrop()
                        .error(R.drawable.ic_banner_one)
                        .placeholder(R.drawable.ic_banner_one)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(false);
            }

            // A non-null getImage() takes precedence; otherwise the image is loaded from
            // getImageUrl().
            if(items.get(i).getImage()==null){
                Glide.with(context)
                        .load(items.get(i).getImageUrl())
                        .apply(options)
                        .into(image);
            }else{
                Glide.with(context)
                        .load(items.get(i).getImage())
                        .apply(options)
                        .into(image);
            }

            imageViews.add(image);
            //添加指示点
            View v = new View(context);
            v.setBackgroundResource(R.drawable.carousel_point);
            // Dots are 25×25 px, and every dot after the first has a 10 px left margin.
            LayoutParams params = new LayoutParams(25, 25);
            if (i != 0)
                params.leftMargin = 10;
            //设置点为不可用
            v.setEnabled(false);
            indicatorLayout.addView(v, params);
        }
        if (imageViews.size() > 0) {
            Log.i(logTag,"initView完成");
        }
    }

    /**
     * Rebuilds pages and dots for a new list and resets to the first page. A new adapter is set so
     * the pager drops its cached pages. An empty list leaves an empty pager with no dots.
     */
    public void updateData(ArrayList<BannerItem> model){
        try {
            items = model;
            indicatorLayout.removeAllViews();
            imageViews=new ArrayList<ImageView>();
            for (int i = 0; i < model.size(); i++) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                RoundedCorners roundedCorners = new RoundedCorners(20);
                RequestOptions options = new RequestOptions();
                if(displayMode==1){
                    options=new RequestOptions()
                            .transform(roundedCorners);//圆角图片；
                    options.error(R.drawable.ic_banner_one)
                            .placeholder(R.drawable.ic_banner_one)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false);
                }else{
                    options=new RequestOptions();
                    options.centerCrop()
                            .error(R.drawable.ic_banner_one)
                            .placeholder(R.drawable.ic_banner_one)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(false);
                }
                if(model.get(i).getImage()==null){
                    String url=model.get(i).getImageUrl();
                    // An empty or null URL skips Glide entirely, so that page stays blank with no
                    // placeholder.
                    if(!TextUtils.isEmpty(url)){
                        Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(image);
                    }
                }else if(model.get(i).getImage()!=null){
                    Glide.with(context)
                            .load(model.get(i).getImage())
                            .apply(options)
                            .into(image);
                }

                imageViews.add(image);
                //添加指示点
                View v = new View(context);
                v.setBackgroundResource(R.drawable.carousel_point);
                LayoutParams params = new LayoutParams(25, 25);
                if (i != 0)
                    params.leftMargin = 10;
                //设置点为不可用
                v.setEnabled(false);
                indicatorLayout.addView(v, params);
            }
            //设置第一个为启动状态
            if (indicatorLayout.getChildCount() > 0) {
                indicatorLayout.getChildAt(0).setEnabled(true);
            }
            currentPosition = 0;
            adapter = new ImagePagerAdapter();
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            viewPager.setCurrentItem(currentPosition);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 开启轮播
     */
    public void startAutoPlay() {
        Log.i(logTag,"CarouselView轮播开启");
        // Sleeps interval ms between page advances on a background thread while autoPlay is true;
        // the page change itself is posted to the main thread through the handler. Setting
        // autoPlay to false, or starting again, ends the loop after its current sleep.
        final int play = ++autoPlayStarts;
        TaskExecutor.getInstance().execute(new BaseTask(TaskPriority.BACKGROUND) {
            @Override
            public void run() {
                while (autoPlay && play == autoPlayStarts) {
                    try {
                        // Sleeps before posting, so the first page change comes one full interval
                        // after the start. An interrupt is logged and the loop keeps running.
                        Thread.sleep(interval);
                        handler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, ThreadType.NORMAL_THREAD);
    }


    /**
     * 滑动状态改变后被调用
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * 滑动过程中被调用
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * 滑动后被调用
     */
    @Override
    public void onPageSelected(int position) {
        //改变指示点
        indicatorLayout.getChildAt(currentPosition).setEnabled(false);
        // Disabling the old dot first and then enabling the new one keeps a dot lit even when
        // position equals currentPosition.
        indicatorLayout.getChildAt(position).setEnabled(true);
        currentPosition = position;
    }




}
