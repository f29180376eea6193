/*
 * Lists a room's people under two tabs and opens a detail screen for a chosen person. initData
 * reads the user's phone, asks the presenter for tab names, reads the room id from the intent,
 * builds the list and pager adapters over one shared roomPeople list, and then loads tab 0.
 * Selecting a tab or page calls loadPeople, which maps the position to roomType 1 or 2 and queries
 * the presenter. showMyRoomPeople refills roomPeople, moves the entry matching the user's phone
 * into myInfo and refreshes both adapters. Person clicks from either adapter end in
 * openPersonInfo.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.rtcchat.mvp.presenter.RoomPersonPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.RoomPersonInfoActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.di.component.DaggerRoomPersonComponent;
import app.di.component.RoomPersonComponent;
import app.mvp.contract.RoomPeopleView;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.RoomPeopleAdapter;
import app.ui.adapter.RoomPersonPagerAdapter;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import lib.core.common.view.callback.EventBusAware;
import app.util.ToastUtils;

import java.util.ArrayList;

public class RoomPersonActivity extends BaseActivity<RoomPersonPresenter> implements RoomPeopleView, EventBusAware, ViewPager.OnPageChangeListener, RoomPersonPagerAdapter.PersonClickListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_room_person_list)
    public RecyclerView rlRoomPersonList;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.view_top_line)
    public View viewTopLine;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_bottom_line)
    public View viewBottomLine;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Given to the pager adapter in setupList as its tab titles.
     */
    public ArrayList<String> tabTitles;
    /**
     * Shared by listAdapter and pagerAdapter, so it is cleared and refilled in place rather than
     * replaced. After a load it no longer holds the current user's entry.
     */
    public ArrayList<QueryMyRoomPeopleResponse.DataList> roomPeople;
    public RoomPeopleAdapter listAdapter;
    public RoomPersonPagerAdapter pagerAdapter;

    public String roomId;
    /**
     * The current user's entry, matched by phone in extractOwner. openPersonInfo reads it to
     * decide whether the detail screen offers management.
     */
    public QueryMyRoomPeopleResponse.DataList myInfo;
    /**
     * 1 for tab 0 and 2 for tab 1, set by loadPeople. openPersonInfo also reads it.
     */
    public int roomType = 1;
    /**
     * The user's phone; set to a string in initData so that extractOwner can call equals on it.
     */
    public String phone = "";

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_room_person;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        RoomPersonComponent.RoomPersonComponentBuilder builder = DaggerRoomPersonComponent.newBuilder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        roomPeople = new ArrayList<>();
        tabTitles = new ArrayList<>();
        // A null or empty stored phone becomes an empty string.
        phone = TextUtils.isEmpty(UserPrefs.getInstance().getUserPhone(RoomPersonActivity.this)) ? "" : UserPrefs.getInstance().getUserPhone(RoomPersonActivity.this);
        presenter.showRoleOptions();
        // Must run before loadPeople, which puts roomId into the first request.
        readRoomId();
        setTitleText();
        setupList();
        loadPeople(0);
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(boolean success, String message) {
        showToast(success, message);
    }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    /**
     * 读取房间id
     */
    public final void readRoomId() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays null when the intent has no extras or no room_id key; the request is then
            // built with a null room id.
            roomId = bundle.getString("room_id");
        }
    }

    /**
     * 设置标题
     */
    public final void setTitleText() {
        tvTitleName.setText("房屋成员");
    }

    /**
     * 初始化页面
     */
    public final void setupList() {
        rlRoomPersonList.setLayoutManager(new LinearLayoutManager(RoomPersonActivity.this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration2 itemDecoration2 = new DividerItemDecoration2(RoomPersonActivity.this, 25, Color.parseColor("#F5F5F5"));
        rlRoomPersonList.addItemDecoration(itemDecoration2);
        listAdapter = new RoomPeopleAdapter(RoomPersonActivity.this, roomPeople, R.layout.item_room_person);
        listAdapter.setOnItemClickListener(RoomPersonActivity.this);
        rlRoomPersonList.setAdapter(listAdapter);
        rlRoomPersonList.setHasFixedSize(true);

        // The pager adapter gets the same roomPeople list and also holds listAdapter, so a change
        // to the list is reflected in both.
        pagerAdapter = new RoomPersonPagerAdapter(RoomPersonActivity.this, tabTitles, roomPeople, listAdapter);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setClickListener(RoomPersonActivity.this);
        viewPager.addOnPageChangeListener(RoomPersonActivity.this);

        tabLayout.setViewPager(viewPager);
        // A tab tap and a page swipe both lead to loadPeople with the new position.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                loadPeople(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.ib_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back://返回
                finishPage();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        loadPeople(position);
    }

    public void finishPage() {
        AppManager.getInstance().finishActivity(RoomPersonActivity.class);
    }

    /**
     * 加载房间人员
     */
    public final void loadPeople(int position) {
        // Any position other than 0 or 1 falls back to type 1. For example, position 1 gives
        // roomType 2 and position 3 gives 1.
        roomType = 1;
        if (position == 0) {
            roomType = 1;
        } else if (position == 1) {
            roomType = 2;
        }
        // Reads the stored phone directly rather than the normalised phone field.
        QueryMyRoomPeopleRequest peopleRequest = new QueryMyRoomPeopleRequest(roomType, UserPrefs.getInstance().getUserPhone(RoomPersonActivity.this), roomId);
        presenter.queryRoomPeople(peopleRequest);
    }

    @Override
    public void restartSelf() {
        finishPage();
    }

    /**
     * 提取当前用户信息
     */
    public final void extractOwner() {
        // Compares each entry's telephone with the user's phone; a match is saved in myInfo and
        // removed from the shared list.
        for (int i = 0; i < roomPeople.size(); i++) {
            QueryMyRoomPeopleResponse.DataList info = roomPeople.get(i);
            if (phone.equals(info.getTelephone())) {
                myInfo = info;
                roomPeople.remove(i);
            }
        }
    }

    /**
     * 刷新数据
     */
    public final void refreshAll() {
        // Clearing in place keeps both adapters' references valid. myInfo is left as it was, so
        // the pager keeps the previous owner until a later load matches again.
        if (roomPeople != null) roomPeople.clear();
        notifyListChanged();
        updatePagerOwner();
    }

    public final void notifyListChanged() {
        if (listAdapter != null) listAdapter.notifyDataSetChanged();
    }

    public final void updatePagerOwner() {
        if (pagerAdapter != null) {
            // The pager reads the owner from its selectedPerson field, so the field is set before
            // notifyDataSetChanged.
            pagerAdapter.selectedPerson = myInfo;
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRoomPeopleNames(ArrayList<String> peopleNames) {
        tabTitles = peopleNames;
    }

    @Override
    public void showMyRoomPeople(QueryMyRoomPeopleResponse response) {
        // A null response is ignored. A non-zero code shows the server message and leaves the list
        // as it is. Code 0 with null data, a null list or an empty list empties the shown list.
        if (response == null) return;
        if (response.getCode() == 0) {
            if (response.getData() == null) {
                refreshAll();
                return;
            }
            if (response.getData().getDataList() == null) {
                refreshAll();
                return;
            }
            if (response.getData().getDataList().size() <= 0) {
                refreshAll();
                return;
            }
            // The list is cleared before appending so the previous tab's rows do not remain. For
            // example, three returned people, one of them the user, leave two rows and set myInfo
            // to the user.
            refreshAll();
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryMyRoomPeopleResponse.DataList mData = response.getData().getDataList().get(i);
                roomPeople.add(mData);
            }
            extractOwner();
            notifyListChanged();
            updatePagerOwner();
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= roomPeople.size()) return;
        QueryMyRoomPeopleResponse.DataList person = roomPeople.get(position);
        openPersonInfo(person, myInfo);
    }

    public final void openPersonInfo(QueryMyRoomPeopleResponse.DataList person, QueryMyRoomPeopleResponse.DataList owner) {
        // Management is offered only on roomType 1 and only when the owner entry exists with
        // user_type "1". For example, roomType 1 with owner type "1" gives true, while roomType 2
        // gives false whatever the owner is.
        boolean showManage = roomType != 2 && !(owner == null || TextUtils.isEmpty(owner.getUser_type()) || !("1".equals(owner.getUser_type())));

        Intent intent = new Intent(RoomPersonActivity.this, RoomPersonInfoActivity.class);
        intent.putExtra("owner", showManage);
        intent.putExtra("phone", person.getTelephone());
        intent.putExtra("user_type", person.getUser_type());
        intent.putExtra("user_id", person.getId());
        launchActivity(intent);
    }

    @Override
    public void onPersonClick(QueryMyRoomPeopleResponse.DataList person) {
        // Null people from the pager are ignored.
        if (person != null) openPersonInfo(person, myInfo);
    }
}
