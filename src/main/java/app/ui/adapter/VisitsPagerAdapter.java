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

/**
 * Builds ViewPager pages, one per title, each with a RecyclerView that shows a shared
 * VisitsApplyAdapter or else a no-data layout. instantiateItem inflates a fresh page, adds it to
 * the container and returns the view as its own key, so isViewFromObject compares by identity and
 * destroyItem removes that same view. getItemPosition returns POSITION_NONE, so
 * notifyDataSetChanged drops and rebuilds every page.
 */
public class VisitsPagerAdapter extends PagerAdapter {

    public ArrayList<String> titles;
    public ArrayList<MyVisitsApplyResponse.Rows> rows;
    public VisitsApplyAdapter adapter;
    public Context context;

    public VisitsPagerAdapter(Context context,ArrayList<String> titles,ArrayList<MyVisitsApplyResponse.Rows> rows,VisitsApplyAdapter adapter) {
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
        // Only the titles decide the page count; rows plays no part in it.
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title=titles.get(position);
        // A null or empty title is turned into an empty string.
        return TextUtils.isEmpty(title)?"":title;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view=View.inflate(context, R.layout.layout_visits_pager,null);
        RecyclerView recyclerView=view.findViewById(R.id.rv_visits_apply);
        RelativeLayout rlNoData=view.findViewById(R.id.rl_no_data);

        // The check reads the whole shared rows list rather than anything for this position, so
        // every page shows the same choice of list or no-data view.
        if (rows.size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.GONE);
            rlNoData.setVisibility(View.VISIBLE);
        }
        // Each call inflates a new page, so the layout manager and divider are created for it each
        // time.
        recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new DividerItemDecoration2(context, 5,
                Color.parseColor("#FAFAFA")));
        // All pages share one adapter instance, each on its own RecyclerView.
        recyclerView.setAdapter(adapter);
        container.addView(view);
        return view;
    }
}
