/*
 * Supplies the three main-screen pages to a ViewPager: position 0 is the home fragment, 1 the
 * key-list fragment and 2 the mine fragment.
 */
package app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalderia.rtcchat.mvp.ui.fragment.HomeFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.KeyFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.MineFragment;

/**
 *
 * viewpager主界面的适配器
 *
 */
public class MainPagerAdapter extends FragmentPagerAdapter {


    public MainPagerAdapter(FragmentManager fm) {

        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a new fragment. FragmentPagerAdapter only calls getItem when the
        // FragmentManager does not already hold a fragment for that position.
        switch (position) {

            case 0:
                //首页
                return new HomeFragment();
            case 1:
                //钥匙列表
                return new KeyFragment();
            case 2:
                //我的
                return new MineFragment();

        }
        return null;
    }

    @Override
    public int getCount() {

        // The count must match the cases above, since any position outside 0 to 2 gets null.
        return 3;
    }
}
