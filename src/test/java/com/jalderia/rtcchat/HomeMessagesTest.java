/*
 * Drives the home fragment, the usage help screens and the message screens through Robolectric
 * after logging in through TestServers. Each screen is built from the same Intent an earlier tap
 * produced, so every test follows the program's own route from list to detail. tapRow and started
 * work as a pair: a tap records a started Intent, and started pops it so the next screen can be
 * opened from it or its absence asserted. Data comes from the server asynchronously, so each check
 * on loaded content first waits with waitFor.
 */
package com.jalderia.rtcchat;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jalderia.common.view.CarouselView;
import com.jalderia.rtcchat.entity.HomeListEntity;
import com.jalderia.rtcchat.mvp.ui.activity.SelectPlotActivity;
import com.jalderia.rtcchat.mvp.ui.activity.message.AccordingTypeShowMessageActivity;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageDetailActivity;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpDetailActivity;
import com.jalderia.rtcchat.mvp.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.jalderia.rtcchat.TestServers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home, messages, usage help: each screen started the way the program reaches it, against
 * the gateway stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMessagesTest {

    @Before
    public void login() throws Exception {
        // Runs before every test so each screen's requests go out as a logged-in user.
        TestServers.loginAs("13800000001");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives create, start and resume, so views are bound and first requests are sent
        // when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lays the list out and taps the row at the position, as a finger would. */
    static void tapRow(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout; without measuring and laying
        // out, findViewHolderForAdapterPosition returns null and the click throws. A 1080 by 1920
        // area is large enough for the first rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The screen the last tap asked for. */
    static Intent started() {
        // Pops the next recorded start, so each call consumes one Intent; it returns null when
        // nothing was started, which the care-list test relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeShowsServerBannersAndNewestNoticesAndItsTapsOpenTheNoticesAndTheHelp() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        CarouselView banners = home.getView().findViewById(R.id.banner_view);
        RecyclerView notices = home.getView().findViewById(R.id.rl_home_list);
        ViewFlipper headlines = home.getView().findViewById(R.id.viewFlipper);
        // One built-in banner, then the two the server has; the emergency notice heads the page.
        waitFor(() -> banners.items.size() == 3 && notices.getAdapter().getItemCount() == 3);
        // Only one headline is flipped through, and its text must be the emergency notice's.
        assertEquals(1, headlines.getChildCount());
        assertEquals("台风将至，请关好门窗，勿在户外逗留。", ((TextView) headlines.getChildAt(0)
                .findViewById(R.id.tv_community_news_headline)).getText().toString());

        tapRow(notices, 0);
        // The row's click passes its entity under broadcast_data; its type 2 and title are checked
        // against the first server notice.
        HomeListEntity row = started().getParcelableExtra("broadcast_data");
        assertEquals("台风预警", row.getMsgTypeTitle());
        assertEquals(2, row.getMsgType());
        // The first banner is the built-in one, and it leads to usage help rather than a server
        // link.
        banners.imageViews.get(0).performClick();
        assertEquals(UseHelpActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void helpTopicShowsItsPagesAndGoOpensTheFunctionAndClosesTheHelp() throws Exception {
        UseHelpActivity help = open(UseHelpActivity.class, new Intent());
        // Seven help topics are listed, without waiting, so the list is filled without a server
        // round trip.
        assertEquals(7, help.adapter.getItemCount());
        tapRow(help.rvUseHelp, 0);
        UseHelpDetailActivity detail = open(UseHelpDetailActivity.class, started());
        assertEquals("住户如何申请钥匙", detail.tvTitleName.getText().toString());
        // The counter reads current page over total, one-based: page index 0 of 3 shows 1/3.
        assertEquals("1/3", detail.tvCount.getText().toString());

        // The second page has nothing to open: its go button is hidden.
        detail.mViewPager.setCurrentItem(1);
        assertEquals("2/3", detail.tvCount.getText().toString());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between pages.
        assertEquals(View.INVISIBLE, detail.tvGoApply.getVisibility());
        // Returning to the first page first, because its go button is the one that opens a
        // function.
        detail.mViewPager.setCurrentItem(0);
        detail.tvGoApply.performClick();
        // The go button opens SelectPlotActivity and, as the wait below shows, also finishes both
        // the detail and the help list.
        assertEquals(SelectPlotActivity.class.getName(), started().getComponent().getClassName());
        // Waiting also runs the queued re-enable of the debounced buttons for the next test.
        waitFor(() -> detail.isFinishing() && help.isFinishing());
    }

    @Test
    public void careAlertOpensTheCareListWhichHasNoDetail() throws Exception {
        MessageNoticeActivity notice = open(MessageNoticeActivity.class, new Intent());
        // One care record from the server; the empty-state view is hidden only once data has
        // arrived.
        waitFor(() -> notice.concernRecords.size() == 1);
        assertEquals(View.GONE, notice.rl_not_data.getVisibility());
        tapRow(notice.rlMessageNoticeList, 0);
        Intent intent = started();
        assertEquals(AccordingTypeShowMessageActivity.class.getName(), intent.getComponent().getClassName());

        // The Intent the tap produced is reused as is, so the title and type come from what the
        // notice list handed over.
        AccordingTypeShowMessageActivity list = open(AccordingTypeShowMessageActivity.class, intent);
        assertEquals("我的关爱", list.tv_title_name.getText().toString());
        waitFor(() -> list.messages.size() == 1);
        assertEquals("阳光花园", list.messages.get(0).getResidentialName());
        tapRow(list.rcvMessage, 0);
        // Care messages open nothing: no activity start is recorded after the tap.
        assertNull(started());
    }

    @Test
    public void noticeListPagesOnRefreshAndOpensTheDetail() throws Exception {
        // What the home list hands over for a row of type 1 (property notices).
        HomeListEntity row = new HomeListEntity(1, "停水通知", "", "", 0);
        AccordingTypeShowMessageActivity list = open(AccordingTypeShowMessageActivity.class,
                new Intent().putExtra("broadcast_data", row));
        waitFor(() -> list.messages.size() == 1);
        // With rows present, the swipe-refresh container stays visible; the unknown-type test
        // expects it hidden.
        assertEquals(View.VISIBLE, list.mSwipeRefreshLayout.getVisibility());

        list.onRefresh();
        waitFor(() -> "已是最新！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Refreshing when nothing newer exists shows the up-to-date toast and leaves the single
        // row, with no duplicate appended.
        assertEquals(1, list.messages.size());

        tapRow(list.rcvMessage, 0);
        MessageDetailActivity detail = open(MessageDetailActivity.class, started());
        // The content is filled asynchronously, so the wait is on its text length before
        // comparing.
        waitFor(() -> detail.tvMessageContent.getText().length() > 0);
        assertEquals("本周六9:00-12:00 1栋、2栋停水检修。", detail.tvMessageContent.getText().toString());
        assertEquals("阳光物业", detail.tvMessageTitle.getText().toString());
        // This notice has no attached list, so that section is GONE.
        assertEquals(View.GONE, detail.rcvList.getVisibility());
    }

    @Test
    public void unknownTypeShowsTheEmptyViewAndAMissingNoticeTheServerMessage() throws Exception {
        AccordingTypeShowMessageActivity list = open(AccordingTypeShowMessageActivity.class,
                new Intent().putExtra("broadcast_data", new HomeListEntity(9, "其他", "", "", 0)));
        waitFor(() -> list.rl_not_data.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.mSwipeRefreshLayout.getVisibility());

        // An Intent with no extras identifies no notice; the detail shows the server's not-found
        // message as a toast and swaps the scroll view for the empty view.
        MessageDetailActivity detail = open(MessageDetailActivity.class, new Intent());
        waitFor(() -> "消息不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, detail.rl_not_data.getVisibility());
        assertEquals(View.GONE, detail.scrollView.getVisibility());
    }
}
