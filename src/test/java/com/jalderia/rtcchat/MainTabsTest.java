/*
 * Logs in through the test servers and drives MainCommonActivity's tab pager in Robolectric,
 * clicking one entry on each of the three tabs and checking which screen the click starts. opened
 * polls the application for the next started activity and returns its class name.
 * getNextStartedActivity removes that start from the queue, so a start left unread would be taken
 * by the next check. The second test logs in as a different phone, moves to the mine tab and waits
 * until the complaint entry exists with visibility GONE.
 */
package com.jalderia.rtcchat;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalderia.rtcchat.mvp.ui.activity.MainCommonActivity;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.MineReservationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReservationReviewActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.HomeFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.KeyFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main tabs, from the login: one screen of each tab, reached through its button or menu (the mine tab's list among them). */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Waits for the next started activity and returns its class name, consuming that start so the
     * next call reads a newer one.
     */
    static String opened(Application app) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void eachTabOpensItsScreens() throws Exception {
        TestServers.loginAs("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        MainCommonActivity main = Robolectric.buildActivity(MainCommonActivity.class).setup().get();
        // The tabs live in MainFragment inside the container, and each tab page is one of its
        // child fragments.
        MainFragment tabs = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        HomeFragment home = null;
        // Keeps the last HomeFragment among the children. If none is there, home stays null and
        // the onItemClick call below throws.
        for (android.support.v4.app.Fragment f : tabs.getChildFragmentManager().getFragments()) {
            home = f instanceof HomeFragment ? (HomeFragment) f : home;
        }
        android.support.v7.widget.RecyclerView list = main.findViewById(R.id.rl_home_list);
        // Waits until the home list has at least one row, because onItemClick(0) needs an item at
        // position 0.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        home.onItemClick(0);
        // Only peeks at the started screen and then clears the queue, so the start caused by the
        // home item cannot be read as the start checked on the key tab.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).clearNextStartedActivities();

        tabs.viewPager.setCurrentItem(1);
        // Pages of a FragmentPagerAdapter are tagged android:switcher:<pager id>:<position>, so
        // this tag fetches the page at position 1.
        KeyFragment keys = (KeyFragment) tabs.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + tabs.viewPager.getId() + ":1");
        waitFor(() -> keys.keyList.size() == 4);        // the tab loads its keys as it slides in
        main.findViewById(R.id.tv_door_message).performClick();
        assertEquals(MessageNoticeActivity.class.getName(), opened(app));

        tabs.viewPager.setCurrentItem(2);
        // The mine tab's views exist only once its page is created, so the entry is looked up
        // again after the wait.
        waitFor(() -> main.findViewById(R.id.rl_setting) != null);
        main.findViewById(R.id.rl_setting).performClick();
        assertEquals(AboutAppActivity.class.getName(), opened(app));
        android.support.v7.widget.RecyclerView menu = main.findViewById(R.id.rv_mine_list);
        // The mine menu should have seven rows. Rows 1 and 2 are then tapped by position, so
        // reordering the menu shifts what these checks open.
        waitFor(() -> menu.getChildCount() == 7);
        assertEquals("我的预约", ((TextView) menu.getChildAt(1).findViewById(R.id.tv_mine_item)).getText().toString());
        menu.getChildAt(1).performClick();
        assertEquals(MineReservationActivity.class.getName(), opened(app));
        menu.getChildAt(2).performClick();
        assertEquals(ReservationReviewActivity.class.getName(), opened(app));
    }

    /** The mine tab hides the complaint entry where the estate's settings turn complaints off. */
    @Test
    public void mineTabHidesWhatTheEstateTurnsOff() throws Exception {
        TestServers.loginAs("13800000003");
        MainCommonActivity main = Robolectric.buildActivity(MainCommonActivity.class).setup().get();
        MainFragment tabs = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        tabs.viewPager.setCurrentItem(2);
        // Succeeds only once the entry exists and is GONE; while the entry stays visible, the wait
        // keeps polling.
        waitFor(() -> main.findViewById(R.id.rl_property_complaint) != null
                && main.findViewById(R.id.rl_property_complaint).getVisibility() == View.GONE);
    }
}
