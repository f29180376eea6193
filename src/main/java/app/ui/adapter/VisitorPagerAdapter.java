/*
 * Builds a tabbed pager of invite lists with one page per title. Every page inflates the same
 * layout, shows either a list or an empty placeholder depending on the shared data list, and
 * attaches the single VisitorInviteAdapter passed in. Because getItemPosition always answers
 * POSITION_NONE, calling notifyDataSetChanged on this pager discards and rebuilds every page,
 * which runs the empty check again.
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
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

import java.util.ArrayList;

public class VisitorPagerAdapter extends PagerAdapter {
   public ArrayList<String> titles;
   public ArrayList<QueryMyInviteByVisitorResponse.DataList> dataList;
   public Context context;
   public VisitorInviteAdapter adapter;

    public VisitorPagerAdapter(Context context, ArrayList<String> titles, ArrayList<QueryMyInviteByVisitorResponse.DataList> dataList, VisitorInviteAdapter adapter) {
        this.context = context;
        this.titles = titles;
        this.adapter = adapter;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The page count follows titles, not the data list.
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title = titles.get(position);
        // A null or empty title shows as an empty tab label.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.my_invite_page_layout, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        RelativeLayout rel_empty = view.findViewById(R.id.rel_empty);
        View line = view.findViewById(R.id.line);
        // The check reads the shared list, so every page shows the same empty or filled state at
        // the time it is created.
        if (dataList.size()>0) {
            recyclerview.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            rel_empty.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            rel_empty.setVisibility(View.VISIBLE);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A fresh decoration is added to each newly inflated list, so decorations do not pile up
        // across rebuilds.
        recyclerview.addItemDecoration(new DividerItemDecoration2(context, 36, Color.parseColor("#FAFAFA")));
        // The same adapter instance serves every page's list.
        recyclerview.setAdapter(adapter);
        container.addView(view);
        return view;
    }
}
