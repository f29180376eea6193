/*
 * Drives a visitor reservation form. initData reads the stored phone, user id and name, resets the
 * inputs and asks the presenter for the residential list. The pickers then run as a cascade:
 * address, then building, then room, then person. Each pick in showVisitorReservation shows the
 * next row, puts the hint text back in lower rows and queries the next level, and the matching
 * show… callback refills that level's list. The confirm button checks every field, using hint text
 * and a date tag as "not chosen" markers, then submits an AddVisitsApplyRequest; a successful
 * reply opens ReservationDetailActivity with the new apply id.
 */
package com.jalderia.rtcchat.mvp.ui.activity.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.VisitorReservationEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupRequest;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddVisitsApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddVisitsApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.rtcchat.mvp.presenter.VisitorReservationPresenter;

import app.di.component.DaggerVisitorReservationComponent;
import app.di.component.VisitorReservationComponent;
import app.mvp.contract.VisitorView2;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.arch.widget.LoadingDialog;
import com.jess.arms.integration.AppManager;
import app.util.ToastUtils;

import java.util.ArrayList;

/***
 *
 * 访客预约
 * */
public class VisitorReservationActivity extends BaseActivity<VisitorReservationPresenter> implements VisitorView2 {
    /*---标题---*/
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    /*---预约日期---*/
    @BindView(R.id.tv_reservation_date_select)
    public TextView tvReservationDateSelect;
    @BindView(R.id.iv_reservation_date)
    public ImageView ivReservationDate;
    /*---访客姓名--*/
    @BindView(R.id.et_input_visit_user_name)
    public ClearableEditText etInputVisitUserName;
    /*---车牌号--*/
    @BindView(R.id.tv_car)
    public TextView tvCar;
    @BindView(R.id.et_input_car_no)
    public ClearableEditText etInputCarNo;
    /*---拜访地址---*/
    @BindView(R.id.tv_visit_address_select)
    public TextView tvVisitAddressSelect;
    /*---拜访事由--*/
    @BindView(R.id.et_input_visit_cause)
    public ClearableEditText etInputVisitCause;
    @BindView(R.id.rl_visit_cause)
    public RelativeLayout rlVisitCause;
    /*---拜访楼栋---*/
    @BindView(R.id.tv_visit_building_select)
    public TextView tvVisitBuildingSelect;
    /*---拜访房间---*/
    @BindView(R.id.tv_visit_room_select)
    public TextView tvVisitRoomSelect;
    /*---拜访人---*/
    @BindView(R.id.rl_visit_person)
    public RelativeLayout rlVisitPerson;
    /**
     * Its text serves as selection state: validateInput treats the hint text as "no visitor
     * chosen".
     */
    @BindView(R.id.tv_visit_person_select)
    public TextView tvVisitPersonSelect;
    /*---上箭头---*/
    @BindView(R.id.iv_next_select)
    public ImageView ivNextSelect;
    /**
     * The R.id values of these arrow views also serve as the picker-type keys passed to
     * showOptionPicker and matched in showVisitorReservation.
     */
    @BindView(R.id.iv_next_select_building)
    public ImageView ivNextSelectBuilding;
    @BindView(R.id.iv_next_select_room)
    public ImageView ivNextSelectRoom;
    @BindView(R.id.iv_next_select_person)
    public ImageView ivNextSelectPerson;
    /*---拜访楼栋、房间---*/
    @BindView(R.id.rl_visit_building)
    public RelativeLayout rlVisitBuilding;
    /**
     * The building, room and person rows stay out of view until the level above them has been
     * picked.
     */
    @BindView(R.id.rl_visit_room)
    public RelativeLayout rlVisitRoom;
    /*---按钮：确认预约---*/
    @BindView(R.id.btn_confirm_reservation)
    public Button btnConfirmReservation;

    @BindView(R.id.tv_visit_address)
    public TextView tvVisitAddress;
    @BindView(R.id.view_visit_address)
    public View viewVisitAddress;
    @BindView(R.id.tv_visit_building)
    public TextView tvVisitBuilding;
    @BindView(R.id.view_visit_building)
    public View viewVisitBuilding;
    @BindView(R.id.tv_visit_room)
    public TextView tvVisitRoom;
    @BindView(R.id.view_visit_room)
    public View viewVisitRoom;
    @BindView(R.id.tv_visit_cause)
    public TextView tvVisitCause;
    @BindView(R.id.view_visit_cause)
    public View viewVisitCause;
    @BindView(R.id.tv_visit_user_name)
    public TextView tvVisitUserName;
    @BindView(R.id.tv_visit_person)
    public TextView tvVisitPerson;
    @BindView(R.id.tv_reservation_date)
    public TextView tvReservationDate;
    @BindView(R.id.rl_reservation_date)
    public RelativeLayout rlReservationDate;
    /*---用户手机号--*/
    public String telephone = "";
    /*---用户ID--*/
    public String userId = "";
    /*---拜访地址提示语---*/
    public String addressHint = "请单击选择拜访地址";
    /*---选择提示语---*/
    public String selectHint = "请单击选择";
    /*---访客姓名--*/
    public String visitorName = "";
    /*---拜访地址、楼栋、房间、拜访人数据容器--*/
    public ArrayList<VisitorReservationEntity> residentialList;
    /**
     * showBuildingListGroup rebuilds this list for the address just picked, and the building
     * picker reads it.
     */
    public ArrayList<VisitorReservationEntity> buildingList;
    /**
     * Rebuilt by showRoomListWxApp after a building is picked; every failed or empty reply leaves
     * it empty.
     */
    public ArrayList<VisitorReservationEntity> roomList;
    /**
     * Rebuilt by showMyRoomPeople after a room is picked; each entry carries the owner id that
     * confirmation sends.
     */
    public ArrayList<VisitorReservationEntity> personList;
    /*---拜访人的编号--*/
    public int selectedOwnerId;

    /*--预约申请后生成的申请ID--*/
    public int applyId;

    @Override
    public void goBack() {
        // Back navigation uses the same AppManager-based close as the back button.
        closeActivity();
    }

    /*---关闭当前界面--*/
    public final void closeActivity() {
        // Closes through AppManager by activity class instead of calling finish() on this
        // instance.
        AppManager.getInstance().killActivity(VisitorReservationActivity.class);
    }

    /*---访客姓名、标题、预约日期等组件默认状态重置---*/
    public final void resetInputViews() {
        /*--访客姓名---*/
        if (TextUtils.isEmpty(visitorName)) {
            // With no stored name the visitor types their own, so the field stays editable.
            etInputVisitUserName.setText("");
            etInputVisitUserName.setEnabled(true);
            etInputVisitUserName.setFocusable(true);
        } else {
            // A stored name is filled in and locked, so the request carries the profile name.
            etInputVisitUserName.setText(visitorName);
            etInputVisitUserName.setEnabled(false);
            etInputVisitUserName.setFocusable(false);
        }

        /*---标题---*/
        tvTitleName.setText("访客预约");
        /*--预约日期默认未选择---*/
        tvReservationDateSelect.setTag("noSel");
    }

    /*---用户输入验证---*/
    public final boolean validateInput() {
        /*--预约日期---*/
        if ("noSel".equals(tvReservationDateSelect.getTag())) {
            // The date is checked by tag rather than by text, because only showStatusMessage
            // switches the tag to "sel".
            ToastUtils.showShortWithGravity("请选择预约日期！", Gravity.CENTER);
            return false;
        }
        /*---访客姓名--*/
        if (TextUtils.isEmpty(etInputVisitUserName.getText().toString().trim())) {
            ToastUtils.showShortWithGravity("请填写姓名！", Gravity.CENTER);
            return false;
        }

        /*--拜访事由--*/
        if (TextUtils.isEmpty(etInputVisitCause.getText().toString().trim())) {
            ToastUtils.showShortWithGravity("请输入拜访事由！", Gravity.CENTER);
            return false;
        }

        /*---拜访地址---*/
        if (addressHint.equals(tvVisitAddressSelect.getText().toString().trim())) {
            // An address counts as unpicked while the text still equals addressHint, since a pick
            // replaces it with the residential name.
            ToastUtils.showShortWithGravity("请选择拜访地址！", Gravity.CENTER);
            return false;
        }
        /*---拜访楼栋---*/
        if (selectHint.equals(tvVisitBuildingSelect.getText().toString().trim())) {
            // Building, room and person are compared with selectHint, which showVisitorReservation
            // writes back into lower rows whenever a higher level changes.
            ToastUtils.showShortWithGravity("请选择拜访楼栋！", Gravity.CENTER);
            return false;
        }
        /*---拜访房间---*/
        if (selectHint.equals(tvVisitRoomSelect.getText().toString().trim())) {
            ToastUtils.showShortWithGravity("请选择拜访房间！", Gravity.CENTER);
            return false;
        }
        /*--拜访人--*/
        if (selectHint.equals(tvVisitPersonSelect.getText().toString().trim())) {
            ToastUtils.showShortWithGravity("请选择拜访人！", Gravity.CENTER);
            return false;
        }
        // Reached only when all seven checks pass, in the order date, name, cause, address,
        // building, room, person; the first failure shows one centred toast and stops.
        return true;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter that onClick and initData call.
        VisitorReservationComponent.Builder builder = DaggerVisitorReservationComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Messages from the presenter are ignored here; replies are handled in the typed show…
     * callbacks.
     */
    @Override
    public void onShowMessage(boolean isError, String msg) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_visitor_reservation;
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        // Shows the LoadingDialog tied to this activity; hideLoading dismisses it for the same
        // activity.
        LoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss(this);
    }

    /**
     * Only the date row is updated; selectType is not read.
     */
    @Override
    public void showStatusMessage(String selectDate, int selectType) {
        /*---预约日期---*/
        tvReservationDateSelect.setText(selectDate);
        // The "sel" tag is the marker that validateInput and the confirm branch check before using
        // the date text.
        tvReservationDateSelect.setTag("sel");
    }

    /**
     * Registers the handler for the back button, the confirm button, and a text view plus an arrow
     * for each of the date, address, building, room and person pickers.
     */
    @OnClick({
            R.id.ib_back,
            R.id.btn_confirm_reservation,
            R.id.tv_visit_person_select,
            R.id.iv_next_select_person,
            R.id.tv_reservation_date_select,
            R.id.iv_reservation_date,
            R.id.tv_visit_address_select,
            R.id.iv_next_select,
            R.id.tv_visit_building_select,
            R.id.iv_next_select_building,
            R.id.tv_visit_room_select,
            R.id.iv_next_select_room
    })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ibBack:
                closeActivity();
                break;
            case R.id.btnConfirmReservation:
                /*---确认预约---*/
                if (validateInput()) {

                    /*---车牌号---*/
                    String carNo = TextUtils.isEmpty(etInputCarNo.getText().toString().trim()) ? "" : etInputCarNo.getText().toString().trim();
                    /*---预约时间---*/
                    String appointmentTime = "";
                    // The time is read only when the tag says a date was picked, so a hint or
                    // leftover text is never sent as a time.
                    if ("sel".equals(tvReservationDateSelect.getTag())) {
                        appointmentTime = TextUtils.isEmpty(tvReservationDateSelect.getText().toString().trim()) ? "" : tvReservationDateSelect.getText().toString().trim();
                    }
                    /*---拜访事由---*/
                    String remark = TextUtils.isEmpty(etInputVisitCause.getText().toString().trim()) ? "" : etInputVisitCause.getText().toString().trim();

                    // userId is "0" whenever nothing is stored, so Integer.valueOf gets a number
                    // in that case; selectedOwnerId is whatever the last person pick set.
                    presenter.submitVisitsApply(new AddVisitsApplyRequest(telephone, etInputVisitUserName.getText().toString().trim(), Integer.valueOf(userId), selectedOwnerId, carNo, appointmentTime, remark));

                }
                break;
            case R.id.ivNextSelect:
            case R.id.tvVisitAddressSelect:
                /*---拜访地址---*/
                presenter.showOptionPicker(this, residentialList, R.id.iv_next_select);
                break;
            case R.id.ivNextSelectBuilding:
            case R.id.tvVisitBuildingSelect:
                /*---拜访楼栋---*/
                presenter.showOptionPicker(this, buildingList, R.id.iv_next_select_building);
                break;
            case R.id.ivNextSelectRoom:
            case R.id.tvVisitRoomSelect:
                /*---拜访房间---*/
                presenter.showOptionPicker(this, roomList, R.id.iv_next_select_room);
                break;
            case R.id.ivNextSelectPerson:
            case R.id.tvVisitPersonSelect:
                /*---拜访人---*/
                presenter.showOptionPicker(this, personList, R.id.iv_next_select_person);
                break;
            case R.id.ivReservationDate:
            case R.id.tvReservationDateSelect:
                /*---预约日期---*/
                presenter.showDatePicker(this, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists are created before any request or picker runs, so callbacks and pickers always
        // find a non-null list.
        residentialList = new ArrayList<>();
        buildingList = new ArrayList<>();
        roomList = new ArrayList<>();
        personList = new ArrayList<>();

        /*--初始化用户公共信息---*/
        telephone = TextUtils.isEmpty(UserPrefs.getInstance().getUserPhone(this)) ? "" : UserPrefs.getInstance().getUserPhone(this);
        // Falls back to "0" so the Integer.valueOf at submission has a numeric string when no id
        // is stored.
        userId = TextUtils.isEmpty(UserPrefs.getInstance().getUserId(this)) ? "0" : UserPrefs.getInstance().getUserId(this);
        // Must be read before resetInputViews, which uses it to decide whether the name field is
        // locked.
        visitorName = TextUtils.isEmpty(UserPrefs.getInstance().getUserName(this)) ? "" : UserPrefs.getInstance().getUserName(this);

        // Also sets the date tag to "noSel", so a fresh form always fails the date check until a
        // date is chosen.
        resetInputViews();

        /*---加载业主小区列表--*/
        presenter.queryResidentialList(new ResidentialListGroupRequest("0", "0", "0"));

    }

    /*-提交访客预约申请返回值--*/
    @Override
    public void showAddVisitsApply(AddVisitsApplyResponse response) {
        // A null reply is reported as a server error and nothing else changes.
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }

        // Code 0 means success; any other code shows the server message, or an empty toast when
        // there is none.
        if (response.getCode() == 0) {

            // A success without data leaves the user on this page with no message.
            if (response.getData() == null)
                return;
            //访客申请ID
            applyId = response.getData().getApplyId();

            /*--跳转至访客预约详情界面--*/
            Intent intent = new Intent(VisitorReservationActivity.this, ReservationDetailActivity.class);
            intent.putExtra("apply_id", applyId);
            /*---访客预约---*/
            intent.putExtra("reservation_type", 0);
            /*---由访客预约发起的申请---*/
            intent.putExtra("interface_type", 1101);
            // Opens the detail page through AppManager; this activity is not closed here.
            AppManager.getInstance().startActivity(intent);

        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }

    /*---获取小区列表返回值--*/
    @Override
    public void showResidentialListGroup(ResidentialListGroupResponse response) {
        // Same success test as showAddVisitsApply, but a failure falls back to a default "no data"
        // toast.
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() == null)
                return;
            if (response.getData().getRows() == null)
                return;
            // An empty row list returns without changes, so residentialList keeps whatever it
            // held.
            if (response.getData().getRows().size() <= 0)
                return;
            // Appends one entry per row with only the residential id and name; the list is not
            // cleared first.
            for (int i = 0; i < response.getData().getRows().size(); i++) {
                ResidentialListGroupResponse.Rows data = response.getData().getRows().get(i);
                VisitorReservationEntity entity = new VisitorReservationEntity();

                /*--小区编号--*/
                entity.setResidentialId(data.getResidentialId());
                /*--小区名称--*/
                entity.setResidentialName(data.getResidentialName());

                residentialList.add(entity);
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未获取到数据！" : response.getMessage());
        }
    }

    /*---拜访地址、拜访楼栋、拜访人、拜访房间选中某一项的回调方法--*/
    @Override
    public void showVisitorReservation(VisitorReservationEntity entity, int position, int reservationInfoSelectType) {
        // A null pick is ignored, leaving every row and list as it was.
        if (entity == null)
            return;
        switch (reservationInfoSelectType) {
            // An address pick shows the building row, hides room and person, and puts selectHint
            // back into all three lower rows so validateInput fails until they are chosen again.
            // It then queries buildings for the picked residentialId.
            case R.id.iv_next_select:
                /*--拜访地址--*/
                tvVisitAddressSelect.setText(entity.getResidentialName());
                /*---加载选中的小区楼栋列表---*/
                rlVisitBuilding.setVisibility(View.VISIBLE);
                rlVisitRoom.setVisibility(View.GONE);
                rlVisitPerson.setVisibility(View.GONE);
                tvVisitBuildingSelect.setText(selectHint);
                tvVisitRoomSelect.setText(selectHint);
                tvVisitPersonSelect.setText(selectHint);
                presenter.queryBuildingList(new QueryBuildingListGroupWxAppRequest(entity.getResidentialId()));
                break;
            // A building pick shows the room row, hides the person row, resets the room text and
            // queries rooms for the buildingId; the person text is not reset in this branch.
            case R.id.iv_next_select_building:
                /*--拜访楼栋--*/
                rlVisitRoom.setVisibility(View.VISIBLE);
                rlVisitPerson.setVisibility(View.GONE);
                tvVisitBuildingSelect.setText(entity.getBuildingName());
                tvVisitRoomSelect.setText(selectHint);

                presenter.queryRoomList(new QueryRoomListWxAppRequest(entity.getBuildingId()));

                break;
            // A room pick shows the person row and resets its text before querying the people of
            // that room.
            case R.id.iv_next_select_room:
                /*--拜访房间--*/
                rlVisitPerson.setVisibility(View.VISIBLE);
                tvVisitPersonSelect.setText(selectHint);
                tvVisitRoomSelect.setText(entity.getRoomName());

                // The first argument is the stored phone that initData reads.
                presenter.queryMyRoomPeople(new QueryMyRoomPeopleRequest(telephone,String.valueOf(entity.getRoomId())));

                break;
            case R.id.iv_next_select_person:
                /*--拜访人--*/
                selectedOwnerId = entity.getOwnerId();
                tvVisitPersonSelect.setText(entity.getUserName());
                break;
        }
    }

    /*--获取楼栋列表返回值--*/
    @Override
    public void showBuildingListGroup(QueryBuildingListGroupWxAppResponse response) {
        // Every failure path in this method clears buildingList, so buildings from a previously
        // chosen address can no longer be picked.
        if (response == null) {
            buildingList.clear();
            return;
        }

        if (response.getCode() == 0) {

            if (response == null) {
                buildingList.clear();
                return;
            }

            if (response.getData() == null) {
                buildingList.clear();
                return;
            }

            if (response.getData().getRows() == null) {
                buildingList.clear();
                return;
            }

            /*---获取数据正确，返回值的数据条数为0，清空数据列表*/
            if (response.getData().getRows().size() <= 0) {
                // A successful reply with zero rows also clears the list, so the picker then
                // offers nothing.
                buildingList.clear();
                return;
            }

            /*--获取正确数据，清空上次保留的数据*/
            buildingList.clear();

            // Rebuilds the list from the rows, storing only the building id and name; buildingId
            // feeds the room query.
            for (int i = 0; i < response.getData().getRows().size(); i++) {
                QueryBuildingListGroupWxAppResponse.Rows data = response.getData().getRows().get(i);

                VisitorReservationEntity entity = new VisitorReservationEntity();

                entity.setBuildingId(data.getBuildingId());
                entity.setBuildingName(data.getBuildingName());

                /*--添加至楼栋列表--*/
                buildingList.add(entity);
            }


        } else {
            /*--获取数据失败--*/
            buildingList.clear();
        }


    }

    /*-获取房间列表返回值---*/
    @Override
    public void showRoomListWxApp(QueryRoomListWxAppResponse response) {
        // Same pattern as showBuildingListGroup: a null reply, a non-zero code, missing data or
        // zero rows all leave roomList empty.
        if (response == null) {
            roomList.clear();
            return;
        }
        if (response.getCode() == 0) {

            if (response == null) {
                roomList.clear();
                return;
            }

            if (response.getData() == null) {
                roomList.clear();
                return;
            }

            if (response.getData().getRows() == null) {
                roomList.clear();
                return;
            }

            /*---获取数据正确，返回值的数据条数为0，清空数据列表*/
            if (response.getData().getRows().size() <= 0) {
                roomList.clear();
                return;
            }

            /*--获取正确数据，清空上次保留的数据*/
            roomList.clear();

            // Each entry keeps the room id and name; the room pick turns roomId into a string for
            // the people query.
            for (int i = 0; i < response.getData().getRows().size(); i++) {
                QueryRoomListWxAppResponse.Rows data = response.getData().getRows().get(i);

                VisitorReservationEntity entity = new VisitorReservationEntity();

                entity.setRoomId(data.getRoomId());
                entity.setRoomName(data.getRoomName());

                /*--添加至房间列表--*/
                roomList.add(entity);
            }

        } else {
            /*--获取数据失败--*/
            roomList.clear();
        }


    }

    /*--房间人员列表返回值--*/
    @Override
    public void showMyRoomPeople(QueryMyRoomPeopleResponse response) {
        // Same clearing pattern for personList; only a code 0 reply with a non-empty dataList
        // fills it.
        if (response == null) {
            personList.clear();
            return;
        }
        if (response.getCode() == 0) {
            if (response == null) {
                personList.clear();
                return;
            }

            if (response.getData() == null) {
                personList.clear();
                return;
            }

            if (response.getData().getDataList() == null) {
                personList.clear();
                return;
            }

            /*---获取数据正确，返回值的数据条数为0，清空数据列表*/
            if (response.getData().getDataList().size() <= 0) {
                personList.clear();
                return;
            }

            /*--获取正确数据，清空上次保留的数据*/
            personList.clear();

            // The row's id becomes ownerId, which a person pick copies into selectedOwnerId.
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryMyRoomPeopleResponse.DataList data = response.getData().getDataList().get(i);

                VisitorReservationEntity entity = new VisitorReservationEntity();
                /*--租户编号--*/
                entity.setTenant_id(data.getTenant_id());
                /*--用户编号--*/
                entity.setOwnerId(data.getId());
                /*--用户姓名--*/
                entity.setUserName(data.getUser_name());
                // An empty user_type is stored as 0 and any other value is parsed as an int; for
                // example "" gives 0 and "2" gives 2.
                entity.setUserType(Integer.valueOf(TextUtils.isEmpty(data.getUser_type()) ? "0" : data.getUser_type()));

                /*--添加至拜访人列表--*/
                personList.add(entity);
            }


        } else {
            /*--获取数据失败--*/
            personList.clear();
        }

    }

}
