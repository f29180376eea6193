/*
 * Walks the user through choosing a district, a residential community, a building and a room, then
 * opens the key application screen with the chosen ids and names. The city comes from device
 * location, a city list, an intent extra or a search result, and each successful area reply from
 * the presenter rebuilds areaList. Each level is a RecyclerView page in one ViewPager, and
 * tabTitles holds the tab titles. A row click asks the presenter for the next level. The matching
 * show* callback stores the returned rows as children of the clicked bean, and the on*Selected
 * method copies them into the next page's list. When initialRows is set, the code picks the
 * district and community by id without user clicks.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.common.view.NoScrollViewPager;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.AddressSelBean;
import com.jalderia.rtcchat.entity.AddressSelBean.AreaBean;
import com.jalderia.rtcchat.entity.AddressSelBean.AreaBean.SmallAreaBean;
import com.jalderia.rtcchat.entity.AddressSelBean.AreaBean.SmallAreaBean.FloorBuildingBean;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse.Rows;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryAreaListByCityNameRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryCityListResquest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryAreaListByCityNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryCityListResponse;
import com.jalderia.rtcchat.mvp.presenter.SelectPlotPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jalderia.rtcchat.mvp.ui.activity.search.SearchActivity;

import app.di.component.SelectPlotComponentImpl;
import app.di.component.SelectPlotComponent;
import app.listener.IndicesListener;
import app.mvp.contract.AreaSelectView;
import app.core.chat.mvp.ui.adapter.AddressPagerAdapter;
import app.core.chat.mvp.ui.adapter.BuildingAdapter;
import app.ui.adapter.CityAdapter;
import app.ui.adapter.CityListAdapter;
import app.ui.adapter.FloorBuildingAdapter;
import app.core.chat.mvp.ui.adapter.ResidentialAdapter;
import app.ui.dialog.CityConfirmDialog;
import app.ui.dialog.SimpleChoiceDialog;
import app.core.common.event.EventBusUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the city list's click listener, the listener of both choice
 * dialogs and the pager's page listener, so most entry points below are callbacks rather than
 * direct calls.
 */
public class SelectPlotActivity extends BaseActivity<SelectPlotPresenter> implements AreaSelectView, CityConfirmDialog.CityChoiceListener, EventBusAware, ViewPager.OnPageChangeListener, SimpleChoiceDialog.ChoiceListener {
    //region
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.rl_search)
    public RelativeLayout rlSearch;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.iv_select_city)
    public ImageView ivSelectCity;
    @BindView(R.id.layout_select_city)
    public RelativeLayout layoutSelectCity;
    @BindView(R.id.rlv_select_city)
    public RecyclerView rlvSelectCity;
    @BindView(R.id.ll_select_city_item)
    public LinearLayout llSelectCityItem;
    @BindView(R.id.tv_location_city)
    public TextView tvLocationCity;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.rl_location)
    public RelativeLayout rlLocation;
    @BindView(R.id.rl_select_city)
    public RelativeLayout rlSelectCity;
    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.tv_sel_community)
    public TextView tvSelCommunity;
    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager_location)
    public NoScrollViewPager viewpagerLocation;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.rl_not_sel_area_room)
    public RelativeLayout rl_not_sel_area_room;
    //endregion
    public IndicesListener selectionListener;
    /**
     * All four pages are inflated from the same layout, and each RecyclerView is found by the same
     * id inside its own page.
     */
    public View areaPageView, residentialPageView, buildingPageView, roomPageView;
    public ArrayList<QueryCityListResponse.DataList> cityList;
    /**
     * residentialList, buildingList and roomList hold the same bean objects as the children of the
     * currently open node in this tree, so a status flag set through either path changes one
     * object.
     */
    public List<AddressSelBean> areaList;
    public List<AreaBean> residentialList;
    public List<SmallAreaBean> buildingList;
    public List<FloorBuildingBean> roomList;
    public List<View> pageViews;
    /**
     * One title per tab, with index 0 to 3 for district, community, building and room. The
     * placeholder title marks the level still to choose, and the list's size decides which indices
     * the set and remove calls below may touch.
     */
    public List<String> tabTitles;
    public RecyclerView areaRecycler, residentialRecycler, buildingRecycler, roomRecycler;
    public AddressPagerAdapter pagerAdapter;
    public CityListAdapter cityAdapter;
    public CityAdapter areaAdapter;
    public ResidentialAdapter residentialAdapter;
    public BuildingAdapter buildingAdapter;
    public FloorBuildingAdapter roomAdapter;
    /**
     * Filled by showMessage from the location result and used as the first segment of the address
     * string; it stays empty when no location arrived.
     */
    public String locationCity = "";
    /**
     * Row last clicked or found by id at each level, where -1 means none. These index both the
     * page lists and the areaList tree.
     */
    public int areaIndex = -1;
    public int residentialIndex = -1;
    public int buildingIndex = -1;
    public int roomIndex = -1;
    /**
     * Set at the start of initData and checked by refreshSelection.
     */
    public boolean initialized;
    /**
     * Record used to pick the district and community by id. useInitialRows gates it, and every
     * manual row click or toolbar action clears the flag.
     */
    public Rows initialRows;
    public boolean useInitialRows = false;
    /**
     * Row whose status flag is currently on at each level, or -1. A new click compares against it
     * to turn the old flag off.
     */
    public int selectedAreaIndex = -1;
    public int selectedResidentialIndex = -1;
    public int selectedBuildingIndex = -1;
    public int selectedRoomIndex = -1;
    /**
     * Search result waiting for its city's area list; showAreasByCity copies these four fields
     * into initialRows, useInitialRows, areaIndex and residentialIndex.
     */
    public Rows pendingRows;
    public boolean usePendingRows = false;
    public int pendingAreaIndex = -1;
    public int pendingResidentialIndex = -1;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_plot;
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initialized = true;
        areaList = new ArrayList<>();
        cityList = new ArrayList<>();
        // The tab list starts with a single placeholder so the first page has a title before any
        // district is chosen.
        tabTitles = new ArrayList<>();
        tabTitles.add("请选择");
        // Must run before applyInitialLocation, which branches on the initialRows it sets.
        readIntentExtras();
        applyInitialLocation();
        // The adapters keep the list instances passed to them, so areaList and cityList are
        // created first.
        setupCityList();
        setupPages();
    }

    @Override
    public void closePage() {
        closeActivity(SelectPlotActivity.class);
    }

    /**
     * Keeps only the parcelable under apply_key_scan_data, as initialRows. With no extras,
     * initialRows stays null and the location path is taken.
     */
    public final void readIntentExtras() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            int skipType = extras.getInt("skip_type");
            String communityId = extras.getString("communityId", "");
            String communityName = extras.getString("communityName", "");
            initialRows = extras.getParcelable("apply_key_scan_data");
        }
    }

    public final void applyInitialLocation() {
        tvTitleName.setText("选择小区");
        // With initialRows, areas for its city are requested and auto-selection is switched on; if
        // its city is empty, nothing is requested at all.
        if (initialRows != null) {
            useInitialRows = true;
            if (!TextUtils.isEmpty(initialRows.getCity())) {
                loadAreasByCity(initialRows.getCity());
            }
        } else {
            checkLocationPermission();
        }
    }

    @Override
    public void showLoading(boolean showMessage, String message) {
        showLoadingDialog(showMessage, message);
    }

    /**
     * City row click. The name "市辖区" is sent unchanged; any other name has every "市" removed, e.g.
     * "杭州市" becomes "杭州". Positions outside cityList are ignored.
     */
    @Override
    public void onItemClick(int position) {
        if (position >= 0 && position < cityList.size()) {
            QueryCityListResponse.DataList city = cityList.get(position);
            String cityName = TextUtils.isEmpty(city.getCityname()) ? "" : city.getCityname();
            if ("市辖区".equals(cityName)) {
                mPresenter.queryAreaList(new QueryAreaListByCityNameRequest(cityName));
            } else {
                String formattedCity = cityName.replace("市", "");
                mPresenter.queryAreaList(new QueryAreaListByCityNameRequest(formattedCity));
            }
        }
    }

    public final void setupCityList() {
        cityAdapter = new CityListAdapter(this, cityList, R.layout.item_area_selected);
        rlvSelectCity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cityAdapter.setOnItemClickListener(this);
        rlvSelectCity.setAdapter(cityAdapter);
    }

    /**
     * The order of pageViews fixes page 0 as district, 1 as community, 2 as building and 3 as
     * room, which the tab indices and onPageSelected rely on. The setup*List calls create the
     * lower lists, so they must finish before any presenter reply is handled.
     */
    public final void setupPages() {
        areaPageView = LayoutInflater.from(this).inflate(R.layout.cu_address_picker_recyclerview_layout, null, false);
        residentialPageView = LayoutInflater.from(this).inflate(R.layout.cu_address_picker_recyclerview_layout, null, false);
        buildingPageView = LayoutInflater.from(this).inflate(R.layout.cu_address_picker_recyclerview_layout, null, false);
        roomPageView = LayoutInflater.from(this).inflate(R.layout.cu_address_picker_recyclerview_layout, null, false);
        areaRecycler = areaPageView.findViewById(R.id.rv_cu_recyclerview);
        residentialRecycler = residentialPageView.findViewById(R.id.rv_cu_recyclerview);
        buildingRecycler = buildingPageView.findViewById(R.id.rv_cu_recyclerview);
        roomRecycler = roomPageView.findViewById(R.id.rv_cu_recyclerview);
        pageViews = new ArrayList<>();
        pageViews.add(areaPageView);
        pageViews.add(residentialPageView);
        pageViews.add(buildingPageView);
        pageViews.add(roomPageView);
        pagerAdapter = new AddressPagerAdapter(pageViews, tabTitles);
        viewpagerLocation.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewpagerLocation);
        setupAreaList();
        setupResidentialList();
        setupBuildingList();
        setupRoomList();
    }

    public final void setupAreaList() {
        areaAdapter = new CityAdapter(this, areaList, R.layout.item_area_selected);
        areaRecycler.setAdapter(areaAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        areaRecycler.setLayoutManager(layoutManager);
        areaAdapter.setOnItemClickListener(new EventBusAware() {
            @Override
            public void onItemClick(int k) {
                Log.e("AreaPickerView", selectedAreaIndex + "~~~" + selectedResidentialIndex + "~~~" + selectedBuildingIndex + "~~~~~~" + selectedRoomIndex);
                // A manual click stops the id-based automatic selection.
                useInitialRows = false;
                // The lower lists are emptied now, but their adapters are refreshed only when the
                // community reply reaches onAreaSelected.
                residentialList.clear();
                buildingList.clear();
                roomList.clear();
                areaList.get(k).setStatus(true);
                areaIndex = k;
                // The previous district's flag is cleared only when it differs from the clicked
                // one; clicking the same district again keeps it set.
                if (selectedAreaIndex != -1) {
                    if (selectedAreaIndex != areaIndex) {
                        areaList.get(selectedAreaIndex).setStatus(false);
                        Log.e("AreaPickerView", "清空");
                    }
                }
                // Switching district clears the flags of the previously chosen community, building
                // and room through the old district's tree. If a path no longer exists, the
                // exception skips the remaining clears, and the lower selected indices are reset
                // to -1 either way.
                if (k != selectedAreaIndex) {
                    try {
                        if (selectedResidentialIndex != -1) {
                            areaList.get(selectedAreaIndex).getChildren().get(selectedResidentialIndex).setStatus(false);
                        }
                        if (selectedBuildingIndex != -1) {
                            areaList.get(selectedAreaIndex).getChildren().get(selectedResidentialIndex).getChildren().get(selectedBuildingIndex).setStatus(false);
                        }
                        if (selectedRoomIndex != -1) {
                            areaList.get(selectedAreaIndex).getChildren().get(selectedResidentialIndex).getChildren().get(selectedBuildingIndex).getChildren().get(selectedRoomIndex).setStatus(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    selectedResidentialIndex = -1;
                    selectedBuildingIndex = -1;
                    selectedRoomIndex = -1;
                }
                if (k >= 0 && k < areaList.size()) {
                    AddressSelBean parentNode = areaList.get(k);
                    // The request carries province id, parent id and own id as strings. k travels
                    // with the reply so showResidentials knows which bean receives the children,
                    // and selectedAreaIndex is updated only in onAreaSelected.
                    mPresenter.queryResidentialList(k, new ResidentialListGroupRequest(parentNode.getProvinceId(), String.valueOf(parentNode.getPid()), String.valueOf(parentNode.getId())));
                }
            }
        });
    }

    public final void setupResidentialList() {
        residentialList = new ArrayList<>();
        residentialAdapter = new ResidentialAdapter(this, residentialList, R.layout.item_area_selected);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        residentialRecycler.setLayoutManager(layoutManager);
        residentialRecycler.setAdapter(residentialAdapter);
        residentialAdapter.setOnItemClickListener(new EventBusAware() {
            @Override
            public void onItemClick(int k) {
                useInitialRows = false;
                buildingList.clear();
                roomList.clear();
                residentialList.get(k).setStatus(true);
                residentialIndex = k;
                try {
                    if (selectedResidentialIndex != -1) {
                        // The previous community's flag is cleared through the areaList tree under
                        // selectedAreaIndex; since residentialList holds the same beans, this is
                        // the row on the page.
                        if (selectedResidentialIndex != residentialIndex) {
                            areaList.get(selectedAreaIndex).getChildren().get(selectedResidentialIndex).setStatus(false);
                        }
                    }
                    // On a change of community, the previous building flag is cleared only when
                    // the clicked community already has children, and selectedBuildingIndex is
                    // reset in both cases.
                    if (k != selectedResidentialIndex) {
                        if (selectedBuildingIndex != -1) {//楼宇还没点击，这里返回-1,
                            if (residentialList.get(k).getChildren() != null) {
                                areaList.get(selectedAreaIndex).getChildren().get(selectedResidentialIndex).getChildren().get(selectedBuildingIndex).setStatus(false);
                            }
                        }
                        selectedBuildingIndex = -1;
                    }
                    // Unlike the district page, the selected index is updated at click time rather
                    // than when the reply arrives.
                    selectedResidentialIndex = residentialIndex;
                    //获取楼栋
                    if (k >= 0 && k < residentialList.size()) {
                        AreaBean parentNode = residentialList.get(k);
                        // k goes back with the reply to showBuildings, which fills that
                        // community's children.
                        mPresenter.queryBuildingList(k, new QueryBuildingListGroupWxAppRequest(parentNode.getResidentialId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public final void setupBuildingList() {
        buildingList = new ArrayList<>();
        buildingAdapter = new BuildingAdapter(this, buildingList, R.layout.item_area_selected);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        buildingRecycler.setLayoutManager(layoutManager);
        buildingRecycler.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(new EventBusAware() {
            @Override
            public void onItemClick(int k) {
                useInitialRows = false;
                roomList.clear();
                buildingList.get(k).setStatus(true);
                buildingIndex = k;
                try {
                    if (selectedBuildingIndex != -1) {
                        if (selectedBuildingIndex != buildingIndex) {
                            areaList.get(selectedAreaIndex).getChildren().get(selectedResidentialIndex).getChildren().get(selectedBuildingIndex).setStatus(false);
                        }
                    }
                    // On a change of building, the previous room flag is cleared only when the
                    // clicked building already has rooms loaded, and selectedRoomIndex is reset.
                    if (k != selectedBuildingIndex) {
                        if (selectedRoomIndex != -1) {
                            if (buildingList.get(k).getChildren() != null) {
                                areaList.get(selectedAreaIndex).getChildren().get(selectedResidentialIndex).getChildren().get(selectedBuildingIndex).getChildren().get(selectedRoomIndex).setStatus(false);
                            }
                        }
                        selectedRoomIndex = -1;
                    }
                    selectedBuildingIndex = buildingIndex;
                    //获取房间
                    if (k >= 0 && k < buildingList.size()) {
                        SmallAreaBean parentNode = buildingList.get(k);
                        // k returns with the reply to showRooms, which fills that building's
                        // children.
                        mPresenter.queryRoomList(k, new QueryRoomListWxAppRequest(parentNode.getBuildingId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void setupRoomList() {
        roomList = new ArrayList<>();
        roomAdapter = new FloorBuildingAdapter(this, roomList, R.layout.item_area_selected);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        roomRecycler.setLayoutManager(layoutManager);
        roomRecycler.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(new EventBusAware() {
            @Override
            public void onItemClick(int k) {
                useInitialRows = false;
                // Index 3 must already exist, which onBuildingSelected ensures by adding a fourth
                // title; the tab bar is then rebuilt so the room name shows.
                tabTitles.set(3, roomList.get(k).getCityname());
                tablayout.setupWithViewPager(viewpagerLocation);
                pagerAdapter.notifyDataSetChanged();
                roomList.get(k).setStatus(true);
                roomIndex = k;
                // Rooms are the last level, so the old flag is cleared directly in roomList and no
                // lower state has to be reset.
                if (selectedRoomIndex != -1) {
                    if (selectedRoomIndex != k) {
                        roomList.get(selectedRoomIndex).setStatus(false);
                    }
                }
                selectedRoomIndex = roomIndex;
                roomAdapter.notifyDataSetChanged();
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    // Ids and names are read through areaList with the clicked indices, so these
                    // must still point at the open community and building. A missing node throws,
                    // and the catch skips starting the next screen.
                    int residentialid = areaList.get(areaIndex).getChildren().get(residentialIndex).getResidentialId();
                    int buildingid = areaList.get(areaIndex).getChildren().get(residentialIndex).getChildren().get(buildingIndex).getBuildingId();
                    int roomid = roomList.get(k).getRoomId();


                    String residentialname = areaList.get(areaIndex).getChildren().get(residentialIndex).getCityname();
                    String buildingname = areaList.get(areaIndex).getChildren().get(residentialIndex).getChildren().get(buildingIndex).getCityname();
                    String roomname = roomList.get(k).getCityname();
                    // Parts are joined with tabs as city, district, community, building, room.
                    // With no located city the string starts with a tab, e.g. "\tD\tC\tB\tR".
                    stringBuilder.append(TextUtils.isEmpty(locationCity) ? "" : locationCity)
                            .append("\t")
                            .append(areaList.get(areaIndex).getCityname())
                            .append("\t")
                            .append(residentialname)
                            .append("\t")
                            .append(buildingname)
                            .append("\t")
                            .append(roomname);

                    // The receiving screen reads these keys by name, so they must match exactly,
                    // including buildingl_name.
                    Intent intent = new Intent(SelectPlotActivity.this, ApplyKeyNewActivityActivity.class);
                    intent.putExtra("sel_city", stringBuilder.toString());
                    intent.putExtra("residential_id", residentialid);
                    intent.putExtra("building_id", buildingid);
                    intent.putExtra("room_id", roomid);

                    intent.putExtra("residential_name", residentialname);
                    intent.putExtra("buildingl_name", buildingname);
                    intent.putExtra("room_name", roomname);

                    AppManager.getInstance().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (selectionListener != null) {
                    selectionListener.onSelected(areaIndex, residentialIndex, buildingIndex);
                }

            }
        });
        // The page listener is registered only after all four pages and their adapters exist.
        viewpagerLocation.addOnPageChangeListener(this);
    }

    /**
     * The null check allows a call before setupCityList has built the adapter.
     */
    public final void refreshCityAdapter() {
        if (cityAdapter != null) {
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCities(QueryCityListResponse cities) {
        // Each of the three empty cases shows a toast, clears cityList and returns without
        // refreshing the adapter or switching panels.
        if (null == cities.getData()) {
            //没取到
            ToastUtils.showShort("未获取到城市！");
            cityList.clear();
            return;
        } else if (null == cities.getData().getDataList()) {
            //没取到
            ToastUtils.showShort("未获取到城市！");
            cityList.clear();
            return;
        } else if (0 >= cities.getData().getDataList().size()) {
            ToastUtils.showShort("未获取到城市！");
            cityList.clear();
            return;
        } else if (cities.getCode() == 0) {
            cityList.clear();
            for (int i = 0; i < cities.getData().getDataList().size(); i++) {
                cityList.add(cities.getData().getDataList().get(i));
            }
        } else {
            cityList.clear();
            String msg = TextUtils.isEmpty(cities.getMessage()) ? "未获取到城市！" : cities.getMessage();
            ToastUtils.showShort(msg);
        }
        // A non-empty list resets the whole picker and switches the screen to the city chooser.
        if (cityList.size() > 0) {
            resetSelection();//清除选择
            setLocationPanelVisible(false);
        }
        refreshCityAdapter();
    }

    @Override
    public void showAreasByCity(QueryAreaListByCityNameResponse response) {
        if (response.getCode() == 0) {
            // Each area becomes a new AddressSelBean, and all of them share the response's single
            // province id, which later area clicks send with their request.
            areaList.clear();
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryAreaListByCityNameResponse.DataList areaBean = (QueryAreaListByCityNameResponse.DataList) response.getData().getDataList().get(i);
                AddressSelBean areaBeanTemp = new AddressSelBean();
                areaBeanTemp.setCityname(areaBean.getCityname());
                areaBeanTemp.setPid(areaBean.getPid());
                areaBeanTemp.setId(areaBean.getId());
                areaBeanTemp.setType(areaBean.getType());
                areaBeanTemp.setProvinceId(response.getData().getProvinceId());
                areaList.add(areaBeanTemp);
            }
            // A successful area reply copies the pending search state into the "initial" fields.
            // When no search has run, the pending fields still hold their defaults and the current
            // values are kept.
            if (areaList.size() > 0) {
                // The picker panel replaces the city chooser only when at least one district came
                // back.
                setLocationPanelVisible(true);
                //应用待处理的搜索结果
                if (pendingRows != null) {
                    initialRows = pendingRows;
                    useInitialRows = usePendingRows;
                    areaIndex = pendingAreaIndex;
                    residentialIndex = pendingResidentialIndex;
                }

            }
            // Runs even when the list is empty; a non-zero code only shows a toast and leaves
            // every list as it was.
            refreshSelection();
        } else {
            String msg = TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage();
            ToastUtils.showShort(msg);
        }
    }



    /**
     * Rebuilds the tabs, jumps to the first page, clears the old flags and empties the lower
     * pages. When auto-selection is on, it then starts the id-based chain.
     */
    public void refreshSelection(){

        try {
            // resetSelection leaves tabTitles empty, so the placeholder is put back to give the
            // first tab a title.
            if (tabTitles.size() <= 0) {
                tabTitles.add("请选择");
            }
            if (initialized) {
                tablayout.setupWithViewPager(viewpagerLocation);
                pagerAdapter.notifyDataSetChanged();
                tablayout.getTabAt(0).select();


                // The old areaIndex and residentialIndex are used here before they are overwritten
                // below. An index outside the new areaList throws, and the catch skips the rest of
                // the method, including the automatic query.
                if (areaIndex != -1) {
                    areaList.get(areaIndex).setStatus(false);
                }
                if (residentialIndex != -1) {
                    areaList.get(areaIndex).getChildren().get(residentialIndex).setStatus(false);
                }
                residentialList.clear();
                buildingList.clear();
                roomList.clear();
                areaAdapter.notifyDataSetChanged();
                residentialAdapter.notifyDataSetChanged();
                buildingAdapter.notifyDataSetChanged();
                roomAdapter.notifyDataSetChanged();
            }

            // Starts the automatic chain: district by id, then queryResidentialList,
            // showResidentials and onAreaSelected, which picks the community by id and queries
            // buildings. showBuildings then calls onResidentialSelected, which does not check
            // useInitialRows, so the chain stops with the building page open.
            if (useInitialRows && initialRows != null) {
                // findAreaIndexById returns 0 when no id matches, so the first district is
                // selected in that case.
                areaIndex = findAreaIndexById(initialRows.getDistrict_id());
                areaList.get(areaIndex).setStatus(true);
                mPresenter.queryResidentialList(areaIndex, new ResidentialListGroupRequest(String.valueOf(initialRows.getProvince_id()), String.valueOf(initialRows.getCity_id()), String.valueOf(initialRows.getDistrict_id())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * position is the district index sent with the request. The presenter converts the rows into
     * children of that bean before onAreaSelected copies them onto the community page, and a
     * failed reply only shows a toast.
     */
    @Override
    public void showResidentials(int position, ResidentialListGroupResponse residentials) {
        if (residentials.getCode() == 0) {
            AddressSelBean areaBean = areaList.get(position);
            areaBean.setChildren(mPresenter.convertResidentialsToAreas(areaBean, residentials.getData().getRows()));
            onAreaSelected(position);
        } else {
            String msg = TextUtils.isEmpty(residentials.getMessage()) ? "未获取到小区！" : residentials.getMessage();
            ToastUtils.showShort(msg);
        }
    }

    /**
     * k is the community row sent with the request, and its bean receives the converted buildings
     * before onResidentialSelected shows them.
     */
    @Override
    public void showBuildings(int k, QueryBuildingListGroupWxAppResponse buildinglist) {
        if (buildinglist.getCode() == 0) {
            AreaBean areaBean = residentialList.get(k);
            areaBean.setChildren(mPresenter.convertBuildingsToSmallAreas(areaBean, buildinglist.getData().getRows()));
            onResidentialSelected(k);
        } else {
            String msg = TextUtils.isEmpty(buildinglist.getMessage()) ? "未获取到楼栋！" : buildinglist.getMessage();
            ToastUtils.showShort(msg);
        }
    }

    /**
     * k is the building row sent with the request, and its bean receives the converted rooms
     * before onBuildingSelected shows them.
     */
    @Override
    public void showRooms(int k, QueryRoomListWxAppResponse roomlist) {
        if (roomlist.getCode() == 0) {
            SmallAreaBean smallAreaBean = buildingList.get(k);
            smallAreaBean.setChildren(mPresenter.convertRoomsToFloorBeans(smallAreaBean, roomlist.getData().getRows()));
            onBuildingSelected(k);
        } else {
            String msg = TextUtils.isEmpty(roomlist.getMessage()) ? "未获取到房屋！" : roomlist.getMessage();
            ToastUtils.showShort(msg);
        }
    }

    public final void onAreaSelected(int position) {
        try {
            // residentialList is not cleared here; both callers empty it beforehand, since addAll
            // appends.
            buildingList.clear();
            // addAll adds the same bean references, which keeps the page rows and the tree
            // children as one set of objects.
            residentialList.addAll(areaList.get(position).getChildren());
            tabTitles.set(0, areaList.get(position).getCityname());
            // Title trace: [placeholder] becomes [D, placeholder]. After a district switch,
            // selectedResidentialIndex is -1, so [D, C, B, R] becomes [D', placeholder]; index 3
            // is removed before 2 so that index 2 is still valid.
            if (tabTitles.size() == 1) {
                tabTitles.add("请选择");
            } else if (tabTitles.size() > 1) {
                if (position != selectedResidentialIndex) {
                    tabTitles.set(1, "请选择");

                    if (tabTitles.size() == 3) {
                        tabTitles.remove(2);
                    } else if (tabTitles.size() == 4) {
                        tabTitles.remove(3);
                        tabTitles.remove(2);
                    }
                }
            }
            tablayout.setupWithViewPager(viewpagerLocation);
            pagerAdapter.notifyDataSetChanged();
            // Selects tab 1 so the community page is shown.
            tablayout.getTabAt(1).select();

            // Recorded only after the reply, so the district click handler compares against the
            // district whose children were last shown.
            selectedAreaIndex = areaIndex;
            areaAdapter.notifyDataSetChanged();
            residentialAdapter.notifyDataSetChanged();
            buildingAdapter.notifyDataSetChanged();
            roomAdapter.notifyDataSetChanged();
            // Second automatic step: the community is found by residential id, marked and its
            // buildings requested.
            if (useInitialRows && initialRows != null) {
                residentialIndex = findResidentialIndexById(initialRows.getResidential_id());
                residentialList.get(residentialIndex).setStatus(true);
                mPresenter.queryBuildingList(residentialIndex, new QueryBuildingListGroupWxAppRequest(initialRows.getResidential_id()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onResidentialSelected(int position) {
        try {
            // Communities without buildings leave the building page empty and stay on the
            // community tab, with only its title updated.
            if (residentialList.get(position).getChildren() != null) {
                buildingList.addAll(residentialList.get(position).getChildren());
                residentialAdapter.notifyDataSetChanged();
                buildingAdapter.notifyDataSetChanged();
                tabTitles.set(1, residentialList.get(position).getCityname());//菜单
                // Title trace: [D, C-old, placeholder] is three titles and gains a fourth; [D,
                // placeholder] becomes [D, C, placeholder] and tab 2 is selected. With four
                // titles, [D, C, B, R] becomes [D, C', placeholder].
                if (tabTitles.size() == 2) {
                    tabTitles.add("请选择");
                } else if (tabTitles.size() == 3) {
                    tabTitles.add("请选择");
                } else if (tabTitles.size() == 4) {
                    tabTitles.set(2, "请选择");
                    tabTitles.remove(3);
                }
                tablayout.setupWithViewPager(viewpagerLocation);
                pagerAdapter.notifyDataSetChanged();
                tablayout.getTabAt(2).select();

            } else {
                //楼宇没有获取到
                selectedBuildingIndex = -1;
                residentialAdapter.notifyDataSetChanged();
                buildingAdapter.notifyDataSetChanged();
                tabTitles.set(1, residentialList.get(position).getCityname());
                tablayout.setupWithViewPager(viewpagerLocation);
                pagerAdapter.notifyDataSetChanged();
                if (selectionListener != null) {
                    selectionListener.onSelected(areaIndex, residentialIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onBuildingSelected(int position) {
        try {
            // Buildings without rooms only update the building title and keep the current tab.
            if (buildingList.get(position).getChildren() != null) {
                roomList.addAll(buildingList.get(position).getChildren());
                buildingAdapter.notifyDataSetChanged();
                roomAdapter.notifyDataSetChanged();
                // set(2) needs at least three titles; otherwise it throws, and the catch skips the
                // rest of this block.
                tabTitles.set(2, buildingList.get(position).getCityname());//菜单
                // Trace: [D, C, placeholder] becomes [D, C, B, placeholder], and tab 3 then opens
                // the room page.
                if (tabTitles.size() == 2) {
                    tabTitles.add("请选择");
                } else if (tabTitles.size() == 3) {
                    tabTitles.add("请选择");
                } else if (tabTitles.size() == 4) {
                    tabTitles.set(3, "请选择");
                }
                tablayout.setupWithViewPager(viewpagerLocation);
                pagerAdapter.notifyDataSetChanged();
                tablayout.getTabAt(3).select();
            } else {
                //门牌号没有获取到
                selectedRoomIndex = -1;
                buildingAdapter.notifyDataSetChanged();
                roomAdapter.notifyDataSetChanged();
                tabTitles.set(2, buildingList.get(position).getCityname());//菜单
                tablayout.setupWithViewPager(viewpagerLocation);
                pagerAdapter.notifyDataSetChanged();
                if (selectionListener != null) {
                    selectionListener.onSelected(areaIndex, residentialIndex, buildingIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All eight indices go to -1 and every title is removed, while areaList stays as it is until
     * the next area reply rebuilds it.
     */
    public final void resetSelection() {
        areaIndex = -1;
        residentialIndex = -1;
        buildingIndex = -1;
        roomIndex = -1;

        selectedAreaIndex = -1;
        selectedResidentialIndex = -1;
        selectedBuildingIndex = -1;
        selectedRoomIndex = -1;
        tabTitles.clear();
        pagerAdapter.notifyDataSetChanged();
        residentialList.clear();
        buildingList.clear();
        roomList.clear();
        areaAdapter.notifyDataSetChanged();
        residentialAdapter.notifyDataSetChanged();
        buildingAdapter.notifyDataSetChanged();
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSearchResult(Rows result, boolean useLocation, int areaIndex, int residentialIndex) {
        // Nothing resets pendingRows, so once it is set, each later successful area reply applies
        // these values again.
        usePendingRows = useLocation;    //放入标志
        pendingRows = result;
        pendingAreaIndex = areaIndex;
        pendingResidentialIndex = residentialIndex;
        // A result with an empty city is stored but requests nothing.
        if (result != null && !TextUtils.isEmpty(result.getCity())) {
            loadAreasByCity(result.getCity());
        }

    }

    @Override
    public void onResult(boolean selected) {
        // A positive answer loads districts of the located city; otherwise the full city list is
        // requested so the user can pick one.
        if (selected) {
            loadAreasByCity(locationCity);
        } else {
            mPresenter.queryCityList(new QueryCityListResquest());
        }
    }

    @Override
    public void showMessage(String message) {
        // The message is taken as the located city name, kept for the address string and handed to
        // the presenter with this activity as context and listener.
        locationCity = message;
        Log.v("=showLocationData=", message);
        mPresenter.openAddressPicker(this, message, this);
    }

    public void loadAreasByCity(String city) {
        String cityName = "";
        // Every "市" is removed before the request, e.g. "南京市" becomes "南京". An empty city sends an
        // empty name and keeps the current label.
        if (!TextUtils.isEmpty(city)) {
            tvLocationCity.setText(city);
            cityName = city.replace("市", "");
        }
        mPresenter.queryAreaList(new QueryAreaListByCityNameRequest(cityName));
    }

    public final int findAreaIndexById(int areaId) {
        // Scans the whole list, so the last match wins, and the result is 0 when nothing matches;
        // e.g. ids [3, 8, 8] give 2 for 8 and 0 for 5.
        int index = 0;
        for (int i = 0; i < areaList.size(); i++) {
            if (areaId == areaList.get(i).getId()) {
                index = i;
            }
        }
        return index;
    }

    public final int findResidentialIndexById(int aid) {
        // Same rule as findAreaIndexById: the last match wins, and the result is 0 when no
        // community has the id.
        int index = 0;
        for (int i = 0; i < residentialList.size(); i++) {
            if (aid == residentialList.get(i).getResidentialId()) {
                index = i;
            }
        }
        return index;
    }

    public final void setLocationPanelVisible(boolean visible) {
        // The not-selected layout is hidden in both cases. true shows the picker and the
        // located-city row and hides the city chooser; false does the reverse.
        rl_not_sel_area_room.setVisibility(View.GONE);

        if (visible) {
            layoutSelectCity.setVisibility(View.GONE);
            llSelectCityItem.setVisibility(View.VISIBLE);
            rlLocation.setVisibility(View.VISIBLE);
        } else {
            layoutSelectCity.setVisibility(View.VISIBLE);
            llSelectCityItem.setVisibility(View.GONE);
            rlLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Every action except back clears useInitialRows. The search result comes back to
     * onActivityResult under 101, and the scan screen is started without a request code.
     */
    @OnClick({R.id.ib_back, R.id.rl_location, R.id.tv_search, R.id.iv_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                closePage();
                break;
            case R.id.rl_location:
                useInitialRows = false;
                mPresenter.queryCityList(new QueryCityListResquest());
                break;
            case R.id.tv_search:
                useInitialRows = false;
                Intent intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.iv_scan:
                useInitialRows = false;
                Intent intent2 = new Intent(this, ScanerCodeActivity.class);
                intent2.putExtra("ui_type", 1202);
                AppManager.getInstance().startActivity(intent2);
                break;
        }
    }

    public final void checkLocationPermission() {
        // GPS on with permission starts location; GPS on without it requests permission with code
        // 200; GPS off shows a choice dialog instead.
        boolean isGpsEnabled = mPresenter.isGpsEnabled(this);
        if (isGpsEnabled) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            } else {
                mPresenter.initLocationClient();
                mPresenter.startLocation();
            }
        } else {
            SimpleChoiceDialog dialog = new SimpleChoiceDialog(this, "", 0);
            dialog.showAt(0, 20);
            // The dialog's answer arrives in onResult(boolean, int).
            dialog.setListener(this);
        }
    }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    /**
     * Main-thread subscriber for any posted object; only ScanCodeResultEntity is handed on, to the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object object) {
        if (object != null) {
            if (object instanceof ScanCodeResultEntity) {
                //获取扫码结果
                ScanCodeResultEntity scanResult = (ScanCodeResultEntity)object;
                mPresenter.handleScanResult(scanResult);
            }
        }
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    /**
     * true opens the system location settings under 100, and onActivityResult runs the check again
     * when that screen returns with any code other than RESULT_OK. false falls back to the city
     * list.
     */
    @Override
    public void onResult(boolean showLocation, int How) {
        if (showLocation) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
        } else {
            mPresenter.queryCityList(new QueryCityListResquest());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location client released only when a presenter is present.
        if (null != mPresenter) {
            mPresenter.destroyLocationClient();
        }
    }

    /**
     * Builds the screen's component from the app component, with this activity passed as the
     * module, then injects into this activity.
     */
    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        SelectPlotComponent.Builder builder = SelectPlotComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().injectActivity(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Page indices follow pageViews order. Each page scrolls to its selected row, or to the top
     * when the level has none.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                areaRecycler.scrollToPosition(selectedAreaIndex != -1 ? selectedAreaIndex : 0);
                break;
            case 1:
                residentialRecycler.scrollToPosition(selectedResidentialIndex != -1 ? selectedResidentialIndex : 0);
                break;
            case 2:
                buildingRecycler.scrollToPosition(selectedBuildingIndex != -1 ? selectedBuildingIndex : 0);
                break;
            case 3:
                roomRecycler.scrollToPosition(selectedRoomIndex != -1 ? selectedRoomIndex : 0);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 200 is handled, and only its first result is checked, since a single
        // permission is requested.
        if (requestCode == 200) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.initLocationClient();
                mPresenter.startLocation();
            } else {
                ToastUtils.showShort("未开启定位权限，请手动到设置去开去权限");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A returned record with a city becomes a pending search result with useLocation true
            // and both indices -1. After the area reply, useInitialRows is true and areaIndex is
            // -1, so refreshSelection skips clearing old flags and selects by id.
            if (requestCode == 101 && data != null) {
                // 搜索回调
                try {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Rows result = bundle.getParcelable("extra_result");
                        if (result != null) {
                            if (!TextUtils.isEmpty(result.getCity())) {
                                boolean useLocation = true;
                                int areaIndex = -1;
                                int residentialIndex = -1;
                                showSearchResult(result, useLocation, areaIndex, residentialIndex);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 100) {
            // Reached when request 100 returns with a code other than RESULT_OK, so leaving the
            // location settings screen checks GPS and permission again.
            checkLocationPermission();
        }
    }



}
