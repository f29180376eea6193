/*
 * Supplies a fixed two-page pager: position 0 is a ComplaintOpinionFragment and position 1 a
 * MineComplaintOpinionFragment, each created new whenever FragmentPagerAdapter asks for that
 * position.
 */
package app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest.ComplaintOpinionFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest.MineComplaintOpinionFragment;

public class ComplaintPagerAdapter extends FragmentPagerAdapter {
    public ComplaintPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 or 1; getCount keeps the pager to those two.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new ComplaintOpinionFragment();
                break;
            case 1:
                //我的意见
                fragment = new MineComplaintOpinionFragment();
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the positions handled in getItem.
        return 2;
    }
}
