/*
 * Drives the residence step of a key application: the user picks an area, a community, a building
 * and a room, enters an SMS code and submits a room application through the presenter. The
 * presenter's results come back through the AreaView callbacks, which refill the name lists the
 * pickers show and the row lists that map a picked position back to an id. Area loading is a
 * chain: the residential result requests provinces, the first province's cities are requested
 * next, then the first city's districts, and the cascading picker is refreshed when districts
 * arrive. A community can also be set from a search screen (request 101) or a QR scan delivered
 * over EventBus, which fills communityId and communityName. The chosen residentialId, buildingId
 * and roomId are carried into the apply request.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.applykey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.common.view.TimeLineView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.JsonBean;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeRequest;
import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;
import com.jalderia.rtcchat.mvp.presenter.ResideInfoPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;
import com.jalderia.rtcchat.mvp.ui.activity.scan.ScanerCodeActivity;
import com.jalderia.rtcchat.mvp.ui.activity.search.SearchActivity;

import app.callback.ProgressListener;
import app.di.component.ResideInfoComponent2;
import app.di.component.ResideInfoComponent;
import app.mvp.contract.AreaView;
import app.ui.dialog.MessageDialog;
import app.notification.UserPrefs;
import app.core.common.event.EventBusUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 居住信息
 */
public class ResideInfoFragment extends BaseFragment<ResideInfoPresenter> implements AreaView {
    private static final String TAG = "ResideInfoFragment";

    @BindView(R.id.iv_scan)
    public ImageView ivScan;
    @BindView(R.id.iv_select)
    public ImageView ivSelect;
    @BindView(R.id.rl_search)
    public RelativeLayout rlSearch;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.rl_center)
    public RelativeLayout rlCenter;
    @BindView(R.id.rl_sel_area)
    public RelativeLayout rlSelArea;
    @BindView(R.id.view_sel_area)
    public View viewSelArea;
    @BindView(R.id.view_phone)
    public View viewPhone;
    @BindView(R.id.et_input_phone)
    public ClearableEditText etInputPhone;
    @BindView(R.id.rl_auth_code)
    public RelativeLayout rlAuthCode;
    @BindView(R.id.et_input_auth_code)
    public ClearableEditText etInputAuthCode;
    @BindView(R.id.btn_get_auth_code)
    public Button btnGetAuthCode;
    @BindView(R.id.btn_reside_info_next)
    public Button btnResideInfoNext;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.rl_phone)
    public RelativeLayout rlPhone;
    @BindView(R.id.tv_auth_code)
    public TextView tvAuthCode;
    @BindView(R.id.tv_area)
    public TextView tvArea;
    @BindView(R.id.iv_community)
    public ImageView ivCommunity;
    @BindView(R.id.rl_sel_community)
    public RelativeLayout rlSelCommunity;
    @BindView(R.id.tv_community)
    public TextView tvCommunity;
    @BindView(R.id.view_sel_community)
    public View viewSelCommunity;
    @BindView(R.id.rl_sel_building)
    public RelativeLayout rlSelBuilding;
    @BindView(R.id.tv_building)
    public TextView tvBuilding;

    @BindView(R.id.iv_building)
    public ImageView ivBuilding;
    @BindView(R.id.view_building)
    public View view_building;
    @BindView(R.id.rl_sel_room)
    public RelativeLayout rlSelRoom;
    @BindView(R.id.tv_room)
    public TextView tvRoom;
    @BindView(R.id.view_room)
    public View viewRoom;
    @BindView(R.id.tv_sel_name)
    public TextView tvSelName;
    @BindView(R.id.tv_sel_community)
    public TextView tvSelCommunity;
    @BindView(R.id.tv_sel_building)
    public TextView tvSelBuilding;
    @BindView(R.id.tv_sel_room)
    public TextView tvSelRoom;

    /**
     * Filled only by parseScanResult; while empty, showResidentials skips the scanned-community
     * path, and a non-empty value is parsed as an int when buildings are loaded.
     */
    public String communityId = "";
    public String communityName = "";

    /**
     * Read from UserPrefs in initData and used for both the auth-code request and the apply
     * request; the phone field only shows it.
     */
    public String phone;
    /**
     * Taken from the host activity, so this fragment assumes it is hosted by
     * ApplyKeyInfoFillInActivity.
     */
    public TimeLineView timeLine;
    /**
     * Each rows list is kept index-aligned with its names list: the picker returns a position in
     * the names list, and the same position picks the row whose id is used.
     */
    public ArrayList<QueryRoomListWxAppResponse.Rows> roomRows;
    public ArrayList<QueryBuildingListGroupWxAppResponse.Rows> buildingRows;
    public ArrayList<ResidentialListGroupResponse.Rows> residentialRows;
    public ArrayList<String> buildingNames;
    public ArrayList<String> residentialNames;
    public ArrayList<String> roomNames;

    /**
     * Ids of the current selection, set by the selection handlers or search result and sent in the
     * apply request; they keep their old value when a picked position is out of range.
     */
    public int residentialId;
    public int buildingId;
    public int roomId;

    /**
     * Optional; only used after a successful apply when face data is not marked done, and skipped
     * when null.
     */
    public ProgressListener navigator;
    public OptionsPickerView pvOptions;//省市区弹出框

    /**
     * Districts of the currently loaded city, index-aligned with each innermost list of
     * districtNames.
     */
    public ArrayList<JsonBean> districtList = new ArrayList<>();
    public ArrayList<JsonBean> cityList = new ArrayList<>();//城市分组List
    public List<JsonBean> provinceList = new ArrayList<>();//省级分组List
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();//城市分组名字二级List
    public ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();//城市分组名字三级List


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reside_info, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists are created before any presenter call, because the presenter's callbacks clear
        // and refill them.
        buildingRows = new ArrayList<>();
        buildingNames = new ArrayList<>();
        residentialNames = new ArrayList<>();
        roomNames = new ArrayList<>();
        roomRows = new ArrayList<>();
        residentialRows = new ArrayList<>();
        // The stored phone is used for the auth code and the application, not whatever the user
        // types into the phone field.
        phone = UserPrefs.getInstance().getUserPhone(getActivity());
        initPhoneAndTimeLine();
        // The activity's time line is looked up first, since showStringList writes into it when
        // the steps arrive.
        mPresenter.loadStepList();
        // Zero for province, city and district is the initial query made before the user picks an
        // area; its result starts the province, city and district loading chain.
        mPresenter.requestResidentialList(buildResidentialListRequest("0", "0", "0"));
    }

    public final void initPhoneAndTimeLine() {
        // Casting getActivity() fails with ClassCastException if the fragment is shown in any
        // other activity.
        timeLine = ((ApplyKeyInfoFillInActivity) getActivity()).findViewById(R.id.time_line_view);
        etInputPhone.setText(phone);
    }

    /**
     * 领钥匙流程步骤提示
     */
    @Override
    public void showStringList(ArrayList<String> stepList) {
        // Passes 2.0F with the steps to the time line view.
        timeLine.setStepList(stepList, 2.0F);
    }

    @Override
    public void registerEvents() {
        // Registration is needed for receiveMessage to get scan results.
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEvents() {
        EventBusUtil.unregister(this);
    }

    public void setNavigator(ProgressListener navigator) {
        this.navigator = navigator;
    }

    /**
     * * 构建查询房间请求实体类
     */
    public final QueryRoomListWxAppRequest createRoomListRequest(int buildingId) {
        // Only the building id is set on the request.
        QueryRoomListWxAppRequest request = new QueryRoomListWxAppRequest();
        request.setBuildingId(buildingId);
        return request;
    }

    @OnClick({R.id.btn_get_auth_code, R.id.btn_reside_info_next, R.id.tv_search, R.id.rl_sel_building, R.id.rl_sel_community, R.id.rl_sel_room, R.id.rl_sel_area, R.id.iv_scan})
    public void onClick(View view) {
        // One handler serves all bound views; the branch is chosen by view id.
        int id = view.getId();
        // Checks run in form order, community, building, room, then auth code, and the first empty
        // field shows a toast and stops the submit.
        if (id == R.id.btn_reside_info_next) {
            // 下一步
            if (TextUtils.isEmpty(tvSelCommunity.getText().toString().trim())) {
                ToastUtils.showShort("请选择小区！");
                return;
            } else if (TextUtils.isEmpty(tvSelBuilding.getText().toString().trim())) {
                ToastUtils.showShort("请选择楼栋！");
                return;
            } else if (TextUtils.isEmpty(tvSelRoom.getText().toString().trim())) {
                ToastUtils.showShort("请选择房屋！");
                return;
            } else if (TextUtils.isEmpty(etInputAuthCode.getText().toString().trim())) {
                ToastUtils.showShort("请输入验证码！");
                return;
            }
            // Both the ids held in fields and the trimmed text shown are sent, plus the fixed
            // value 3 as the last argument.
            mPresenter.requestRoomApply(new RoomApplyRequest(residentialId, tvSelCommunity.getText().toString().trim(),
                    buildingId, tvSelBuilding.getText().toString().trim(), roomId, tvSelRoom.getText().toString().trim(), phone,
                    etInputAuthCode.getText().toString().trim(), Integer.valueOf("3").intValue()));
        } else if (id == R.id.btn_get_auth_code) {
            // 获取验证码
            AuthCodeRequest request = new AuthCodeRequest();
            request.setTelephone(phone);
            // The same type string "3" is used each time a code is requested.
            request.setType("3");
            mPresenter.requestAuthCode(request);
        } else if (id == R.id.tv_search) {
            // Starting a search clears the old community, building and room and hides the room
            // row, so a stale selection cannot be submitted with the new community.
            tvSelRoom.setText("");
            tvSelCommunity.setText("");
            tvSelBuilding.setText("");
            rlSelRoom.setVisibility(View.GONE);
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            // Request code 101 is matched in onActivityResult.
            startActivityForResult(intent, 101);
        } else if (id == R.id.rl_sel_area) {
            // The current area lists are passed; the picker is not shown while all three are
            // empty.
            showAreaPicker(getActivity(),provinceList,cityNames,districtNames);
        } else if (id == R.id.rl_sel_community) {
            ((ResideInfoPresenter) mPresenter).showPicker(getActivity(), 1, residentialNames);
        } else if (id == R.id.rl_sel_building) {
            ((ResideInfoPresenter) mPresenter).showPicker(getActivity(), 0, buildingNames);
        } else if (id == R.id.rl_sel_room) {
            ((ResideInfoPresenter) mPresenter).showPicker(getActivity(), 2, roomNames);
        } else if (id == R.id.iv_scan) {
            // The 1202 put as ui_type is the same value receiveMessage checks on incoming
            // ScanCodeResultEntity events.
            Intent intent = new Intent(getActivity(), ScanerCodeActivity.class);
            intent.putExtra("ui_type", 1202);
            // Started through AppManager rather than startActivityForResult, so the scan result
            // does not come to onActivityResult.
            AppManager.getInstance().startActivity(intent);
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Dagger wiring: the app component and this view are set on the builder, then
        // build().inject fills mPresenter; it must run before initData uses the presenter.
        ResideInfoComponent.Builder builder = ResideInfoComponent2.builder();
        builder.setAppComponent(appComponent);
        builder.setView(this);
        builder.build().inject(this);
    }

    /**
     * Builds the same request as createBuildingRequest; this one is used by the search result
     * path.
     */
    public final QueryBuildingListGroupWxAppRequest createBuildingListRequest(int residentialId) {
        QueryBuildingListGroupWxAppRequest request = new QueryBuildingListGroupWxAppRequest();
        request.setResidentialId(residentialId);
        return request;
    }

    @Override
    public void showAgreement(SpannableString ss) {
        // Shows the given text on the code button and disables it; hideLoading enables it again
        // and resets the label.
        btnGetAuthCode.setText(ss);
        btnGetAuthCode.setEnabled(false);
    }

    @Override
    public void showError(int type, int position, String key) {
        // Routes a picker result by the type number that onClick passed to showPicker: 0 building,
        // 1 community, 2 room; any other type is ignored.
        switch (type) {
            case 0: // 楼栋
                onBuildingSelected(type, position, key);
                break;
            case 1: // 小区
                onResidentialSelected(type, position, key);
                break;
            case 2: // 房间
                onRoomSelected(position, key);
                break;
            default:
        }
    }

    /**
     * * 构建查询楼号请求实体类
     */
    public final QueryBuildingListGroupWxAppRequest createBuildingRequest(int residentialId) {
        QueryBuildingListGroupWxAppRequest request = new QueryBuildingListGroupWxAppRequest();
        request.setResidentialId(residentialId);
        return request;
    }

    public final void onRoomSelected(int position, String key) {
        // The label is set even when the position is out of range, in which case roomId keeps its
        // previous value.
        tvSelRoom.setText(key);
        if (position >= 0 && position < roomRows.size()) {
            QueryRoomListWxAppResponse.Rows item = roomRows.get(position);
            roomId = item.getRoomId();
        }
    }

    @Override
    public void showRooms(QueryRoomListWxAppResponse data) {
        // A null response is ignored without a message.
        if (data == null) {
            return;
        }
        // Code 0 is success; any other code shows the server message.
        if (data.getCode() == 0) {
            // The lists are only replaced when rows come back, so an empty success leaves the room
            // list onBuildingSelected already cleared.
            if (data.getData() != null && data.getData().getRows() != null && data.getData().getRows().size() > 0) {
                roomNames.clear();
                roomRows.clear();
                for (int i = 0; i < data.getData().getRows().size(); i++) {
                    QueryRoomListWxAppResponse.Rows item = data.getData().getRows().get(i);
                    roomNames.add(item.getRoomName());
                    roomRows.add(item);
                }
            }
        } else {
            ToastUtils.showShort(data.getMessage());
        }
    }

    public final void onBuildingSelected(int type, int position, String key) {
        // Picking a building shows the room row and clears the old room choice and lists before
        // the new list is loaded.
        rlSelRoom.setVisibility(View.VISIBLE);
        viewRoom.setVisibility(View.VISIBLE);
        tvSelBuilding.setText(key);
        tvSelRoom.setText("");
        roomRows.clear();
        roomNames.clear();
        //根据楼栋获取房间
        if (position >= 0 && position < buildingRows.size()) {
            // buildingId is set before requesting rooms, so the apply uses this building even if
            // the room list fails to load.
            QueryBuildingListGroupWxAppResponse.Rows item = buildingRows.get(position);
            buildingId = item.getBuildingId();
            mPresenter.requestRoomList(createRoomListRequest(item.getBuildingId()));
        }
    }

    @Override
    public void showBuildings(QueryBuildingListGroupWxAppResponse data) {
        // A null response is ignored without a message.
        if (data == null) {
            return;
        }
        if (data.getCode() == 0) {
            // An empty success leaves the building lists as cleared by onResidentialSelected.
            if (data.getData() != null && data.getData().getRows() != null && data.getData().getRows().size() > 0) {
                buildingNames.clear();
                buildingRows.clear();
                for (int i = 0; i < data.getData().getRows().size(); i++) {
                    QueryBuildingListGroupWxAppResponse.Rows item = data.getData().getRows().get(i);
                    buildingNames.add(item.getBuildingName());
                    buildingRows.add(item);
                }
            }
        } else {
            // A null or empty message is shown as an empty toast text.
            ToastUtils.showShort(TextUtils.isEmpty(data.getMessage()) ? "" : data.getMessage());
        }
    }

    public final void onResidentialSelected(int type, int position, String key) {
        // A new community hides the room row, shows the building row and clears every building and
        // room value below it.
        tvSelCommunity.setText(key);
        rlSelRoom.setVisibility(View.GONE);
        viewRoom.setVisibility(View.GONE);
        rlSelBuilding.setVisibility(View.VISIBLE);
        view_building.setVisibility(View.VISIBLE);
        tvSelRoom.setText("");
        tvSelBuilding.setText("");
        buildingRows.clear();
        buildingNames.clear();
        roomNames.clear();
        roomRows.clear();
        //根据小区(id)获取楼号, 100 表示扫码得到的小区
        if (type == 100) {
            // For a scanned community the id comes from the communityId string; an id that does
            // not parse as an int loads no buildings. residentialId is not changed on this path.
            try {
                mPresenter.requestBuildingList(createBuildingRequest(Integer.valueOf(communityId)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // Bounds are checked against residentialNames; residentialRows is filled in step with
            // it, so the same index is valid for both.
            if (position >= 0 && position < residentialNames.size()) {
                ResidentialListGroupResponse.Rows item = residentialRows.get(position);
                residentialId = item.getResidentialId();
                mPresenter.requestBuildingList(createBuildingRequest(item.getResidentialId()));
            }
        }
    }

    @Override
    public void hideLoading() {
        // Restores the code button after showAgreement disabled it.
        btnGetAuthCode.setEnabled(true);
        btnGetAuthCode.setText("获取验证码");
    }

    @Override
    public void showResidentials(ResidentialListGroupResponse response) {
        // Applies the scanned community name before the list is processed.
        if (!TextUtils.isEmpty(communityName)){
            tvSelCommunity.setText(communityName);
        }
        // When a scan set communityId, buildings are loaded for it with type 100, so each new
        // residential result reloads that community's buildings.
        if (!TextUtils.isEmpty(communityId)){
            onResidentialSelected(100, 0, TextUtils.isEmpty(communityName) ? "" : communityName);
        }
        // Only code 0 with rows replaces the community lists; every other case empties them.
        if (response != null && response.getCode() == 0) {
            Log.v(TAG, "==RESIDEINFO=handlerQueryResidentialListGroupWxApp=");
            if (response.getData() != null && response.getData().getRows() != null && response.getData().getRows().size() > 0) {
                residentialRows.clear();
                residentialNames.clear();
                for (int i = 0; i < response.getData().getRows().size(); i++) {
                    ResidentialListGroupResponse.Rows item = response.getData().getRows().get(i);
                    residentialRows.add(item);
                    residentialNames.add(item.getResidentialName());
                }
            } else{
                residentialRows.clear();
                residentialNames.clear();
            }
        } else {
            residentialRows.clear();
            residentialNames.clear();
            ToastUtils.showShort(response.getMessage());
        }
        // Runs on every residential result and starts the province, city and district chain.
        mPresenter.requestProvince(new QueryProvinceRequest());
    }

    public final ResidentialListGroupRequest buildResidentialListRequest(String province, String city, String dis) {
        // The three ids go to the request as strings; initData passes "0" for each and the area
        // picker passes the picked ids.
        ResidentialListGroupRequest request = new ResidentialListGroupRequest();
        request.setProvince(province);
        request.setCity(city);
        request.setDistrict(dis);
        return request;
    }

    @Override
    public void showAuthCode(AuthCodeResponse authCodeResponse) {
        // A null response only shows a toast and starts no countdown.
        if (authCodeResponse == null) {
            ToastUtils.show("未获取到验证码！");
            return;
        } else {
            // On success the old code is cleared, the presenter timer starts and focus moves to
            // the code field.
            if (authCodeResponse.isSuccess()) {
                etInputAuthCode.setText("");
                mPresenter.startTimer();
                etInputAuthCode.requestFocus();
            } else {
                ToastUtils.show(TextUtils.isEmpty(authCodeResponse.getMessage()) ? "获取验证码失败！" : authCodeResponse.getMessage());
            }
        }
    }


    @Override
    public void showProvinces(QueryProvinceResponse data) {
        if (data == null) {
            return;
        }
        if (data.getCode() == 0) {
            if (data.getData() != null && data.getData().getRows() != null && data.getData().getRows().size() > 0) {
                // The province list is replaced only when rows come back; rows are copied into
                // JsonBean with cityname as the name.
                provinceList.clear();
                for (int i = 0; i < data.getData().getRows().size(); i++) {
                    QueryProvinceResponse.Rows item = data.getData().getRows().get(i);
                    JsonBean bean = new JsonBean();
                    bean.setId(item.getId());
                    bean.setPid(item.getPid());
                    bean.setType(item.getType());
                    bean.setName(item.getCityname());
                    provinceList.add(bean);
                }
                // Cities are loaded for the first province, matching the picker's opening position
                // of 0.
                JsonBean bean = provinceList.get(0);
                if (bean != null) {
                    mPresenter.requestAreaList(new QueryAreaRequest(bean.getId()));
                }
            }
        } else {
            ToastUtils.showShort(data.getMessage());
        }
    }

    @Override
    public void showAreas(QueryAreaResponse data) {
        if (data == null) {
            return;
        }
        // A response without rows leaves the previous city data unchanged.
        if (data.getData() != null && data.getData().getRows() != null && data.getData().getRows().size() > 0) {
            cityNames.clear();
            cityList.clear();
            // One list of city names is built for the provinces.
            ArrayList<String> ctityNamesInner = new ArrayList<>();
            for (int i = 0; i < data.getData().getRows().size(); i++) {
                QueryAreaResponse.Rows item = data.getData().getRows().get(i);
                JsonBean bean = new JsonBean();
                bean.setId(item.getId());
                bean.setPid(item.getPid());
                bean.setType(item.getType());
                bean.setName(item.getCityname());
                cityList.add(bean);
                ctityNamesInner.add(item.getCityname());
            }
            // Every province slot points at the same city name list, so the picker shows the same
            // cities under each province until the list is reloaded; with 3 provinces and cities X
            // and Y, each of the 3 slots holds [X, Y].
            ArrayList<ArrayList<String>> cityNamesOutter = new ArrayList<>();
            for (int j = 0; j < provinceList.size(); j++) {
                cityNamesOutter.add(ctityNamesInner);
            }
            cityNames.addAll(cityNamesOutter);

            // Districts are loaded for the first city, matching the picker's opening position.
            JsonBean bean = cityList.get(0);//第一条数据
            if (bean != null) {
                mPresenter.requestArea(new QueryAreaRequest(bean.getId()));
            }
        }
    }

    @Override
    public void showAreasFor(QueryAreaResponse data, QueryAreaRequest request) {
        if (data == null) {
            return;
        }
        // The request argument is only used in the branch without rows, as the parent id of the
        // single entry.
        if (data.getData() != null && data.getData().getRows() != null && data.getData().getRows().size() > 0) {
            districtNames.clear();
            districtList.clear();
            ArrayList<ArrayList<ArrayList<String>>> jdNamesOutter2 = new ArrayList<>();
            ArrayList<ArrayList<String>> jdNamesOutter = new ArrayList<>();
            ArrayList<String> jdNamesInner = new ArrayList<>();
            List<String> jiedao = new ArrayList<>();
            for (int i = 0; i < data.getData().getRows().size(); i++) {
                QueryAreaResponse.Rows item = data.getData().getRows().get(i);
                JsonBean bean = new JsonBean();
                bean.setId(item.getId());
                bean.setPid(item.getPid());
                bean.setType(item.getType());
                bean.setName(item.getCityname());
                districtList.add(bean);
                jiedao.add(item.getCityname());
            }
            // The district names are copied into one inner list.
            jdNamesInner.addAll(jiedao);
            // Every city slot shares the same district name list, and every province slot the same
            // city level list, so all combinations show the districts of the last loaded city.
            for (int i = 0; i < cityList.size(); i++) {
                jdNamesOutter.add(jdNamesInner);
            }

            for (int j = 0; j < provinceList.size(); j++) {
                jdNamesOutter2.add(jdNamesOutter);
            }
            districtNames.addAll(jdNamesOutter2);
            // The picker is refreshed only if showAreaPicker has already built it; otherwise the
            // lists wait for the next open.
            if (pvOptions != null) {
                pvOptions.setPicker(true, provinceList, cityNames, districtNames);
            }
        } else {
            // Without rows, one entry with an empty name is made so the third column still has an
            // item to select.
            districtNames.clear();
            districtList.clear();
            ArrayList<ArrayList<ArrayList<String>>> jdNamesOutter2 = new ArrayList<>();
            ArrayList<ArrayList<String>> jdNamesOutter = new ArrayList<>();
            ArrayList<String> jdNamesInner = new ArrayList<>();
            List<String> jiedao = new ArrayList<>();

            // The loop runs once, so m is 0 and the id set is 11.
            for (int m = 0; m < 1; m++) {
                JsonBean bean = new JsonBean();
                // The pid is left unset when request is null.
                bean.setId(m + 11);
                if (request != null) {
                    bean.setPid(request.getId());
                }

                bean.setType(3);
                bean.setName("");
                districtList.add(bean);
                jiedao.add("");
            }
            jdNamesInner.addAll(jiedao);
            for (int i = 0; i < cityList.size(); i++) {
                jdNamesOutter.add(jdNamesInner);
            }
            for (int j = 0; j < provinceList.size(); j++) {
                jdNamesOutter2.add(jdNamesOutter);
            }
            districtNames.addAll(jdNamesOutter2);
            if (pvOptions != null) {
                pvOptions.setPicker(true, provinceList, cityNames, districtNames);
            }
        }
    }

    @Override
    public void showRoomApply(RoomApplyResponse data) {
        // A null response is ignored.
        if (data == null) {
            return;
        }
        if (data.getCode() == 0) {
            if (data.getData() != null) {
                // The apply id from the response is stored in UserPrefs before the next step is
                // chosen.
                UserPrefs.getInstance().setApplyId(getActivity(), data.getData().getApplyId());// 缓存applyId
                // When face data is already marked 1, the flow ends here with a dialog; otherwise
                // it moves to the next step through navigator.
                if (UserPrefs.getInstance().getFaceCorrect(getActivity()) == 1) {
                    MessageDialog messageDialog = new MessageDialog(getActivity(), R.style.MessageDialogStyle, "提交成功，等待审核",
                            false, new MessageDialog.ResultListener() {
                        @Override
                        public void onResult(Dialog dialog, boolean confirm) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // Only a confirm closes the fill-in activity and removes
                            // ApplyKeyActivity; cancel just dismisses the dialog.
                            if (confirm) {
                                AppManager.getInstance().finishActivity(ApplyKeyInfoFillInActivity.class);
                                AppManager.getInstance().removeActivity(ApplyKeyActivity.class);
                            }
                        }
                    });
                    messageDialog.setTitle("");
                    messageDialog.show();
                } else {
                    if (navigator != null) {
                        navigator.onProgress(R.id.btn_reside_info_next);
                    }
                }
            } else {
                // A success with no data shows a toast and does not move on.
                ToastUtils.showShort("未获取到ApplyId!");
            }
        } else {
            ToastUtils.showShort(data.getMessage());
        }
    }

    /**
     * Builds a new three-column picker each time and stores it in pvOptions so later district
     * results can refresh it. The lists passed in are only used to fill it; the selection listener
     * reads the fragment's fields, so it sees lists refreshed after the picker opened. The change
     * listener reloads cities or districts as the user scrolls, and confirming a choice writes the
     * area label and reloads communities for the picked ids.
     */
    public void showAreaPicker(Context context, List<JsonBean> provinceList, ArrayList<ArrayList<String>> cityList, ArrayList<ArrayList<ArrayList<String>>> districtList) {
        //条件选择器
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                try {
                    //返回的分别是三个级别的选中位置
                    String provinceName = "";
                    String cityName = "";
                    String districtName = "";
                    StringBuilder sb = new StringBuilder();
                    String provinceId = "";
                    String cityId = "";
                    String districtId = "";

                    // Each column's position is checked against its list; an out-of-range position
                    // leaves that name and id empty.
                    if (options1 >= 0 && options1 < ResideInfoFragment.this.provinceList.size()) {
                        JsonBean provinceItem = ResideInfoFragment.this.provinceList.get(options1);
                        if (provinceItem != null) {
                            provinceName = provinceItem.getName();
                            provinceId = String.valueOf(provinceItem.getId());
                            sb.append(provinceName);
                            if (!TextUtils.isEmpty(provinceName)) {
                                sb.append("-");
                            }
                        }
                    }
                    // The city index is used on cityList directly, which holds the cities of the
                    // last loaded province.
                    if (options2 >= 0 && options2 < ResideInfoFragment.this.cityList.size()) {
                        JsonBean cityItem = ResideInfoFragment.this.cityList.get(options2);//获取选中的城市
                        if (cityItem != null) {
                            cityName = cityItem.getName();
                            cityId = String.valueOf(cityItem.getId());
                            sb.append(cityName);
                        }
                    }
                    // A dash is put before the district only when its name is not empty; for
                    // province A, city B and an empty district the label is "A-B".
                    if (options3 >= 0 && options3 < ResideInfoFragment.this.districtList.size()) {
                        JsonBean districtItem = ResideInfoFragment.this.districtList.get(options3);
                        if (districtItem != null) {
                            districtName = districtItem.getName();
                            districtId = String.valueOf(districtItem.getId());
                            if (!TextUtils.isEmpty(districtName)) {
                                sb.append("-");
                            }
                            sb.append(districtName);
                        }
                    }
                    String tx = sb.toString();
                    tvSelName.setText(tx);
                    Log.v(TAG, "----name---" + tx + "==provinceId==" + provinceId + "==cityId==" + cityId + "==districtId==" + districtId);
                    // The communities for the picked area replace the current list through
                    // showResidentials.
                    mPresenter.requestResidentialList(buildResidentialListRequest(provinceId, cityId, districtId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        optionsPickerBuilder.setTitleText("城市选择");
        optionsPickerBuilder.setLineSpacingMultiplier(2.0F);
        optionsPickerBuilder.setContentTextSize(16);
        // The picker opens at the first entry of each column, which is the province and city the
        // loading chain used.
        optionsPickerBuilder.setSelectOptions(0);
        optionsPickerBuilder.isDialog(false);
        optionsPickerBuilder.setTitleColor(Color.BLACK);
        optionsPickerBuilder.setTitleSize(20);
        // 切换监听, 触发省市区级联加载
        optionsPickerBuilder.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3, int type) {
                Log.v(TAG, "=onOptionsSelectChanged====1===" + options1 + "===op2==" + options2 + "==3===" + options3 + "=TYPE=" + type);
                loadAreaByIndex(type, options1, options2, options3);
            }
        });

        // pvOptions is assigned before the empty check, so later district results can update it
        // even if it is not shown now.
        pvOptions = optionsPickerBuilder.build();

        // 如果三个数据集都为空，则不弹出
        if (provinceList.size() == 0 && cityList.size() == 0 && districtList.size() == 0) {
            return;
        }
        // setPicker and show run inside try, so an exception from the picker library is printed
        // and the picker simply does not open.
        try {
            pvOptions.setPicker(true, provinceList, cityList, districtList);
            pvOptions.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据类型(三级)索引读取地区
     */
    public final void loadAreaByIndex(int type, int options1, int options2, int options3) {
        // Type 0 means the first column moved: cities are reloaded for the chosen province, and
        // showAreas then loads districts for the first city.
        if (type == 0) {
            if (options1 >= 0 && options1 < provinceList.size()) {
                JsonBean province = provinceList.get(options1);
                mPresenter.requestAreaList(new QueryAreaRequest(province.getId()));
            }
        } else if (type == 1) {
            // Type 1 reloads districts for the chosen city; any other type does nothing.
            if (options2 >= 0 && options2 < cityList.size()) {
                JsonBean cityItem = cityList.get(options2);//获取选中的城市
                mPresenter.requestArea(new QueryAreaRequest(cityItem.getId()));
            }
        }
    }

    @Override
    public void showResult(boolean success, String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only a successful result from the search screen, request code 101, is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            if (data != null) {
                try {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // The search screen's pick is read from the "extra_result" extra.
                        QueryResidentiallistByNameResponse.Rows item = extras.getParcelable("extra_result");
                        StringBuilder sb = new StringBuilder();
                        // The label joins province, city and district with dashes, adding a dash
                        // before city or district only when that part is not empty.
                        sb.append(item.getProvince());

                        if (!TextUtils.isEmpty(item.getCity())){
                            sb.append("-");
                        }
                        sb.append(item.getCity());

                        if (!TextUtils.isEmpty(item.getDistrict())){
                            sb.append("-");
                        }
                        sb.append(item.getDistrict());
                        tvSelName.setText(sb.toString());
                        tvSelCommunity.setText(item.getResidential_name());
                        // Buildings are requested for the found community and the building row
                        // shown; residentialId is set here so the apply uses it.
                        mPresenter.requestBuildingList(createBuildingListRequest(item.getResidential_id()));
                        residentialId = item.getResidential_id();
                        rlSelBuilding.setVisibility(View.VISIBLE);
                        view_building.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(Object object) {
        Log.v(TAG, "==RESIDEINFO=eventmsg=");
        if (object != null) {
            //收到扫码结果
            if (object instanceof ScanCodeResultEntity) {
                ScanCodeResultEntity codeEntity = (ScanCodeResultEntity) object;
                int type = codeEntity.getType();
                // Only scan results of type 1202, the ui_type given when the scanner is opened,
                // are handled; other objects and types are ignored.
                if (type == 1202) {
                    try {
                        parseScanResult(codeEntity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public final void parseScanResult(ScanCodeResultEntity result) {
        if (!TextUtils.isEmpty(result.getScanCodeResult())) {
            // The text after the first "action=" is read as &-separated fields; without "action="
            // the result is ignored.
            String[] scanResult = result.getScanCodeResult().split("action=");
            if (scanResult != null && scanResult.length > 1) {
                Log.i(TAG, "==截取=" + scanResult[1]);
                String resultStr = scanResult[1];
                // The field at index 1 is the community id and index 2 the name; for
                // "action=x&communityId=42&communityName=Park" this gives "42" and "Park".
                String[] communityId = resultStr.split("&");
                // Fewer than three fields leaves the community unchanged.
                if (communityId != null && communityId.length > 2) {
                    String id = communityId[1];
                    String name = communityId[2];
                    // Each prefix is removed by plain string replace, so a field without it keeps
                    // its full text.
                    this.communityId = id.replace("communityId=", "");
                    this.communityName = name.replace("communityName=", "");
                    Log.i(TAG, "==communityId===" + this.communityId + "=communityName==" + this.communityName);
                    // onResidentialSelected touches views, so it is posted to the main thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onResidentialSelected(100, 0, TextUtils.isEmpty(communityName) ? "" : communityName);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            // Stops the presenter timer when the fragment is paused.
            mPresenter.stopTimer();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped again here in case the fragment is destroyed without passing
        // through onPause.
        if (mPresenter != null) {
            mPresenter.stopTimer();
        }
    }
}
