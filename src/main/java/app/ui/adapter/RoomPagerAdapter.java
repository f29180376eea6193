/*
 * Builds ViewPager pages, one per title, each with a RecyclerView that shows a shared
 * VisitApplyAdapter or else a no-data layout. instantiateItem inflates a fresh page, adds it to
 * the container and returns the view itself as the page key, which is why isViewFromObject
 * compares by identity and destroyItem removes the same view. Because getItemPosition returns
 * POSITION_NONE, every page is rebuilt on notifyDataSetChanged.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.MyVisitsApplyResponse;

import java.util.ArrayList;

public class RoomPagerAdapter extends PagerAdapter {

    public ArrayList<String> titles;
    public ArrayList<MyVisitsApplyResponse.Rows> rows;
    public VisitApplyAdapter adapter;
    public Context context;

    public RoomPagerAdapter(Context context,ArrayList<String> titles,ArrayList<MyVisitsApplyResponse.Rows> rows,VisitApplyAdapter adapter) {
        this.context=context;
        this.titles=titles;
        this.adapter=adapter;
        this.rows=rows;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // The page count follows titles only; the size of rows has no effect on it.
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title=titles.get(position);
        // A null or empty title becomes an empty string.
        return TextUtils.isEmpty(title)?"":title;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view=View.inflate(context, R.layout.layout_room_visit_pager,null);
        RecyclerView recyclerView=view.findViewById(R.id.rv_visits_room);
        RelativeLayout rlNoData=view.findViewById(R.id.rl_no_data);
        // The empty check reads the shared rows list rather than anything tied to the position, so
        // all pages show data or all show the no-data view together.
        if (rows.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        }
        // Each page is freshly inflated, so it needs its own layout manager and divider on every
        // call.
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerItemDecoration2(context, 5,
                Color.parseColor("#FAFAFA")));
        // Every page sets the same adapter instance on its own RecyclerView.
        recyclerView.setAdapter(adapter);
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
