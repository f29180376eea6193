/*
 * Screen for filing a new renovation application or editing a saved one. initData reads an
 * optional saved application from the intent extra "decoration_list_item_data", and unless its
 * status is 1 it asks the presenter for the user's rooms. Results come back through showRoomList
 * and showRoomListItem, which set Room, fill the deposit info and request the room's owners;
 * showMyRoomPeople then fills the applicant fields through ofPeople. On submit, verificationData
 * gates an add or update request. A success response opens ApplyDetailActivity with an item from
 * addRenovationItem and closes this screen. Wherever renovationItem is set, its values override
 * those taken from Room and ownerItem.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.decoration;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.common.view.SolidView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyRoomPeopleRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateRenovationByOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddRenovationByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyRoomPeopleResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryRenovationListByOwnerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateRenovationByOwnerResponse;
import com.jalderia.rtcchat.mvp.presenter.MineDecorationPresenter;

import app.di.component.MineDecorationComponent;
import app.di.component.MineDecorationComponent2;
import app.mvp.contract.RenovationView;
import app.ui.dialog.RoomMemberDialog;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import app.util.DateUtils;
import app.util.RegexUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 装修申请
 */
public class MineDecorationActivity extends BaseActivity<MineDecorationPresenter> implements RenovationView, RoomMemberDialog.SelectionListener {

    //返回
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    //标题
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    // 选择需要装修的房间
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    // 业主
    @BindView(R.id.tv_owner_name)
    public TextView tvOwnerName;
    // 申请人姓名
    @BindView(R.id.et_input_owner_name)
    public ClearableEditText etInputOwnerName;
    // 联系方式
    @BindView(R.id.et_input_owner_phone)
    public ClearableEditText et_input_owner_phone;
    // 装修负责人
    @BindView(R.id.tv_name)
    public TextView tvName;
    // 装修负责人姓名
    @BindView(R.id.et_input_decoration_principal_name)
    public ClearableEditText etInputDecorationPrincipalName;
    // 联系方式
    @BindView(R.id.tv_contact_mode)
    public TextView tvContactMode;
    // 联系方式
    @BindView(R.id.et_input_contact_mode)
    public ClearableEditText etInputContactMode;
    // 装修押金
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;
    // 装修押金金额
    @BindView(R.id.tv_deposit_value)
    public TextView tvDepositValue;
    //物管电话
    @BindView(R.id.tv_manager_phone)
    public TextView tvManagerPhone;
    //物管电话号码
    @BindView(R.id.tv_manager_phone_value)
    public TextView tvManagerPhoneValue;
    //装修规定
    @BindView(R.id.tv_manager_regulations_time)
    public TextView tvManagerRegulationsTime;
    //装修规定数据
    @BindView(R.id.tv_manager_regulations_time_value)
    public TextView tvManagerRegulationsTimeValue;
    //装修开始时间
    @BindView(R.id.tv_decoration_start_time)
    public TextView tv_decoration_start_time;
    //装修结束时间
    @BindView(R.id.tv_decoration_end_time)
    public TextView tv_decoration_end_time;
    @BindView(R.id.solid_view)
    public SolidView solidView;
    @BindView(R.id.solid_view_two)
    public SolidView solidViewTwo;
    @BindView(R.id.solid_view_three)
    public SolidView solidViewThree;
    // 提交申请
    @BindView(R.id.tv_submit_apply)
    public TextView tvSubmitApply;
    // 装修提示图标
    @BindView(R.id.iv_decoration_hint)
    public ImageView ivDecorationHint;
    // 房间选择器
    @BindView(R.id.rl_decoration_room)
    public RelativeLayout rlDecorationRoom;
    // 选择需要装修的房间
    @BindView(R.id.tv_decoration_room_hint)
    public TextView tvDecorationRoomHint;
    //业主选择
    @BindView(R.id.iv_owner_next)
    public ImageView ivOwnerNext;
    //业主选择整个布局
    @BindView(R.id.rl_owner_next)
    public RelativeLayout rl_owner_next;
    //装修负责人选择
    @BindView(R.id.rl_decoration_principal)
    public RelativeLayout rlDecorationPrincipal;


    public int userId;//用户id

    public ArrayList<QueryRoomListByPhoneResponse.DataList> roomList;//房间下拉列表
    public List<QueryMyRoomPeopleResponse.DataList> ownerList;//业主列表
    /**
     * Stays null until showRoomList picks the first eligible room or showRoomListItem receives a
     * picked one.
     */
    public QueryRoomListByPhoneResponse.DataList Room;//默认选中的房间
    public QueryMyRoomPeopleResponse.DataList ownerItem;//默认选中的业主
    /**
     * Saved application passed in through the intent; non-null means edit mode. showRoomListItem
     * sets it back to null, which turns the screen into a new application for the picked room.
     */
    public QueryRenovationListByOwnerResponse.RenovationList renovationItem;
    /**
     * A value of 1 skips the room query in initData and makes taps on the room label return early.
     */
    public int decorataionStatus = 0; //装修状态
    public String userPhone; //用户电话


    /**
     * The builder receives the app component and this activity as the view, then injects into this
     * activity.
     */
    @Override
    public void setupComponent(@NonNull AppComponent component) {
        MineDecorationComponent2.MineDecorationComponentBuilder builder = MineDecorationComponent.builder();
        builder.appComponent(component);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_mine_decoration;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {

        // A missing extra leaves renovationItem null, so the screen starts as a new application
        // with status 0.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                renovationItem = extras.getParcelable("decoration_list_item_data");
            }
        }
        // Kept for updateDecorationApplication; addDecorationApplication reads the user id from
        // preferences again instead.
        userId = Integer.valueOf(UserPrefs.getInstance().getUserId(this)).intValue();
        roomList = new ArrayList<>();
        ownerList = new ArrayList<>();
        userPhone = UserPrefs.getInstance().getUserPhone(this);

        if (renovationItem != null)
            decorataionStatus = renovationItem.getDecorationStatus();

        // With status 1 no room list is loaded, so Room stays null and rooms, deposit and owners
        // come only from renovationItem.
        if (decorataionStatus != 1)
            presenter.queryComKeysList(new QueryComKeysListResquest(userPhone));

        setupViews();
    }

    /**
     * 设置数据
     */
    public final void setupViews() {
        tvTitleName.setText("装修申请");
        // Today's date is only a default; in edit mode the saved start and end times replace it
        // further down.
        tv_decoration_start_time.setText(DateUtils.getToday());
        // The default end date is the start date plus 2, as computed by DateUtils.addMonthsToDate. The same
        // rule is applied again in showTip whenever the start date is picked.
        tv_decoration_end_time.setText(DateUtils.addMonthsToDate(DateUtils.parseDate(tv_decoration_start_time.getText().toString().trim()),2));
        etInputOwnerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s holds the full current text, so its length tells whether any name remains.
                // Submit is enabled only while both the applicant name and the leader phone are
                // non-empty.
                if (!TextUtils.isEmpty(etInputContactMode.getText().toString())) {
                    if (s.length() > 0) {
                        tvSubmitApply.setEnabled(true);
                        tvSubmitApply.setBackgroundColor(Color.parseColor("#ff5aa0fa"));
                    } else {
                        tvSubmitApply.setEnabled(false);
                        tvSubmitApply.setBackgroundColor(Color.parseColor("#4d5aa0fa"));
                    }
                } else {
                    tvSubmitApply.setEnabled(false);
                    tvSubmitApply.setBackgroundColor(Color.parseColor("#4d5aa0fa"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etInputContactMode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the name watcher, with the roles swapped: here s is the leader phone
                // and the name is read from its field. Because setText fires these watchers,
                // filling either field from code, in setupViews or ofPeople, also recomputes the
                // button state.
                if (!TextUtils.isEmpty(etInputOwnerName.getText().toString())) {
                    if (s.length() > 0) {
                        tvSubmitApply.setEnabled(true);
                        tvSubmitApply.setBackgroundColor(Color.parseColor("#ff5aa0fa"));
                    } else {
                        tvSubmitApply.setEnabled(false);
                        tvSubmitApply.setBackgroundColor(Color.parseColor("#4d5aa0fa"));
                    }
                } else {
                    tvSubmitApply.setEnabled(false);
                    tvSubmitApply.setBackgroundColor(Color.parseColor("#4d5aa0fa"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Edit mode: the form is filled from the saved application instead of from a room lookup.
        if (renovationItem != null) {
            etInputDecorationPrincipalName.setText(renovationItem.getLeaderName());
            etInputContactMode.setText(renovationItem.getLeaderPhone());
            tv_decoration_start_time.setText(renovationItem.getStartTime());
            tv_decoration_end_time.setText(renovationItem.getEndTime());

            // Residential, building and room names are joined with no separator and null or empty
            // parts are dropped, e.g. "A", empty, "101" gives "A101".
            String startTime = (TextUtils.isEmpty(renovationItem.getResidentialName()) ? "" : renovationItem.getResidentialName()) +
                    (TextUtils.isEmpty(renovationItem.getBuildingName()) ? "" : renovationItem.getBuildingName()) +
                    (TextUtils.isEmpty(renovationItem.getRoomName()) ? "" : renovationItem.getRoomName());
            tvCompanyName.setText(startTime);
            // Room is still null at this point, but fillDepositInfo ignores its argument while
            // renovationItem is set.
            fillDepositInfo(Room);
            queryMyRoomPeople(renovationItem.getRoomId());
        }

    }

    /**
     * 组装新增装修申请的请求
     */
    public AddRenovationByOwnerRequest addDecorationApplication() {
        // Room and owner ids come from the current selection first. When renovationItem is set,
        // its ids are written afterwards and win. Example: Room has room id 5 and renovationItem
        // has 9, so the request carries 9.
        AddRenovationByOwnerRequest request = new AddRenovationByOwnerRequest();
        request.setUid(Integer.valueOf(UserPrefs.getInstance().getUserId(this)));

        if (Room != null) {
            request.setResidentialId(Room.getResidential_id());
            request.setBuildingId(Room.getBuilding_id());
            request.setRoomId(Room.getRoom_id());
        }

        if (ownerItem != null) {
            request.setOwnerId(ownerItem.getId());
        }

        if (renovationItem != null) {
            request.setOwnerId(renovationItem.getOwnerId());
            request.setResidentialId(renovationItem.getResidentialId());
            request.setBuildingId(renovationItem.getBuildingId());
            request.setRoomId(renovationItem.getRoomId());
        }

        request.setRenovationName(etInputOwnerName.getText().toString().trim());
        request.setRenovationTelephone(et_input_owner_phone.getText().toString().trim());
        request.setLeaderName(etInputDecorationPrincipalName.getText().toString().trim());
        request.setLeaderPhone(etInputContactMode.getText().toString().trim());
        request.setStartTime(tv_decoration_start_time.getText().toString().trim());
        request.setEndTime(tv_decoration_end_time.getText().toString().trim());
        return request;
    }

    /**
     * 组装修改装修申请的请求
     */
    public UpdateRenovationByOwnerRequest updateDecorationApplication() {
        // Only renovationItem supplies the record id and location here. Without it the request
        // carries just the uid and the form fields.
        UpdateRenovationByOwnerRequest request = new UpdateRenovationByOwnerRequest();
        request.setUid(userId);
        if (renovationItem != null) {
            request.setId(renovationItem.getId());
            request.setOwnerId(renovationItem.getOwnerId());
            request.setResidentialId(renovationItem.getResidentialId());
            request.setBuildingId(renovationItem.getBuildingId());
            request.setRoomId(renovationItem.getRoomId());
        }

        request.setStartTime(tv_decoration_start_time.getText().toString().trim());
        request.setEndTime(tv_decoration_end_time.getText().toString().trim());
        request.setRenovationName(etInputOwnerName.getText().toString().trim());
        request.setRenovationTelephone(et_input_owner_phone.getText().toString().trim());
        request.setLeaderName(etInputDecorationPrincipalName.getText().toString().trim());
        request.setLeaderPhone(etInputContactMode.getText().toString().trim());
        return request;
    }

    /**
     * 填充业主姓名和联系方式
     */
    public final void ofPeople(QueryMyRoomPeopleResponse.DataList dataList) {
        // The chosen owner is remembered so the dialog can preselect it. A null argument leaves
        // ownerItem unchanged.
        if (dataList != null) {
            ownerItem = dataList;
            // A non-empty update name wins over user_name. If both are empty, the name field is
            // cleared.
            if (!TextUtils.isEmpty(dataList.getUpdateName())) {
                etInputOwnerName.setText(TextUtils.isEmpty(dataList.getUpdateName()) ? "" : dataList.getUpdateName());
            } else {
                etInputOwnerName.setText(TextUtils.isEmpty(dataList.getUser_name()) ? "" : dataList.getUser_name());
            }
            // A telephone type of "-1" blanks the phone field even when a number is present, so
            // verificationData will then ask for one.
            if (!TextUtils.isEmpty(dataList.getTelephoneType()) && "-1".equals(dataList.getTelephoneType())) {
                et_input_owner_phone.setText("");
            } else {
                et_input_owner_phone.setText(TextUtils.isEmpty(dataList.getTelephone()) ? "" : dataList.getTelephone());
            }
        } else if (renovationItem != null) {
            etInputOwnerName.setText(TextUtils.isEmpty(renovationItem.getRenovationName()) ? "" : renovationItem.getRenovationName());
            if (!TextUtils.isEmpty(renovationItem.getTelephoneType()) && "-1".equals(renovationItem.getTelephoneType())) {
                et_input_owner_phone.setText("");
            } else {
                et_input_owner_phone.setText(TextUtils.isEmpty(renovationItem.getRenovationTelephone()) ? "" : renovationItem.getRenovationTelephone());
            }

        }
    }


    /**
     * 判断数据是否正确
     */
    public final boolean verificationData() {
        // Checks run in form order and stop at the first failure, so only one toast shows per tap.
        // An empty room label counts as no room chosen.
        if (TextUtils.isEmpty(tvCompanyName.getText().toString().trim())) {
            ToastUtils.showShortCentered("请选择需要装修的房间！");
            return false;
        } else if (TextUtils.isEmpty(etInputOwnerName.getText().toString().trim())) {
            ToastUtils.showShortCentered("请选择业主！");
            return false;
        } else if (TextUtils.isEmpty(et_input_owner_phone.getText().toString().trim())) {
            ToastUtils.showShortCentered("请输入电话号码！");
            return false;
        } else if (!RegexUtils.isPhoneNumber(et_input_owner_phone.getText().toString().trim())) {
            ToastUtils.showShortCentered("申请人联系方式格式不正确！");
            return false;
        } else if (TextUtils.isEmpty(etInputDecorationPrincipalName.getText().toString().trim())) {
            ToastUtils.showShortCentered("请输入装修负责人姓名！");
            return false;
        } else if (TextUtils.isEmpty(etInputContactMode.getText().toString().trim())) {
            ToastUtils.showShortCentered("请输入装修负责人手机号！");
            return false;
        } else if (!RegexUtils.isPhoneNumber(etInputContactMode.getText().toString().trim())) {
            ToastUtils.showShortCentered("负责人联系方式格式不正确！");
            return false;
        }
        return true;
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
    public void goBack() {
        closeActivity(MineDecorationActivity.class);
    }

    @Override
    public void showLoading(boolean show, String message) {
        setLoadingVisible(show, message);
    }

    @OnClick({R.id.ib_back, R.id.iv_owner_next, R.id.rl_owner_next, R.id.tv_submit_apply, R.id.tv_company_name,
            R.id.iv_company_next, R.id.tv_decoration_end_time, R.id.tv_decoration_start_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                closeActivity(MineDecorationActivity.class);
                break;
            case R.id.iv_owner_next:
            case R.id.rl_owner_next:
                // The activity is passed both as the context and as the SelectionListener, whose
                // onMemberSelected handles the choice, along with the current owner and the loaded
                // owner list.
                presenter.showPeopleDialog(this, 0, ownerItem, ownerList, this);
                break;
            // iv_company_next shares the room-picker branch with tv_company_name, so both open the
            // same picker and both are blocked once the status is 1.
            case R.id.iv_company_next:
            case R.id.tv_company_name:
                if (decorataionStatus == 1) {
                    return;
                }
                presenter.showRoomPicker(this, roomList);
                break;
            case R.id.tv_submit_apply:
                if (verificationData()) {
                    // Status is re-read from renovationItem rather than from decorataionStatus.
                    // After a new room is picked, renovationItem is null, so the form is submitted
                    // as a new application even on a screen opened for editing.
                    int status = 0;
                    if (renovationItem != null)
                        status = renovationItem.getDecorationStatus();
                    // Only status 0 adds; any other saved status, e.g. 2, sends an update of the
                    // existing record.
                    if (status == 0) {
                        presenter.addRenovationByOwner(addDecorationApplication());
                    } else {
                        presenter.updateRenovationByOwner(updateDecorationApplication());
                    }
                }
                break;
            case R.id.tv_decoration_start_time:
                presenter.showBirthDatePicker(this);
                break;
            case R.id.tv_decoration_end_time:
                // The current start date is handed to the end-date picker.
                presenter.showDateRangePicker(this, tv_decoration_start_time.getText().toString().trim());
                break;
            default:
                break;
        }
    }


    //查询用户下的所有房间
    @Override
    public void showRoomList(QueryRoomListByPhoneResponse response) {
        // The null, missing data and empty list cases are checked before the response code, so an
        // error code with no rows shows "no data" rather than the server message.
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getData() == null) {
            ToastUtils.showShort("未查询到数据！");
            return;
        }
        if (response.getData().getDataList() == null) {
            ToastUtils.showShort("未查询到数据！");
            return;
        }
        if (response.getData().getDataList().size() <= 0) {
            ToastUtils.showShort("未查询到数据！");
            return;
        }
        if (response.getCode() == 0) {
            // Only rooms whose user type is "1" or "2" are kept. Example: types "3", "1", "2" keep
            // the second and third rows, and the second becomes Room.
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryRoomListByPhoneResponse.DataList dataList = response.getData().getDataList().get(i);
                String type = dataList.getUser_type();
                if ("1".equals(type) || "2".equals(type)) {
                    roomList.add(dataList);
                }
            }

            // If no row qualifies, the label, deposit and owners stay as they were.
            if (roomList.size() <= 0)
                return;
            Room = roomList.get(0);

            String startTime = (TextUtils.isEmpty(Room.getResidential_name()) ? "" : Room.getResidential_name()) +
                    (TextUtils.isEmpty(Room.getBuilding_name()) ? "" : Room.getBuilding_name()) +
                    (TextUtils.isEmpty(Room.getRoom_name()) ? "" : Room.getRoom_name());
            // In edit mode the label keeps the saved application's room, whose owners were already
            // queried in setupViews.
            if (renovationItem != null) {
                String decorationStartTime = (TextUtils.isEmpty(renovationItem.getResidentialName()) ? "" : renovationItem.getResidentialName()) +
                        (TextUtils.isEmpty(renovationItem.getBuildingName()) ? "" : renovationItem.getBuildingName()) +
                        (TextUtils.isEmpty(renovationItem.getRoomName()) ? "" : renovationItem.getRoomName());
                tvCompanyName.setText(decorationStartTime);
            } else {
                tvCompanyName.setText(startTime);
            }
            // In edit mode this shows the saved application's deposit, remarks and phone rather
            // than the first room's.
            fillDepositInfo(Room);

            // Owners are queried only for a new application; edit mode already queried them for
            // the saved room in setupViews.
            if (renovationItem == null)
                queryMyRoomPeople(Room.getRoom_id());

        } else {
            String giveErrorMessage = TextUtils.isEmpty(response.getMessage()) ? "未查询到数据！" : response.getMessage();
            ToastUtils.showShortWithGravity(giveErrorMessage, Gravity.CENTER);
        }

    }

    //选择装修开始时间,结束时间随之更新
    @Override
    public void showTip(String decorationStartTime) {
        // Picking a start date always recomputes the end date with the same rule as setupViews,
        // replacing any end date chosen before.
        tv_decoration_start_time.setText(decorationStartTime);
        String decorationEndTime = DateUtils.addMonthsToDate(DateUtils.parseDate(decorationStartTime),2);
        tv_decoration_end_time.setText(decorationEndTime);
    }

    //选择装修结束时间
    @Override
    public void showErrorMessage(String message) {
        // The string received replaces the end-date label as is. The request builders and
        // addRenovationItem later read it as the end time.
        tv_decoration_end_time.setText(message);
    }

    @Override
    public void onMemberSelected(QueryMyRoomPeopleResponse.DataList member, boolean isDecorationPeople) {
        // Selections whose flag is false are ignored, leaving the applicant fields as they were.
        if(isDecorationPeople) {
            ownerItem = member;
            ofPeople(ownerItem);
        }
    }

    @Override
    public void showAddRenovation(AddRenovationByOwnerResponse response) {
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            String giveErrorMessage = TextUtils.isEmpty(response.getMessage()) ? "提交成功" : response.getMessage();
            ToastUtils.showShortWithGravity(giveErrorMessage, Gravity.CENTER);
            Intent intent = new Intent(this, ApplyDetailActivity.class);
            Bundle bundle = new Bundle();
            // The new record's id falls back to 0 when the response has no data. addRenovationItem
            // only applies it when an owner is selected.
            int id = response.getData() == null ? 0 : response.getData().getId();
            QueryRenovationListByOwnerResponse.RenovationList item = addRenovationItem(id);
            bundle.putParcelable("decoration_list_item_data", item);
            intent.putExtras(bundle);
            launchActivity(intent);
            closeActivity(MineDecorationActivity.class);
        } else {
            String giveMsg = TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage();
            ToastUtils.showShortWithGravity(giveMsg, Gravity.CENTER);
        }
    }


    /**
     * 填充装修押金、装修规定和物管电话
     */
    public final void fillDepositInfo(QueryRoomListByPhoneResponse.DataList dataList) {
        // When renovationItem is set, its deposit, remarks and property phone are shown and the
        // argument is ignored. Otherwise a null argument leaves the labels untouched.
        if (renovationItem != null) {
            // The amount is shown with the "元" unit suffix, e.g. 500 becomes "500元".
            tvDepositValue.setText(renovationItem.getRenovationDeposit() + "元");
            tvManagerRegulationsTimeValue.setText(TextUtils.isEmpty(renovationItem.getRenovationRemarks()) ? "" : renovationItem.getRenovationRemarks());
            tvManagerPhoneValue.setText(TextUtils.isEmpty(renovationItem.getResidentialTelephone()) ? "" : renovationItem.getResidentialTelephone());
        } else {
            if (dataList == null)
                return;
            tvDepositValue.setText(dataList.getRenovation_deposit() + "元");
            tvManagerRegulationsTimeValue.setText(TextUtils.isEmpty(dataList.getRenovation_remarks()) ? "" : dataList.getRenovation_remarks());
            tvManagerPhoneValue.setText(TextUtils.isEmpty(dataList.getResidential_telephone()) ? "" : dataList.getResidential_telephone());
        }
    }

    /**
     * 组装传给申请详情页的数据
     */
    public final QueryRenovationListByOwnerResponse.RenovationList addRenovationItem(int id) {
        // The detail item always carries status 1. Location and deposit come from Room, then are
        // overwritten by renovationItem when set, following the same precedence as the request
        // builders.
        QueryRenovationListByOwnerResponse.RenovationList item = new QueryRenovationListByOwnerResponse.RenovationList();
        item.setStatus(1);
        if (Room != null) {
            item.setResidentialId(Room.getResidential_id());
            item.setResidentialName(Room.getResidential_name());
            item.setBuildingId(Room.getBuilding_id());
            item.setBuildingName(Room.getBuilding_name());
            item.setRoomName(Room.getRoom_name());
            item.setRoomId(Room.getRoom_id());
            item.setRenovationDeposit(Room.getRenovation_deposit());
        }

        if (ownerItem != null) {
            // The id argument is only used when an owner was selected. A set renovationItem
            // replaces it with the saved record's id.
            item.setId(id);
            item.setOwnerId(ownerItem.getId());
        }

        if (renovationItem != null) {
            item.setResidentialId(renovationItem.getResidentialId());
            item.setResidentialName(renovationItem.getResidentialName());
            item.setBuildingId(renovationItem.getBuildingId());
            item.setBuildingName(renovationItem.getBuildingName());
            item.setRoomName(renovationItem.getRoomName());
            item.setRoomId(renovationItem.getRoomId());
            item.setRenovationDeposit(renovationItem.getRenovationDeposit());
            item.setId(renovationItem.getId());
            item.setOwnerId(renovationItem.getOwnerId());
        }

        item.setRenovationName(etInputOwnerName.getText().toString().trim());
        item.setRenovationTelephone(et_input_owner_phone.getText().toString().trim());
        item.setLeaderName(etInputDecorationPrincipalName.getText().toString().trim());
        item.setLeaderPhone(etInputContactMode.getText().toString().trim());
        item.setStartTime(tv_decoration_start_time.getText().toString().trim());
        item.setEndTime(tv_decoration_end_time.getText().toString().trim());
        // Remarks and property phone are copied back from the labels filled by fillDepositInfo, so
        // the detail screen shows what this form displayed.
        item.setRenovationRemarks(tvManagerRegulationsTimeValue.getText().toString().trim());
        item.setResidentialTelephone(tvManagerPhoneValue.getText().toString().trim());
        return item;
    }

    /**
     * 查询要装修的房间,显示其房间的业主,装修押金金额标题
     */
    @Override
    public void showRoomListItem(QueryRoomListByPhoneResponse.DataList dataList, String startTime) {
        // Clearing renovationItem here switches to new-application mode: fillDepositInfo then
        // reads the picked room, and submit will add rather than update.
        renovationItem = null;
        // startTime is the display text for the picked room, not a date; it becomes the room
        // label.
        tvCompanyName.setText(startTime);
        Room = dataList;
        fillDepositInfo(Room);
        queryMyRoomPeople(dataList.getRoom_id());
    }

    /**
     * 查询要装修房间的业主
     */
    public final void queryMyRoomPeople(int room_id) {
        // The room id is sent as a string together with the signed-in user's phone from
        // preferences.
        presenter.queryMyRoomPeople(new QueryMyRoomPeopleRequest(1, UserPrefs.getInstance().getUserPhone(this), String.valueOf(room_id)));
    }

    /**
     * 查询业主数据
     *
     * @param response 业主数据
     */
    @Override
    public void showMyRoomPeople(QueryMyRoomPeopleResponse response) {
        // A null response empties the owner list but keeps the current applicant fields. The other
        // empty cases also call ofPeople(null), which restores the saved applicant in edit mode.
        if (response == null) {
            ownerList.clear();
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getData() == null) {
            ofPeople(null);
            ownerList.clear();
            ToastUtils.showShort("未查询到数据！");
            return;
        }
        if (response.getData().getDataList() == null) {
            ofPeople(null);
            ownerList.clear();
            ToastUtils.showShort("未查询到数据！");
            return;
        }
        if (response.getData().getDataList().size() <= 0) {
            ofPeople(null);
            ownerList.clear();
            ToastUtils.showShort("未查询到数据！");
            return;
        }
        // The list is cleared before the code check, so an error response also leaves it empty.
        ownerList.clear();
        if (response.getCode() == 0) {
            for (int i = 0; i < response.getData().getDataList().size(); i++) {
                QueryMyRoomPeopleResponse.DataList dataList = response.getData().getDataList().get(i);
                String userType = dataList.getUser_type();
                if ("1".equals(userType) || "2".equals(userType)) {
                    ownerList.add(dataList);
                }
            }
            // Every type "1" owner is passed to ofPeople in turn, so the last one wins. Example:
            // A(1), B(2), C(1) fill the form with C, and ownerItem ends as C.
            for (QueryMyRoomPeopleResponse.DataList dataList : ownerList) {
                String type = dataList.getUser_type();
                if ("1".equals(type)) {
                    ofPeople(dataList);
                }
            }
        } else {
            String giveErrorMessage = TextUtils.isEmpty(response.getMessage()) ? "未查询到数据！" : response.getMessage();
            ToastUtils.showShortWithGravity(giveErrorMessage, Gravity.CENTER);
        }
    }

    /**
     * 更新装修申请数据
     */
    @Override
    public void showUpdateRenovation(UpdateRenovationByOwnerResponse response) {
        if (response == null) {
            ToastUtils.showShortCentered("服务器异常");
            return;
        }
        if (response.getCode() == 0) {
            String giveErrorMessage = TextUtils.isEmpty(response.getMessage()) ? "提交成功" : response.getMessage();
            ToastUtils.showShortWithGravity(giveErrorMessage, Gravity.CENTER);
            Intent intent = new Intent(this, ApplyDetailActivity.class);
            Bundle bundle = new Bundle();
            // 0 is only a placeholder id; while renovationItem is set, addRenovationItem takes the
            // saved record's id instead.
            QueryRenovationListByOwnerResponse.RenovationList item = addRenovationItem(0);
            bundle.putParcelable("decoration_list_item_data", item);
            intent.putExtras(bundle);
            launchActivity(intent);
            closeActivity(MineDecorationActivity.class);
        } else {
            String giveMsg = TextUtils.isEmpty(response.getMessage()) ? "提交失败！" : response.getMessage();
            ToastUtils.showShortWithGravity(giveMsg, Gravity.CENTER);
        }
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {

    }
}
