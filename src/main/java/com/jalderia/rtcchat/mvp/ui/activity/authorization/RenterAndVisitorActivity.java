/*
 * Builds and submits a door-access grant for a renter, a visitor or a delivery courier, chosen by
 * the "authorization_type" extra (1, 2 or 3), which decides which form rows show and which request
 * fields are filled. setupData reads the extras, lays out the form and sends queryComKeys. The
 * presenter's showRoomList callback fills two parallel room lists and queries visitor types and
 * door devices for the first room. Those answers arrive in showVisitorTypes and
 * showDevicesByOwner, which set the default type, validity, count and area. Picker callbacks and
 * the area screen's result update the shared fields. The confirm button validates, builds an
 * InsertVisitorRequest and hands it to the presenter, and showInsertVisitor opens the success
 * screen.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryVisitorTypeListToAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;
import com.jalderia.rtcchat.mvp.presenter.RenterAndVisitorPresenter;

import app.di.component.RenterAndVisitorComponentImpl;
import app.mvp.contract.VisitorView;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.DateUtils;
import app.core.common.util.NumberUtils;
import app.util.RegexUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  租客、访客授权
 */

public class RenterAndVisitorActivity extends BaseActivity<RenterAndVisitorPresenter> implements VisitorView {

    /**
     * Views are bound by Butter Knife; the click-handling ones are routed through onClick, and
     * several labels double as state that insertForAPP and createInsertVisitorRequest read back,
     * so changing their text changes what is sent.
     */
    @BindView(R.id.btn_confirm_authorization) public Button btnConfirmAuthorization;

    @BindView(R.id.tv_show_select_building) public TextView tvShowSelectBuilding;
    @BindView(R.id.iv_next_select_gray) public ImageView ivNextSelectGray;
    @BindView(R.id.rl_user_name) public RelativeLayout rlUserName;
    @BindView(R.id.tv_user_name) public TextView tv_user_name;
    @BindView(R.id.et_input_user_name) public ClearableEditText et_input_user_name;
    @BindView(R.id.et_input_phone) public ClearableEditText etInputPhone;
    @BindView(R.id.rl_phone_number) public RelativeLayout rl_phone_number;
    @BindView(R.id.tv_family_phone) public TextView tvFamilyPhone;
    @BindView(R.id.et_input_phone_number) public ClearableEditText et_input_phone_number;
    @BindView(R.id.rl_authorization_time) public RelativeLayout rlAuthorizationTime;
    @BindView(R.id.tv_select_time) public TextView tvSelectTime;
    @BindView(R.id.iv_next_select_time) public ImageView ivNextSelectTime;
    @BindView(R.id.rl_authorization_count) public RelativeLayout rlAuthorizationCount;
    @BindView(R.id.tv_authorization_count) public TextView tvAuthorizationCount;
    @BindView(R.id.tv_select_count) public TextView tvSelectCount;
    @BindView(R.id.iv_next_select_count) public ImageView ivNextSelectCount;
    @BindView(R.id.switch_notication) public Switch switchNotication;
    @BindView(R.id.rl_select_date_time) public RelativeLayout rlSelectDateTime;
    @BindView(R.id.tv_carno) public TextView tvCarno;
    @BindView(R.id.tv_carno_skip) public TextView tvCarnoSkip;
    @BindView(R.id.et_input_carno) public ClearableEditText etInputCarno;

    @BindView(R.id.rl_title) public RelativeLayout rl_title;
    @BindView(R.id.iv_new_back) public ImageButton ibBack;
    @BindView(R.id.tv_title_name) public TextView tvTitleName;
    @BindView(R.id.iv_select_renter_vistor_type) public ImageView iv_select_renter_vistor_type;
    @BindView(R.id.tv_phone_number) public TextView tvPhoneNumber;
    @BindView(R.id.tv_expiration_date_to) public TextView tvExpirationDateTo;
    @BindView(R.id.tv_expiration_date_to_value) public TextView tvExpirationDateToValue;
    @BindView(R.id.rl_expiration_date_to) public RelativeLayout rl_expiration_date_to;
    @BindView(R.id.rl_ivlation) public RelativeLayout rlIvlation;


    @BindView(R.id.rl_select_date) public RelativeLayout rlSelectDate;
    @BindView(R.id.tv_select_calendar) public TextView tvSelectCalendar;
    @BindView(R.id.iv_select_calendar) public ImageView ivSelectCalendar;
    @BindView(R.id.tv_calendar_line) public TextView tvCalendarLine;
    @BindView(R.id.tv_select_end_calendar) public TextView tv_select_end_calendar;
    @BindView(R.id.iv_select_end_calendar) public ImageView ivSelectEndCalendar;
    @BindView(R.id.rl_select_calendar_two) public RelativeLayout rlSelectCalendarTwo;
    @BindView(R.id.view_date_line) public View viewDateLine;


    @BindView(R.id.rl_select_time_two) public RelativeLayout rlSelectTimeTwo;
    @BindView(R.id.tv_select_date_time) public TextView tvSelectDateTime;
    @BindView(R.id.iv_select_time) public ImageView ivSelectTime;
    @BindView(R.id.tv_time_line) public TextView tvTimeLine;
    @BindView(R.id.tv_select_end_time) public TextView tvSelectEndTime;
    @BindView(R.id.iv_select_end_time) public ImageView ivSelectEndTime;
    @BindView(R.id.rl_select_end_time_interval) public RelativeLayout rlSelectEndTimeInterval;
    @BindView(R.id.rl_select_start_time_interval) public RelativeLayout rlSelectStartTimeInterval;

    @BindView(R.id.rl_date_time) public RelativeLayout rlDateTime;

    @BindView(R.id.rl_authorization_time_date) public RelativeLayout rlAuthorizationTimeDate;
    @BindView(R.id.tv_authorization_time) public TextView tvAuthorizationTime;

    @BindView(R.id.rl_notication) public RelativeLayout rl_notication;
    @BindView(R.id.iv_authorization_count_help) public ImageView iv_authorization_count_help;
    @BindView(R.id.rl_customize_count) public RelativeLayout rl_customize_count;
    @BindView(R.id.et_input_customize_coun) public ClearableEditText et_input_customize_coun;
    @BindView(R.id.view_center) public View view_center;

    //访客类型
    @BindView(R.id.rl_visitors_type) public RelativeLayout rlVisitorsType;
    @BindView(R.id.tv_visitors_type) public TextView tvVisitorsType;
    @BindView(R.id.tv_visitors_type_value) public TextView tvVisitorsTypeValue;
    @BindView(R.id.iv_visitors_type) public ImageView ivVisitorsType;

    @BindView(R.id.view_line) public View viewLine;

    @BindView(R.id.tv_select_renter_vistor) public TextView tvSelectRenterVistor;
    @BindView(R.id.rl_authorization_area) public RelativeLayout rlAuthorizationArea;//授权区域
    @BindView(R.id.tv_authorization_area) public TextView tvAuthorizationArea;//门点选择
    @BindView(R.id.tv_select_area) public TextView tvSelectArea;

    @BindView(R.id.rl_visit_carno) public RelativeLayout rl_visit_carno;

    /**
     * Read from the "authorization_type" extra: 1 renter, 2 visitor, 3 delivery. It stays 0 when
     * there are no extras, and then initView changes no rows.
     */
    public int type;//授权类型
    /**
     * This is 1-based: setVisitorStatus stores the picker index plus one. The value 7 means the
     * custom count row is in use, and the typed number is sent instead of the presenter's mapping.
     */
    public int selPosion = 1;//授权次数，默认一次
    /**
     * Index of the chosen room, shared by iRoomList and dataRoomLists. The default of 0 matches
     * showRoomList, which queries the first room.
     */
    public int selCarPosion = 0;//选择的位置
    /**
     * Comma-joined device ids built by setAreaData, such as "12,15". An empty value is sent as "0"
     * by createInsertVisitorRequest.
     */
    public String deviceId;//小区门点区域id集合
    public String telephone;//手机号
    /**
     * Shown as the area label when setAreaData gets a null or empty list.
     */
    public String defaultAreaName = "全部";//授权区域
    /**
     * Becomes true once the user picks a room in setVisitorCount. While it is false and visitorMap
     * exists, the request takes its residential, building and room fields from visitorMap.
     */
    public boolean customAdress = false;//自定义地址
    /**
     * The current visitor type: it supplies the validity days, the open count, the call switch and
     * the id sent as visitsType.
     */
    public QueryVisitorTypeListToAppResponse.DataList dataList;
    /**
     * Choices for the visitor-type picker; showVisitorTypes fills it only when type is 2.
     */
    public ArrayList<QueryVisitorTypeListToAppResponse.DataList> dataLists;
    /**
     * Display strings for the house picker, kept index-aligned with dataRoomLists so one index
     * picks both a label and its record.
     */
    public ArrayList<String> iRoomList;//房间集合
    public ArrayList<QueryRoomListByPhoneResponse.DataList> dataRoomLists;
    /**
     * An earlier invitation passed in through the "visitor_map" extra; null when absent.
     */
    public QueryMyInviteByVisitorResponse.VisitorMap visitorMap = null;



    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_renter_and_visitor;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as its module and injects it, which
        // supplies mPresenter before setupData uses it.
        RenterAndVisitorComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectActivity(this);
    }

    @Override
    public void setupData(@Nullable Bundle savedInstanceState) {
        // The lists are created before any presenter callback can clear or add to them.
        iRoomList = new ArrayList<>();
        dataRoomLists = new ArrayList<>();
        dataLists = new ArrayList<>();
        // The user's own phone, reused in the keys query, the devices query and the area screen's
        // extras.
        telephone= UserPrefs.getInstance().getUserPhone(this);
        // initData must run before initView, because initView branches on type and visitorMap.
        initData();
        initView();
        QueryComKeysListResquest qr = new QueryComKeysListResquest();
        qr.setUserTelephone(telephone);
        mPresenter.queryComKeys(qr);
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {}

    public final void initView() {
        // The span starts at index 2, the space after the first two characters, so the whole
        // "(可跳过)" part is drawn grey.
        SpannableString mString = new SpannableString("手机 (可跳过)");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#A3A3A3"));
        mString.setSpan(span,2,mString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPhoneNumber.setText(mString);
        // Renter mode: the title row is disabled, the building label is filled with fixed text so
        // it is never empty, and count, notification, schedule, visitor-type and car rows are
        // hidden.
        if (type == 1) {
            rl_title.setClickable(false);
            rl_title.setEnabled(false);
            tvShowSelectBuilding.setText("租客");
            tvTitleName.setText("授权给租客");
            tvFamilyPhone.setText("邀请租客手机号");
            tv_user_name.setText("邀请租客姓名");
            et_input_user_name.setHint("请输入邀请租客姓名");
            iv_select_renter_vistor_type.setVisibility(View.INVISIBLE);
            rlAuthorizationCount.setVisibility(View.GONE);
            rl_notication.setVisibility(View.GONE);
            rlSelectDateTime.setVisibility(View.GONE);
            rlVisitorsType.setVisibility(View.GONE);//访客类型
            rl_visit_carno.setVisibility(View.GONE);
            view_center.setVisibility(View.GONE);
        }else if(type == 2) {
            rl_phone_number.setVisibility(View.GONE);
            tvShowSelectBuilding.setText("");
            rl_title.setClickable(true);
            rl_title.setEnabled(true);
            tvTitleName.setText("授权给访客");
            tvFamilyPhone.setText("邀请访客手机号");
            tv_user_name.setText("邀请访客姓名");
            et_input_user_name.setHint("请输入邀请访客姓名");
            iv_select_renter_vistor_type.setVisibility(View.VISIBLE);
            rlAuthorizationCount.setVisibility(View.VISIBLE);
            rl_notication.setVisibility(View.VISIBLE);
            rlSelectDateTime.setVisibility(View.VISIBLE);
            rlVisitorsType.setVisibility(View.VISIBLE);
            rl_visit_carno.setVisibility(View.VISIBLE);
            view_center.setVisibility(View.VISIBLE);
            String nextTime = DateUtils.getFutureDayDate(1);
            tvExpirationDateToValue.setText(nextTime);
            if (visitorMap!=null){
                // Each missing part becomes an empty string, so a null building or room name never
                // appears as text.
                String address = (TextUtils.isEmpty(visitorMap.getResidentialName()) ? "" : visitorMap.getResidentialName()) +
                        (TextUtils.isEmpty(visitorMap.getBuildingName()) ? "" : visitorMap.getBuildingName()) +
                        (TextUtils.isEmpty(visitorMap.getRoomName()) ? "" : visitorMap.getRoomName());
                tvShowSelectBuilding.setText(address);
            }
        }else if(type == 3){
            tvTitleName.setText("授权给外卖快递");
            rlVisitorsType.setVisibility(View.GONE);
            rl_visit_carno.setVisibility(View.GONE);
            view_center.setVisibility(View.GONE);
            rl_phone_number.setVisibility(View.VISIBLE);//手机号
            String nextTime = DateUtils.getFutureDayDate(1);
            tvExpirationDateToValue.setText(nextTime);
        }
    }

    /**
     * Copies the selected visitor type into the validity label, count label, call switch and
     * expiry label. It does nothing while no type is set, which is the case after showVisitorTypes
     * finds no match in delivery mode.
     */
    public final void setView() {
        if (dataList==null){
            return;
        }
            tvSelectTime.setText(mPresenter.getValidityLabel(dataList.getVisitsTime()));
            tvSelectCount.setText(mPresenter.getCountLabel(dataList.getOpenNumber()));
            // An openCall of 1 turns the switch on; any other value turns it off.
            if (dataList.getOpenCall()==1){
                switchNotication.setChecked(true);
            }else {
                switchNotication.setChecked(false);
            }
            // This passes the type's visit time straight to getEndDate. showVisitorInfo, by
            // contrast, passes the picker type plus one.
            tvExpirationDateToValue.setText(DateUtils.getFutureDayDate(dataList.getVisitsTime()));//结束时间

        // The type name row is filled only in visitor mode, since the other modes hide or skip it.
        if (type==2){
            //返回没有名称或者空的话，就让它显示为空了
            tvVisitorsTypeValue.setText(TextUtils.isEmpty(dataList.getVisitsTypeName())?"":dataList.getVisitsTypeName());
        }
    }

    /**
     * With no extras, type stays 0 and visitorMap stays null.
     */
    public final void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            type = bundle.getInt("authorization_type");
            visitorMap = bundle.getParcelable("visitor_map");
        }
    }

    /**
     * Puts back the exact placeholder texts that insertForAPP compares against; the end-date
     * placeholder must match those checks character for character. The times reset to the full
     * day, 00:00 to 23:59.
     */
    public final void resetDefaultTime(){
        tvSelectCalendar.setText("点击选择开始日期");
        tv_select_end_calendar.setText("点击选择結束日期");
        tvSelectDateTime.setText("00:00");
        tvSelectEndTime.setText("23:59");
    }

    /**
     * 清空已选的授权区域
     */
    public final void clearArea() {
        // With the label empty, insertForAPP stops at its "select area" check until the user picks
        // an area again.
        deviceId = "";
        tvSelectArea.setText("");
    }

    @OnClick({R.id.rl_title, R.id.rl_select_calendar_two, R.id.rl_select_start_time_interval, R.id.rl_select_time_two,
            R.id.rl_select_end_time_interval, R.id.iv_new_back, R.id.rl_authorization_area, R.id.rl_authorization_time_date,
            R.id.rl_select_date, R.id.rl_select_date_time, R.id.rl_authorization_time, R.id.rl_authorization_count,
            R.id.btn_confirm_authorization, R.id.tv_show_select_building, R.id.iv_select_renter_vistor_type,
            R.id.rl_visitors_type, R.id.iv_authorization_count_help, R.id.tv_authorization_count})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_authorization://提交授权
                insertForAPP();
                break;

            case R.id.iv_new_back:
                finishPage();
                break;
            // Opens the house picker over the display strings; the picked index is handled in
            // setVisitorCount.
            case R.id.tv_show_select_building:
            case R.id.iv_select_renter_vistor_type:
                //展示小区选择
                ((RenterAndVisitorPresenter) mPresenter).showHousePicker(this,iRoomList);
                break;
            case R.id.rl_authorization_area:
                // The area screen needs a room, so a blank building label stops here with a toast.
                if (TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())){
                    ToastUtils.showShort("请选择房屋！");
                    return;
                }
                // If no rooms have loaded, the index is out of range and the click does nothing.
                if (selCarPosion>=0&&selCarPosion<dataRoomLists.size()){
                    QueryRoomListByPhoneResponse.DataList data = dataRoomLists.get(selCarPosion);
                    Intent intent = new Intent(this ,AuthorizationAreaActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("owner_id",data.getId());//选择的房间
                    b.putString("device_id",deviceId);//门点区域已选id集合
                    b.putString("telephone",telephone);//手机号
                    intent.putExtras(b);
                    // Request code 100 is the code onActivityResult checks before it reads the
                    // chosen areas.
                    startActivityForResult(intent,100);
                }
                break;
            case R.id.rl_authorization_count:
                mPresenter.showCountPicker(this);//授权次数
                break;
            // The clicked view id is passed to the picker so showStatusMessage can route the
            // chosen value to the right label.
            case R.id.rl_select_calendar_two:
                mPresenter.showDatePicker(this,view.getId());
                break;
            case R.id.rl_select_start_time_interval:
                mPresenter.showDatePicker(this,view.getId());
                break;

            case R.id.rl_select_end_time_interval:
                mPresenter.showStartDatePicker(this,view.getId());
                break;
            case R.id.rl_select_time_two:
                mPresenter.showStartDatePicker(this,view.getId());
                break;



            // Offers the types collected by showVisitorTypes; the choice comes back through
            // showVisitorTypeItem.
            case R.id.rl_visitors_type://访客类型
                ((RenterAndVisitorPresenter) mPresenter).showVisitorTypePicker(this, dataLists);
                break;
            case R.id.rl_authorization_time_date://有效期时间
                mPresenter.showValidityPicker(this);
                break;
            case R.id.iv_authorization_count_help:
            case R.id.tv_authorization_count:
                mPresenter.showPopup(iv_authorization_count_help);
                break;
            default:
                break;
        }
    }

    @Override
    public void setVisitorCount(int position) {
        selCarPosion = position;
        //选择小区-查询访客类型及门点列表
        resetDefaultTime();
        et_input_customize_coun.setText("");
        rl_customize_count.setVisibility(View.GONE);
        rlDateTime.setVisibility(View.GONE);
        // Only a valid index sets customAdress, so the invitation address is still used until a
        // real room is chosen.
        if (selCarPosion>=0&&selCarPosion<iRoomList.size()){
            customAdress = true;
            tvShowSelectBuilding.setText(iRoomList.get(selCarPosion));
        }
        if (selCarPosion>=0&&selCarPosion<dataRoomLists.size()){
            QueryRoomListByPhoneResponse.DataList roomListDataList = dataRoomLists.get(selCarPosion);
            queryVisitorTypesAndQueryDevice(roomListDataList);//查询访客类型及门点/区域信息
        }
    }

    @Override
    public void showMessage(boolean success, String message) {
        showTip(success, message);
    }

    /**
     * 有效期选择回调
     * @param timeStr 选中的有效期文字
     */
    @Override
    public void showVisitorInfo(String timeStr, String time ,int type ) {
        if (type== 6){
            //自定义：显示开始结束日期
            rl_expiration_date_to.setVisibility(View.GONE);
            resetDefaultTime();
            rlDateTime.setVisibility(View.VISIBLE);
            tvExpirationDateToValue.setText("");
        }else {
            rl_expiration_date_to.setVisibility(View.VISIBLE);
            resetDefaultTime();
            rlDateTime.setVisibility(View.GONE);
            tvExpirationDateToValue.setText(DateUtils.getFutureDayDate(type+1));
        }
        tvSelectTime.setText(timeStr);
    }


    @Override
    public void setVisitorStatus(String timeStr, int selPosion) {
        this.selPosion =selPosion+1;
        if ("自定义".equals(timeStr)) {
            rl_customize_count.setVisibility(View.VISIBLE);
        } else {
            rl_customize_count.setVisibility(View.GONE);
        }
        tvSelectCount.setText(timeStr);
    }
    /**
     * 各时间点选择结果回调
     * @param position 点击的控件id
     */
    @Override
    public void showStatusMessage(String timeStr, int position) {
        switch (position){
            case R.id.rl_select_calendar_two:
                tvSelectCalendar.setText(timeStr);
                break;
            case R.id.rl_select_end_time_interval:
                tvSelectEndTime.setText(timeStr);
                break;
            case R.id.rl_select_start_time_interval:
                tv_select_end_calendar.setText(timeStr);
                break;
            case R.id.rl_select_time_two:
                tvSelectDateTime.setText(timeStr);
                break;
            default:
                break;
        }

    }
    //访客类型选择结果
    @Override
    public void showVisitorTypeItem(String timeStr, int selPosion, QueryVisitorTypeListToAppResponse.DataList data) {
        //根据所选访客类型设置有效期和次数
        try {
            dataList = data;
            tvVisitorsTypeValue.setText(timeStr);
            if (dataList.getVisitsTime()== 99){
                //显示开始结束时间
                rlDateTime.setVisibility(View.VISIBLE);
                resetDefaultTime();
            }else {
                resetDefaultTime();
                rlDateTime.setVisibility(View.GONE);
            }
            //设置次数
            if (dataList.getOpenNumber()== 99){
                selPosion = 7;
                et_input_customize_coun.setText("");
                rl_customize_count.setVisibility(View.VISIBLE);
            }else {
                et_input_customize_coun.setText("");
                rl_customize_count.setVisibility(View.GONE);
            }
            tvSelectTime.setText(mPresenter.getValidityLabel(dataList.getVisitsTime()));
            tvExpirationDateToValue.setText(DateUtils.getFutureDayDate(dataList.getVisitsTime()));//结束时间
            tvSelectCount.setText(mPresenter.getCountLabel(dataList.getOpenNumber()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    //获取授权区域
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            List<DevicesListByOwnerIdResponse.DataList> arrayList = data.getParcelableArrayListExtra("EXTRA_RESULT");
            boolean selAllAreaDevice = data.getBooleanExtra("sel_allarea_device",false);
            setAreaData(arrayList,true,selAllAreaDevice);
        }
    }
    /**
     * Two independent queries for one room. Visitor types are looked up by residential id, and
     * doors by the owner record id plus the user's phone. The answers are handled in
     * showVisitorTypes and showDevicesByOwner.
     */
    public final void queryVisitorTypesAndQueryDevice(QueryRoomListByPhoneResponse.DataList data) {
        //当选择某个小区时——，进行小区查询门点列表
        QueryVisitorTypeListToAppRequest qr = new QueryVisitorTypeListToAppRequest(data.getResidential_id());
        mPresenter.queryVisitorTypes(qr);//访客类型查询（根据小区）
        DevicesListByOwnerIdResquest dr = new DevicesListByOwnerIdResquest(String.valueOf(data.getId()),telephone);
        mPresenter.queryDevices(dr);//获取区域门点
    }

    /**
     * Any non-empty value that is not numeric is turned into "0". Empty or null values are
     * returned unchanged. For example, the placeholder "点击选择开始日期" becomes "0", while a date
     * such as "2024-05-01" or a time such as "08:30" is kept.
     */
    public final String filterNumeric(String str){
        return !TextUtils.isEmpty(str) && !NumberUtils.isNumeric(str) ? "0" : str;
    }

    /**
     * 做授权
     */
    public final void insertForAPP() {
        if (type==1){
            if (TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())){
                ToastUtils.showShortWithGravity("请选择要授权给谁！",Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(tvSelectCount.getText().toString().trim())){
                ToastUtils.showShortWithGravity("请选择授权次数！",Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())){
                ToastUtils.showShortWithGravity("请选择房屋！",Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(tvSelectArea.getText().toString().trim())){
                ToastUtils.showShortWithGravity("请选择授权区域！",Gravity.CENTER);
                return;
            }

            if (TextUtils.isEmpty(et_input_user_name.getText().toString().trim())){
                ToastUtils.showShortWithGravity("请填写姓名！",Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(etInputPhone.getText().toString().trim())){
                ToastUtils.showShortWithGravity("请填写手机号！",Gravity.CENTER);
                return;
            }
            if (TextUtils.isEmpty(tvSelectTime.getText().toString().trim())){
                ToastUtils.showShortWithGravity("请选择授权时间！",Gravity.CENTER);
                return;
            }
        }else {
            //如果时段选择，起始时间大于结束时间，提示起始时间不能大于结束时间！
            String startTime = tvSelectDateTime.getText().toString().trim();
            String endTime  = tvSelectEndTime.getText().toString().trim();
            if (!startTime.equals("点击选择开始时段") && !endTime.equals("点击选择结束时段")) {
                //比较时间大小
                if (startTime.compareTo(endTime) > 0) {
                    ToastUtils.showShortWithGravity("开始时段早于结束时段！",Gravity.CENTER);
                    return;
                }
            }
        }
        // The custom count is required whenever its row is visible; the exact text "0" is
        // rejected.
        if (rl_customize_count.getVisibility()==View.VISIBLE){
            //判断自定义次数输入框是否已输入
            String s = et_input_customize_coun.getText().toString().trim();
            if (TextUtils.isEmpty(s)){
                ToastUtils.showShortWithGravity("请输入自定义次数！",Gravity.CENTER);
                return;
            }
            if ("0".equals(s)){
                ToastUtils.showShortWithGravity("请输入大于0的次数！",Gravity.CENTER);
                return;
            }
        }

        // Date checks run only when the date rows are visible, meaning a custom validity or a type
        // with visits time 99. Placeholder texts count as unselected.
        if (rlDateTime.getVisibility()==View.VISIBLE){
            //判断，点击选择日期
            if ("点击选择开始日期".equals(tvSelectCalendar.getText().toString().trim())){
                ToastUtils.showShortWithGravity("请选择开始日期！",Gravity.CENTER);
                return;
            }
            if ("点击选择結束日期".equals(tv_select_end_calendar.getText().toString().trim())){
                ToastUtils.showShortWithGravity("请选择结束日期！",Gravity.CENTER);
                return;
            }
            //如果开始日期「晚于」结束日期-Toast：结束日期不可早于开始日期
            String startTime = tvSelectCalendar.getText().toString().trim();
            String endTime  = tv_select_end_calendar.getText().toString().trim();
            if (!startTime.equals("点击选择开始日期")&& !endTime.equals("点击选择結束日期")){
                //比较时间大小
                if(startTime.compareTo(endTime) > 0){
                    ToastUtils.showShortWithGravity("结束日期不可早于开始日期！",Gravity.CENTER);
                    return;
                }
            }
            //如果开始时段晚于结束时段，提示开始时段早于结束时段！
            String tv_select_date_time = tvSelectDateTime.getText().toString().trim();
            String tv_select_end_time_string  = tvSelectEndTime.getText().toString().trim();
            if (!tv_select_date_time.equals("点击选择开始时段")&& !tv_select_end_time_string.equals("点击选择结束时段")){
                //比较时间大小
                if(tv_select_date_time.compareTo(tv_select_end_time_string) > 0){
                    ToastUtils.showShortWithGravity("开始时段早于结束时段！",Gravity.CENTER);
                    return;
                }
            }
        }

        // The area is required in every mode; renter mode already checked it above.
        if (TextUtils.isEmpty(tvSelectArea.getText().toString().trim())){
            ToastUtils.showShortWithGravity("请选择授权区域！",Gravity.CENTER);
            return;
        }

        // Type 2 hides this row and type 3 shows it. The phone is optional, and a number is
        // pattern-checked only when one was typed.
        if(rl_phone_number.getVisibility()==View.VISIBLE){
            String tvPhoneNumberStr = et_input_phone_number.getText().toString().trim();
            if (!TextUtils.isEmpty(tvPhoneNumberStr)){
                //校验手机号
                if (!(RegexUtils.isMobileNumber(tvPhoneNumberStr))) {
                    ToastUtils.showShortWithGravity("请输入正确的手机号码！",Gravity.CENTER);
                    return;
                }
            }
        }
        // The outcome is handled in showInsertVisitor.
        InsertVisitorRequest ir = createInsertVisitorRequest();
        mPresenter.insertVisitor(ir);//授权
    }

    /**
     * 根据所选房屋和输入内容构建授权请求
     */
    public final InsertVisitorRequest createInsertVisitorRequest(){
        InsertVisitorRequest ir = new InsertVisitorRequest();

        if (selCarPosion>=0&&selCarPosion<dataRoomLists.size()) {
            try {
                QueryRoomListByPhoneResponse.DataList data = dataRoomLists.get(selCarPosion);
                if (data!=null){
                    //业主小区ID（owner_id）
                    ir.setOwnerId(data.getId());
                    //小区的ID（ residential_id）
                    ir.setResidentialId(data.getResidential_id());
                    ir.setResidentialName(TextUtils.isEmpty(data.getResidential_name())?"" :data.getResidential_name());
                    //楼栋的id（building_id）
                    ir.setBuildingId(data.getBuilding_id());
                    ir.setBuildingName(TextUtils.isEmpty(data.getBuilding_name())?"" :data.getBuilding_name());
                    //房间的id（room_id）
                    ir.setRoomId(data.getRoom_id());
                    ir.setRoomName(TextUtils.isEmpty(data.getRoom_name())?"" :data.getRoom_name());
                }


                // "自定义" is the custom validity label. In that case the four schedule labels are
                // sent, and filterNumeric turns any unselected placeholder into "0". Otherwise the
                // grant runs from today, all day, until the expiry label's value.
                if ("自定义".equals(tvSelectTime.getText().toString().trim())){
                    //判断是自定义，
                    ir.setStartTime(filterNumeric(TextUtils.isEmpty(tvSelectCalendar.getText().toString().trim()) ? "0" :tvSelectCalendar.getText().toString().trim()));
                    ir.setEndTime(filterNumeric(TextUtils.isEmpty(tv_select_end_calendar.getText().toString().trim()) ? "0" : tv_select_end_calendar.getText().toString().trim()));
                    ir.setOpenTime(filterNumeric(TextUtils.isEmpty(tvSelectDateTime.getText().toString().trim()) ? "0" : tvSelectDateTime.getText().toString().trim()));
                    ir.setCloseTime(filterNumeric(TextUtils.isEmpty(tvSelectEndTime.getText().toString().trim()) ? "0" : tvSelectEndTime.getText().toString().trim()));
                }else {
                    ir.setStartTime(DateUtils.getToday());
                    ir.setOpenTime("00:00");
                    ir.setCloseTime("23:59");
                    ir.setEndTime(TextUtils.isEmpty(tvExpirationDateToValue.getText().toString().trim()) ? "0" : tvExpirationDateToValue.getText().toString().trim());
                }
                // No chosen area is sent as the device list "0".
                ir.setDevices(TextUtils.isEmpty(deviceId) ? "0" : deviceId);//门点
                // These defaults are kept unless the mode branch below overwrites them; renter
                // mode replaces the phone, and visitor mode replaces the car number.
                ir.setCarNumber("");//车牌
                ir.setTelephone("");//被授权人手机号（telephone）
                ir.setUserName(et_input_user_name.getText().toString().trim());//被授权人姓名

                // Renter grants never ring and send an open number of 0.
                if (type==1){
                    //租客授权
                    ir.setOpenCall(0);
                    ir.setOpenNumber(0);
                    ir.setTelephone(etInputPhone.getText().toString().trim());

                }else if (type == 2){
                    if (switchNotication.isChecked()){
                        ir.setOpenCall(1);
                    }else {
                        ir.setOpenCall(0);
                    }
                    ir.setCarNumber(TextUtils.isEmpty(etInputCarno.getText().toString().trim())?"无" :etInputCarno.getText().toString().trim() );//车牌

                    //次数
                    if (selPosion==7){
                        ir.setOpenNumber(Integer.valueOf(!TextUtils.isEmpty(et_input_customize_coun.getText().toString().trim())?et_input_customize_coun.getText().toString().trim(): "0"));
                    }else if ("无限次".equals(tvSelectCount.getText().toString().trim())){
                        ir.setOpenNumber(0);
                    }else {
                        ir.setOpenNumber(mPresenter.getCountValue(selPosion));
                    }

                    //访客类型
                    if (dataList!=null){
                        ir.setVisitsType(dataList.getId());
                    }else {
                        ir.setVisitsType(0);
                    }

                }else if (type == 3){
                   if (dataList!=null){
                       ir.setVisitsType(dataList.getId());
                   }else {
                       ir.setVisitsType(1);
                   }
                    if (switchNotication.isChecked()){
                        ir.setOpenCall(1);
                    }else {
                        ir.setOpenCall(0);
                    }
                    //次数
                    if (selPosion==7){
                        ir.setOpenNumber(Integer.valueOf(!TextUtils.isEmpty(et_input_customize_coun.getText().toString().trim())?et_input_customize_coun.getText().toString().trim(): "0"));
                    }else if ("无限次".equals(tvSelectCount.getText().toString().trim())){
                        ir.setOpenNumber(0);
                    }else {
                        ir.setOpenNumber(mPresenter.getCountValue(selPosion));
                    }
                    //手机号
                    ir.setTelephone(et_input_phone_number.getText().toString().trim());
                }

                //未重新选择房屋时，使用邀请记录中的地址
                if (!customAdress&&visitorMap!=null){
                    ir.setResidentialId(visitorMap.getResidentialId());
                    ir.setResidentialName(TextUtils.isEmpty(visitorMap.getResidentialName())?"" :visitorMap.getResidentialName());
                    ir.setBuildingId(visitorMap.getBuildingId());
                    ir.setBuildingName(TextUtils.isEmpty(visitorMap.getBuildingName())?"" :visitorMap.getBuildingName());
                    ir.setRoomId(visitorMap.getRoomId());
                    ir.setRoomName(TextUtils.isEmpty(visitorMap.getRoomName())?"" :visitorMap.getRoomName());
                }
                //信息图片url
                ir.setFaceUrl("");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return ir;
    }

    /**
     * Joins names with "、" for the label and ids with "," for deviceId. For example, areas 东门 (id
     * 12) and 西门 (id 15) give "东门、西门、", trimmed to "东门、西门", and "12,15". The trailing name
     * separator is removed only when the text is longer than three characters.
     */
    public final void setAreaData(List<DevicesListByOwnerIdResponse.DataList> areaList, boolean onActivityResult,boolean selAllAreaDevice) {
        if (areaList!=null&&areaList.size()>0){
            Log.v("areaList",""+areaList);
            StringBuilder areaIdBuilder = new StringBuilder();
            StringBuilder areaNameBuilder = new StringBuilder();
            for (int i = 0; i < areaList.size(); i++) {
                DevicesListByOwnerIdResponse.DataList dataList = areaList.get(i);
                areaNameBuilder.append(dataList.getProduction_name());//名字
                areaNameBuilder.append("、");
                areaIdBuilder.append(dataList.getId());//id
                areaIdBuilder.append(",");
            }
            if (areaNameBuilder.length()>3){
                areaNameBuilder.replace(areaNameBuilder.length() - 1,areaNameBuilder.length(), "");
            }
            // From the area screen, its own all-selected flag decides "全部". On first load, the
            // checked state of each entry decides instead. Either way, deviceId still lists every
            // id.
            if (onActivityResult){
                if (selAllAreaDevice){
                    tvSelectArea.setText("全部");
                }else {
                    tvSelectArea.setText(areaNameBuilder.toString());
                }
            }else {
                //判断是否全部都选了，都选中就显示全部
                if (isSelAllDevices(areaList)){
                    tvSelectArea.setText("全部");
                }else {
                    tvSelectArea.setText(areaNameBuilder.toString());
                }
            }
            // The trailing comma is cut and the result is saved as deviceId.
            if (areaIdBuilder.length()>0){
                areaIdBuilder.replace(areaIdBuilder.length() - 1,areaIdBuilder.length(), "");//去掉末尾的逗号
                deviceId = "";
                deviceId = areaIdBuilder.toString();
            }
        }else {
            deviceId = "";
            tvSelectArea.setText(defaultAreaName);
        }
    }
    /**
     * 判断是否全部都选了
     */
    public final boolean isSelAllDevices(List<DevicesListByOwnerIdResponse.DataList> mData) {
        for (DevicesListByOwnerIdResponse.DataList dataList : mData) {
            if (!dataList.isChecked()){
                return false;
            }
        }
        return true;
    }

    /**
     * 门点的列表
     * @param AreaDevicesList 门点集合区域
     */
    @Override
    public void showDevicesByOwner(DevicesListByOwnerIdResponse AreaDevicesList) {
        if (AreaDevicesList == null){
            clearArea();
            return;
        }
        if (AreaDevicesList.getData()==null||AreaDevicesList.getData().getDataList()==null){
            clearArea();
            return;
        }
        if (AreaDevicesList.getCode()==0){
            if (AreaDevicesList.getData().getDataList().size()>0){
                List<DevicesListByOwnerIdResponse.DataList> mData = new ArrayList<>();
                //进入页面门点全部选中
                for (int i = 0; i < AreaDevicesList.getData().getDataList().size(); i++) {
                    DevicesListByOwnerIdResponse.DataList dataList = AreaDevicesList.getData().getDataList().get(i);
                    dataList.setChecked(true);
                    dataList.setSelAllAreaDevice(true);//初始化，选中全部区域门点
                    mData.add(dataList);
                }
                setAreaData(mData,false,false);
            }else {
                clearArea();
                ToastUtils.showShort("未查询到区域门点");
            }
        }else {
            // A non-zero code clears the area and shows the server message, or a default one when
            // it is empty.
            clearArea();
            ToastUtils.showShort(TextUtils.isEmpty(AreaDevicesList.getMessage())?"未查询到区域门点！" :AreaDevicesList.getMessage());
        }
    }

    /**
     * 授权结果
     * @param insertVisitorResponse
     */
    @Override
    public void showInsertVisitor(InsertVisitorResponse insertVisitorResponse) {
        if (insertVisitorResponse==null){
            ToastUtils.showShort("添加失败！");
            return;
        }
        if (insertVisitorResponse.getCode()==0){
            if (insertVisitorResponse.getCode()==0){
                if (insertVisitorResponse.getData()==null){
                    ToastUtils.showShort("未获取到授权成功的授权码！");
                    return;
                }
                if ("404".equals(insertVisitorResponse.getData().getStatus())){
                    ToastUtils.showShort(TextUtils.isEmpty(insertVisitorResponse.getMessage())?"服务器下发异常！" :insertVisitorResponse.getMessage());
                    return;
                }
                if (!TextUtils.isEmpty(insertVisitorResponse.getData().getLicenceCode())){
                    ToastUtils.showShort(TextUtils.isEmpty(insertVisitorResponse.getMessage())?"授权成功!" :insertVisitorResponse.getMessage());
                    Intent intent = new Intent(this, AuthorizationSuccessActivity.class);
                    Bundle bundle = new Bundle();
                    // The success screen gets the mode, the delivery phone, the address label and
                    // the licence code.
                    bundle.putInt("authorization_new_type",type);

                    bundle.putString("takeaway_phone_number",et_input_phone_number.getText().toString().trim());
                    bundle.putString("address",tvShowSelectBuilding.getText().toString().trim());

                    bundle.putString("authorization_code",insertVisitorResponse.getData().getLicenceCode());
                    intent.putExtras(bundle);
                    AppManager.getInstance().startActivity(intent);
                    // Closes this form after the success screen starts, so back does not return to
                    // an already-submitted form.
                    AppManager.getInstance().finishActivity(RenterAndVisitorActivity.class);
                }
            }else {
                ToastUtils.showShort(TextUtils.isEmpty(insertVisitorResponse.getMessage())?"授权失败!" : insertVisitorResponse.getMessage());
            }
        }else {
            ToastUtils.showShort(TextUtils.isEmpty(insertVisitorResponse.getMessage())?"授权失败！" : insertVisitorResponse.getMessage());
        }

    }







    @Override
    public void closePage() {
        finishPage();
    }

    /**
     * Finishes by class through AppManager rather than through this instance.
     */
    public void finishPage() {
        AppManager.getInstance().finishActivity(RenterAndVisitorActivity.class);
    }


    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    @Override
    public void showRoomList(QueryRoomListByPhoneResponse response) {
        if (response == null){
            ToastUtils.showShort("未查询到数据");
            return;
        }
        if (response.getCode()==0){
            List<QueryRoomListByPhoneResponse.DataList> dataRoomList = response.getData()!=null ? response.getData().getDataList() : null;
            if (response.getData()!=null&&dataRoomList!=null&&dataRoomList.size()>0){
                iRoomList.clear();
                dataRoomLists.clear();
                //获取房间列表，设置数据
                for (int i = 0; i < dataRoomList.size(); i++) {
                    QueryRoomListByPhoneResponse.DataList roomList = dataRoomList.get(i);
                    String residentialName = roomList.getResidential_name();
                    String buildingName = roomList.getBuilding_name();
                    String roomName = roomList.getRoom_name();
                    iRoomList.add(residentialName+buildingName+roomName);
                    dataRoomLists.add(roomList);
                }
                if (dataRoomLists.size()>0){
                    //默认取第一个房间，查询门点和访客类型
                    QueryRoomListByPhoneResponse.DataList data = dataRoomLists.get(0);
                    // With a visitorMap, its address is already on screen from initView and is
                    // kept.
                    if (visitorMap==null){
                        showBuilding(data.getResidential_name(), data.getBuilding_name(), data.getRoom_name());
                    }
                    queryVisitorTypesAndQueryDevice(data);
                }
            }else {
                ToastUtils.showShort("未查询到数据");
            }
        }else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage())? "未查询到数据" : response.getMessage());
        }
    }

    /**
     * 显示房屋地址（小区+楼栋+房间）
     */
    public final void showBuilding(String residentialName, String buildingName, String roomName) {
        StringBuilder builder = new StringBuilder().append(TextUtils.isEmpty(residentialName) ? "" : residentialName)
                .append(TextUtils.isEmpty(buildingName) ? "" : buildingName)
                .append(TextUtils.isEmpty(roomName) ? "" : roomName);
        tvShowSelectBuilding.setText(builder.toString());
    }

    @Override
    public void showVisitorTypes(QueryVisitorTypeListToAppResponse response) {
        if (response==null){
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getData()==null){
            return;
        }
        if (response.getData().getDataList()==null){
            return;
        }
        if (response.getData().getDataList().size()<=0){
            return;
        }
        if (type==2){
            dataLists.clear();
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryVisitorTypeListToAppResponse.DataList dataList = response.getData().getDataList().get(i);
                // The default is the first type. If the first type's name contains "外卖"
                // (takeaway), the second type is chosen when there is one. A first entry with no
                // name leaves the earlier type in place.
                if (i==0){
                    //设置默认访客类型
                    if (dataList!=null&& !TextUtils.isEmpty(dataList.getVisitsTypeName())){
                        if (dataList.getVisitsTypeName().contains("外卖")){
                            //第一个是外卖时，默认选择下一个类型
                            if (i+1<response.getData().getDataList().size()){
                                this.dataList = response.getData().getDataList().get(i+1);
                            }else {
                                this.dataList = dataList;
                            }
                        }else {
                            this.dataList = dataList;
                        }
                    }
                }
                dataLists.add(dataList);
            }
        }else if (type == 3){//外卖快递
            // Delivery mode keeps the entry named exactly "外卖/快递"; if there are several, the last
            // wins. With no match the type is unchanged, and setView does nothing while it is
            // null.
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryVisitorTypeListToAppResponse.DataList dataList = response.getData().getDataList().get(i);
                if ("外卖/快递".equals(dataList.getVisitsTypeName())){
                    this.dataList = dataList;
                }
            }
        }
        setView();
    }
}
