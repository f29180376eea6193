/*
 * Builds ViewPager pages, one per title, each inflating a key-list layout with a three-column grid
 * RecyclerView, a select-room button and an empty-state view. Which of these is visible depends on
 * viewMode, on keyList and, outside mode 0, on roomList; these are public fields the caller fills
 * before pages are created. All pages share the KeyListAdapter passed to the constructor.
 * getItemPosition always returns POSITION_NONE, so after notifyDataSetChanged the pager rebuilds
 * every page and the visibility rules run again on the current lists.
 */
package app.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.KeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;

import app.common.adapter.GridSpacingDecoration;
import com.jess.arms.integration.AppManager;
import app.util.DisplayUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 小区分页的适配器
 *
 */
public class PlotPagerAdapter extends PagerAdapter {

      public Context context;
      /**
       * Set as the adapter of every page's RecyclerView, so all pages show the same key items.
       */
      public KeyListAdapter adapter;
      /**
       * Read only when viewMode is not 0, and then it must be non-null, because nothing here
       * initialises it.
       */
      public List<RemoteKeyListEntity> roomList;

      /**
       * 显示模式，为0时只按钥匙列表显示
       */
      public int viewMode = 0;
      /**
       * 标题列表
       */
      public ArrayList<String> titles = new ArrayList<>();
      /**
       * Drives visibility only: its size chooses between the grid and the empty view or select
       * button, while the grid's items come from adapter.
       */
      public ArrayList<KeyListEntity> keyList = new ArrayList<>();

      /**
       * The titles list is kept as passed, and its size is the page count.
       */
      public PlotPagerAdapter(Context context, ArrayList<String> titles, KeyListAdapter adapter) {
            this.adapter = adapter;
            this.titles = titles;
            this.context = context;
      }


      @Override
      public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns the page view itself, so the object given here is the view
            // to remove.
            container.removeView((View) object);
      }

      @Override
      public int getCount() {
            return titles.size();
      }

      @Nullable
      @Override
      public CharSequence getPageTitle(int position) {

            // position must be within titles; a null or empty title gives "".
            String title = titles.get(position);

            return TextUtils.isEmpty(title) ? "" : title;

      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

            // This comparison works because instantiateItem returns the inflated view as the
            // page's key object.
            return view == object;
      }

      @Override
      public int getItemPosition(@NonNull Object object) {

            return POSITION_NONE;
      }

      @Override
      public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // A fresh view is inflated every time a page is instantiated, with no parent;
            // container.addView below attaches it.
            View contentView = View.inflate(context, R.layout.page_key_list, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            RelativeLayout centerBtn = contentView.findViewById(R.id.layout_select_room_key);
            RelativeLayout emptyContainer = contentView.findViewById(R.id.layout_empty_container);
            ImageView mMsgImg = contentView.findViewById(R.id.img_msg);


            // The message icon on every page opens SelectPlotActivity through AppManager.
            mMsgImg.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                        AppManager.getInstance().startActivity(SelectPlotActivity.class);

                  }
            });

            // Mode 0 always hides the select button, then shows the grid if keyList has items and
            // the empty view otherwise.
            if (viewMode == 0) {
                  //隐藏选择按钮
                  centerBtn.setVisibility(View.GONE);
                  if (keyList.size() > 0)//钥匙列表有数据的话就隐藏无数据的视图
                  {

                        emptyContainer.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                  } else {//钥匙列表没有数据的时候就显示无数据

                        emptyContainer.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                  }
            } else {

                  // Logs the key count at verbose level.
                  Log.v("==adapter==", "==dt==" + keyList.size());
                  // When rooms exist, the empty view is hidden and the grid shows if there are
                  // keys, otherwise the select-room button shows. With 2 rooms and 0 keys the
                  // select button appears. With no rooms only the empty view is visible.
                  if (roomList.size() > 0) {//房间列表有数据时隐藏无数据视图

                        emptyContainer.setVisibility(View.GONE);

                        if (keyList.size() > 0)//钥匙列表数据
                        {
                              centerBtn.setVisibility(View.GONE);
                              recyclerView.setVisibility(View.VISIBLE);

                        } else {

                              centerBtn.setVisibility(View.VISIBLE);
                              recyclerView.setVisibility(View.GONE);
                        }
                  } else {//无数据的时候

                        recyclerView.setVisibility(View.GONE);
                        centerBtn.setVisibility(View.GONE);
                        emptyContainer.setVisibility(View.VISIBLE);
                  }

            }


            //钥匙列表
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);

            // Three columns laid out top to bottom.
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);

            // The RecyclerView is new for each page, so it gets exactly one spacing decoration of
            // 1 dp converted to pixels.
            recyclerView.addItemDecoration(new GridSpacingDecoration((int) DisplayUtils2.
                    dpToPx(context.getResources(), 1.0f)));
            recyclerView.setAdapter(adapter);
            // Tells RecyclerView that adapter changes do not alter its own size, so item changes
            // do not trigger a relayout of the RecyclerView itself.
            recyclerView.setHasFixedSize(true);

            //产生分页视图并返回
            container.addView(contentView);
            // The returned view is both the page and the key object used by isViewFromObject and
            // destroyItem.
            return contentView;
      }

}
