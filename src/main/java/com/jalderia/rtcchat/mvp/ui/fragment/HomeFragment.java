/*
 * Drives the home screen: a banner carousel, a flipper of emergency broadcasts and a list of
 * ordinary messages, each filled by presenter callbacks. On initData the fragment sets up the
 * title bar and list, asks the presenter for default banners and requests emergency broadcasts.
 * showNewestMessages handles that reply, then requests ordinary messages and fills homeList from
 * the second reply. showBannerList shows banners and then requests server banners, whose rows
 * showBanner hands back to the presenter, while showItemList swaps new banner data into the
 * carousel. homeList and broadcastList are shared by the callbacks, the adapter and the click
 * handlers, which look items up by position.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.view.CarouselView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.HomeListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryNewestMessageByTypeRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryWxAppBannerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryNewestMessageByTypeResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryWxAppBannerResponse;
import com.jalderia.rtcchat.mvp.presenter.HomePresenter;
import com.jalderia.rtcchat.mvp.ui.activity.message.AccordingTypeShowMessageActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.modules.common.entity.BannerItem;
import lib.core.common.view.callback.EventBusAware;
import app.util.StatusBarUtils;
import app.util.StatusBarUtils2;
import app.util.ToastUtils;
import app.modules.chat.di.component.DaggerHomeComponent;
import app.di.component.HomeComponent;
import app.mvp.contract.HomeView;
import app.ui.adapter.HomeListAdapter;
import app.ui.adapter.DividerItemDecoration2;
import app.notification.UserPrefs;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, EventBusAware, CarouselView.OnPageItemClickListener {
    /**
     * Last emergency flag passed to buildBroadcastRequest: 1 for the request whose reply fills the
     * flipper, 0 for the one whose reply fills the list.
     */
    private int isEmergency = 1;
    /**
     * Parsed from UserPrefs in initData; stays 0 when no id is stored.
     */
    private int userId = 0;
    @BindView(R.id.banner_view)
    CarouselView bannerView;
    @BindView(R.id.rl_home_list)
    RecyclerView rlHomeList;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rl_community_news_headline)
    RelativeLayout rlCommunityNewsHeadline;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_community_news_headline)
    TextView tv_community_news_headline;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    /**
     * Kept in the same order as the flipper's children, so a displayed child index maps straight
     * to an entry here.
     */
    private ArrayList<QueryNewestMessageByTypeResponse.BroadcastList> broadcastList;
    private ArrayList<QueryWxAppBannerResponse.Rows> bannerRows;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place, never
     * replaced, and each change is followed by refreshAdapter.
     */
    private ArrayList<HomeListEntity> homeList;
    private HomeListAdapter adapter;

    /**
     * Does nothing until initHomeList has created the adapter.
     */
    private void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts the two-step load: the emergency query goes first, and its reply triggers the
     * ordinary query.
     */
    private void loadBroadcastList() {
        presenter.queryNewestMessage(buildBroadcastRequest(1));
    }

    @Override
    public void showBannerList(ArrayList<BannerItem> dataList) {
        // Shows the given items first, then asks the server for banners so they can replace these.
        bannerView.setData(dataList, 3000, 0);
        requestBanners();
    }

    @Override
    public void showItemList(ArrayList<BannerItem> dataList) {
        // Ignores null or empty data, so a fetch with nothing in it leaves the current pages in
        // place; also returns once the views are unbound.
        if (bannerView == null) {
            return;
        }
        if (dataList == null) {
            return;
        }
        if (dataList.size() <= 0) {
            return;
        }
        bannerView.updateData(dataList);
    }

    private QueryNewestMessageByTypeRequest buildBroadcastRequest(int isEmergency) {
        // Stores the flag as a side effect, so the field always holds the type of the most recent
        // request; the user type is fixed at 1.
        this.isEmergency = isEmergency;
        QueryNewestMessageByTypeRequest request = new QueryNewestMessageByTypeRequest();
        request.setUserId(userId);
        request.setUserType(1);
        request.setIsEmergency(this.isEmergency);
        return request;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop clears autoPlay, so the flag is set again here before the carousel restarts.
        if (bannerView != null) {
            bannerView.autoPlay = true;
            bannerView.startAutoPlay();
        }
        Log.v("==home===", "onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerView != null) {
            // Only the flag is cleared; onResume sets it again and calls startAutoPlay.
            bannerView.autoPlay = false;
        }
        Log.v("==home===", "onStop");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWindow();
        // An empty stored id becomes "0"; any other value must parse as an int, or Integer.valueOf
        // throws NumberFormatException.
        userId = Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getUserId(getActivity())) ? "0" : UserPrefs.getInstance().getUserId(getActivity()));
        bannerRows = new ArrayList();
        homeList = new ArrayList();
        broadcastList = new ArrayList();
        // The lists must exist before initHomeList, because the adapter keeps the homeList
        // instance.
        initHomeList();
        presenter.showDefaultBanners();
        loadBroadcastList();
    }

    /**
     * 接收到获取banner数据
     */
    @Override
    public void showBanner(QueryWxAppBannerResponse banner) {
        if (banner == null) {
            return;
        }
        // Only code 0 is handled; other codes, missing data and empty rows leave bannerRows and
        // the carousel unchanged.
        if (banner.getCode() == 0) {
            if (banner.getData() == null) {
                return;
            }
            if (banner.getData().getRows() == null) {
                return;
            }
            if (banner.getData().getRows().size() <= 0) {
                return;
            }
            if (bannerRows == null) {
                return;
            }
            // Cleared before copying, so each fetch replaces the rows instead of appending to
            // them.
            bannerRows.clear();
            for (int i = 0; i < banner.getData().getRows().size(); i++) {
                QueryWxAppBannerResponse.Rows rowItem = banner.getData().getRows().get(i);
                bannerRows.add(rowItem);
            }
            //展示数据
            if (presenter != null) {
                // Hands the copied rows to the presenter; the same bannerRows list is reused
                // across fetches.
                presenter.showBanners(bannerRows);
            }
        }
    }

    @Override
    public void showNewestMessages(QueryNewestMessageByTypeResponse response, int emergency) {
        // A null response only shows a server error toast and leaves both lists as they are.
        if (response == null) {
            ToastUtils.showShort("服务器错误！");
            return;
        }
        if (response.getCode() == 0) {
            // The emergency branch skips a missing data or broadcast list but still goes on to the
            // ordinary query below.
            if (emergency == 1) {
                // Cleared even when the reply has no list, so the flipper falls back to the plain
                // headline text.
                clearBroadcastList();
                if (response.getData() != null && response.getData().getBroadcastList() != null) {
                    for (int i = 0; i < response.getData().getBroadcastList().size(); i++) {
                        QueryNewestMessageByTypeResponse.BroadcastList message = response.getData().getBroadcastList().get(i);
                        broadcastList.add(message);
                    }
                }
                refreshNewsFlipper();
                //紧急消息加载完后再加载普通消息列表
                presenter.queryNewestMessage(buildBroadcastRequest(0));
            } else if (emergency == 0) {
                // Missing data and an empty list both empty the message list and refresh it, so
                // stale items do not stay visible.
                if (response.getData() == null) {
                    clearHomeList();
                    refreshAdapter();
                    return;
                }
                if (response.getData().getBroadcastList() == null || response.getData().getBroadcastList().size() <= 0) {
                    clearHomeList();
                    refreshAdapter();
                    return;
                }
                clearHomeList();
                for (int i = 0; i < response.getData().getBroadcastList().size(); i++) {
                    QueryNewestMessageByTypeResponse.BroadcastList message = response.getData().getBroadcastList().get(i);
                    HomeListEntity entity = new HomeListEntity();
                    // Each broadcast becomes a list entry with its own type; isEmergency is not
                    // copied here, unlike on the flipper click path.
                    entity.setMsgTypeTitle(message.getTitle());
                    entity.setMsgContent(message.getContent());
                    entity.setMsgType(message.getType());
                    entity.setMsgDate(message.getCreateTime());
                    homeList.add(entity);
                }
                refreshAdapter();
            }
        } else {
            // A non-zero code empties the list and shows the server's message, or a default text
            // when it is empty; the flipper is left as it was, and after an emergency reply no
            // ordinary query follows.
            clearHomeList();
            refreshAdapter();
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未获取到数据！" : response.getMessage());
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions outside the current list, for example after a refresh has shrunk it, are
        // ignored.
        if (position < 0 || position >= homeList.size()) {
            return;
        }
        HomeListEntity entity = homeList.get(position);
        openMessageDetail(entity);
    }

    private View.OnClickListener newsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (viewFlipper == null) {
                return;
            }
            // Relies on refreshNewsFlipper adding one child per broadcast in list order: with
            // three broadcasts, displayed child 2 is broadcastList entry 2.
            int itemIndex = viewFlipper.getDisplayedChild();
            if (itemIndex < 0 || itemIndex >= broadcastList.size()) {
                return;
            }
            HomeListEntity entity = new HomeListEntity();
            QueryNewestMessageByTypeResponse.BroadcastList broadcast = broadcastList.get(itemIndex);
            // Every flipper item opens with type 1000 rather than the broadcast's own type; a null
            // entry opens with only that type set.
            entity.setMsgType(1000);
            if (broadcast != null) {
                entity.setMsgContent(broadcast.getContent());
                entity.setMsgDate(broadcast.getCreateTime());
                entity.setIsEmergency(broadcast.getIsEmergency());
                entity.setMsgTypeTitle(broadcast.getTitle());
            }
            openMessageDetail(entity);
        }
    };

    private void openMessageDetail(HomeListEntity entity) {
        // The entity goes as a Parcelable extra under "broadcast_data", and the screen is started
        // through AppManager.
        Intent intent = new Intent(getActivity(), AccordingTypeShowMessageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("broadcast_data", entity);
        intent.putExtras(bundle);
        AppManager.getInstance().startActivity(intent);
    }

    private void initWindow() {
        StatusBarUtils.getInstance().setStatusBarMode(getActivity().getWindow(), true);
        StatusBarUtils2.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.common_color_1A4C86));
        // The title bar's back button is hidden on this screen.
        ibBack.setVisibility(View.GONE);
        tvTitleName.setText("蓝湾家园");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        // Only "slide_listener_home" triggers a reload, because that string always passes the
        // first check; every other string is ignored. A reload fetches banners again and restarts
        // the emergency-then-ordinary chain.
        if (!"update_banner_img".equals(message) && "slide_listener_home".equals(message)) {
            Log.v(TAG, "==SLIDE_LISTENER_HOME==");
            requestBanners();
            loadBroadcastList();
        }
    }

    private void refreshNewsFlipper() {
        // With no broadcasts, the flipper is hidden and the static headline is shown instead.
        if (broadcastList == null || broadcastList.size() <= 0) {
            if (viewFlipper != null)
                viewFlipper.setVisibility(View.GONE);
            if (tv_community_news_headline != null)
                tv_community_news_headline.setVisibility(View.VISIBLE);
            return;
        }
        if (viewFlipper == null)
            return;
        viewFlipper.setVisibility(View.VISIBLE);
        tv_community_news_headline.setVisibility(View.GONE);
        // Children are rebuilt from scratch so their indices stay aligned with broadcastList.
        viewFlipper.removeAllViews();
        for (int i = 0; i < broadcastList.size(); i++) {
            QueryNewestMessageByTypeResponse.BroadcastList item = (QueryNewestMessageByTypeResponse.BroadcastList) broadcastList.get(i);
            // The id looked up belongs to the inflated item, not to the fragment's own headline
            // view that has the same id.
            View view = View.inflate(getActivity(), R.layout.home_fliper_textview, null);
            view.setOnClickListener(newsClickListener);
            TextView textView = view.findViewById(R.id.tv_community_news_headline);
            String temStr = item.getContent();
            if (!TextUtils.isEmpty(temStr)) {
                // Newlines are removed, so multi-line content is shown as one run of text.
                temStr = temStr.replace("\n", "");
            }
            textView.setText(temStr);
            viewFlipper.addView(view);
        }
        // A single item is shown without flipping; two or more items cycle.
        if (broadcastList.size() <= 1) {
            if (viewFlipper != null)
                viewFlipper.stopFlipping();
        } else {
            if (viewFlipper != null)
                viewFlipper.startFlipping();
        }
    }

    private void clearBroadcastList() {
        if (broadcastList == null)
            return;
        broadcastList.clear();
    }

    private void clearHomeList() {
        if (homeList == null)
            return;
        homeList.clear();
    }

    @OnClick({R.id.rl_community_news_headline})
    public void onClick() {

    }

    private void requestBanners() {
        if (presenter != null)
            presenter.queryWxAppBanner(new QueryWxAppBannerRequest());
    }

    private void initHomeList() {
        if (bannerView != null) {
            bannerView.setOnPageItemClickListener(this);
        }
        // Vertical list with a divider of size 20 in #F5F5F5 between rows.
        rlHomeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlHomeList.addItemDecoration(new DividerItemDecoration2(getActivity(), 20, Color.parseColor("#F5F5F5")));
        // The adapter holds the homeList instance, so in-place edits appear after
        // notifyDataSetChanged; item clicks come back to onItemClick.
        adapter = new HomeListAdapter(getActivity(), homeList, R.layout.home_body_list_item);
        adapter.setOnItemClickListener(this);
        rlHomeList.setAdapter(adapter);
        rlHomeList.setHasFixedSize(true);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component is built from the app component and this fragment for its module,
        // then injects this fragment's dependencies.
        HomeComponent.Builder builder = DaggerHomeComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void onPageItemClick(int position) {
        // Only the first banner page reacts to clicks, opening the help screen.
        if (position == 0) {
            launchActivity(UseHelpActivity.class);
        }
    }

    @Override
    public void registerEventBus() {
        // While registered, receiveMessage gets String events on the main thread.
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }
}
