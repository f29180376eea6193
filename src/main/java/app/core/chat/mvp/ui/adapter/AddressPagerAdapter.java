package app.core.chat.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the address picker (district, residential, building, room). One page shows per title:
 * the count follows the caller's title list as it was at the last notifyDataSetChanged, which is
 * what ViewPager expects while the caller edits the list.
 */
public class AddressPagerAdapter extends PagerAdapter {

    public List<View> views;
    public List<String> titles;
    public int count;

    public AddressPagerAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
        // The smaller list bounds the pages: 3 titles and 4 views give 3 pages.
        this.count = Math.min(titles.size(), views.size());
    }

    @Override
    public void notifyDataSetChanged() {
        // Recounted only here, because ViewPager throws if getCount changes without
        // notifyDataSetChanged.
        count = Math.min(titles.size(), views.size());
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // Views are reused across rebinds; adding one that still has a parent would throw.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Titles change as the user picks, so every page is rebound on notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may shrink before the next notifyDataSetChanged, so a missing title shows as "".
        return position < titles.size() ? titles.get(position) : "";
    }
}
