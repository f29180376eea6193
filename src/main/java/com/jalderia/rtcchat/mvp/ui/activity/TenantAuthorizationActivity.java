/*
 * Lets the signed-in owner grant a tenant access to one of their rooms, with face photos and door
 * areas. initViews reads the launch extras, pre-fills the form from an optional existing grant,
 * and asks the presenter for a face-service token and for key data. Presenter results come back
 * through the FaceView callbacks. The room list feeds the device list, which sets the area label
 * and deviceIds. A picked photo goes through upload, face detection and, when photos already
 * exist, a match against the last one before it joins picList. Confirm builds an insert or update
 * request from the shared fields selectedRoom, picList, deviceIds and the date text, and a
 * successful reply closes the screen.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.FaceList;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertTenantRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertTenantResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;
import com.jalderia.rtcchat.mvp.presenter.TenantAuthorizationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationAreaActivity;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.AuthorizationSuccessActivity;

import app.di.component.TenantAuthorizationComponent;
import app.di.component.TenantAuthorizationInjector;
import app.listener.PhotoCaptureCallback;
import app.mvp.contract.FaceView;
import app.ui.adapter.PhotoAdapter;
import app.ui.dialog.MessageDialog;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.DateUtils;
import app.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.jalderia.rtcchat.R;

/**
 * Serves as the presenter's view and as the photo adapter's listener, so every network result and
 * every photo tap lands in this one class and changes its public fields.
 */
public class TenantAuthorizationActivity extends BaseActivity<TenantAuthorizationPresenter>
        implements FaceView, PhotoCaptureCallback {
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rl_tenant_name_phone)
    public RelativeLayout rlTenantNamePhone;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_select_area)
    public TextView tvSelectArea;
    @BindView(R.id.iv_next_select_gray)
    public ImageView ivNextSelectGray;
    @BindView(R.id.rl_authorization_area)
    public RelativeLayout rlAuthorizationArea;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.tv_select_time)
    public TextView tvSelectTime;
    @BindView(R.id.iv_next_select_time)
    public ImageView ivNextSelectTime;
    @BindView(R.id.rl_authorization_time_area)
    public RelativeLayout rlAuthorizationTimeArea;
    @BindView(R.id.tv_add_photo)
    public TextView tvAddPhoto;
    @BindView(R.id.rv_tenant_upload_img)
    public RecyclerView rvTenantUploadImg;
    @BindView(R.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;
    @BindView(R.id.rl_add_tenant_photo)
    public RelativeLayout rlAddTenantPhoto;
    @BindView(R.id.tv_authorization_area)
    public TextView tvAuthorizationArea;
    @BindView(R.id.tv_authorization_time)
    public TextView tvAuthorizationTime;
    @BindView(R.id.rl_authorization_time_date)
    public RelativeLayout rlAuthorizationTimeDate;
    @BindView(R.id.tv_to)
    public TextView tvTo;
    @BindView(R.id.iv_sel_date)
    public ImageView ivSelDate;
    @BindView(R.id.tv_sel_start_date)
    public TextView tvSelStartDate;
    @BindView(R.id.tv_sel_end_date)
    public TextView tvSelEndDate;
    @BindView(R.id.et_input_tenant_name)
    public ClearableEditText etInputTenantName;
    @BindView(R.id.et_input_phone)
    public ClearableEditText etInputPhone;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.iv_select_renter_vistor_type)
    public ImageView ivSelectRenterVistorType;
    @BindView(R.id.rl_tenant_phone)
    public RelativeLayout rlTenantPhone;
    @BindView(R.id.rl_tenant_name)
    public RelativeLayout rlTenantName;
    @BindView(R.id.tv_tenant_name)
    public TextView tvTenantName;
    @BindView(R.id.view_tenant_name)
    public View viewTenantName;
    @BindView(R.id.tv_tenant_phone)
    public TextView tvTenantPhone;
    @BindView(R.id.view_tenant_phone)
    public View viewTenantPhone;
    @BindView(R.id.tv_show_select_building)
    public TextView tvShowSelectBuilding;
    @BindView(R.id.tv_select_room)
    public TextView tvSelectRoom;
    /**
     * Room the grant is for. It is set to the first qualifying room in showRoomList or by the
     * picker in selectRoom, and both request builders leave their room fields unset while it is
     * null.
     */
    public QueryRoomListByPhoneResponse.DataList selectedRoom;

    /**
     * Accepted face photos. The list is seeded from the existing grant's faceUrl JSON, grows only
     * through addCapturedPhoto, shrinks through the delete dialog, and is joined into each
     * request's comma-separated faceUrl.
     */
    public ArrayList<RecordOssUrl> picList;
    public PhotoAdapter photoAdapter;

    /**
     * Handed to the image picker as its preselection; from what the picker returns, only the first
     * image is used.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * Last picked image. Its name is opened as the file to upload, and its description, set to a
     * timestamp plus ".jpg", becomes the stored photo's picName.
     */
    public Image selectedImage;
    /**
     * Read from the "afresh_authorization" extra, defaulting to 0. The value 1006 makes confirm
     * insert even when ownerMap is set, and makes buildInsertRequest take location fields from
     * ownerMap unless the room was changed.
     */
    public int authorizationType = 0;
    /**
     * Picture URL returned by the upload. It is the image sent to detection and matching and the
     * one addCapturedPhoto stores, so it must be set before those steps run.
     */
    public String uploadedPicUrl;
    /**
     * Comma-separated device ids, taken from the "device_data" extra and later from showAreaText.
     * When empty it is sent as "0", except in an edit of an existing grant, where it is sent as
     * "".
     */
    public String deviceIds = "";

    /**
     * Existing grant passed in under "owner_map". When it is null, confirm always inserts a new
     * tenant.
     */
    public QueryMyInviteByFamilyResponse.OwnerMap ownerMap = null;

    /**
     * Label shown in the area field when there is no area list to name.
     */
    public String allAreaText = "全部";


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tenant_authorization;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {}

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }


    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        TenantAuthorizationInjector.Builder builder = TenantAuthorizationComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Sets the shared static pattern DateUtils uses before any date is parsed or shown here;
        // the change also applies to every later DateUtils caller.
        DateUtils.DATE_PATTERN = "yyyy-MM-dd";

        // Created before the extras are read, because fillOwnerInfo adds stored photos to picList
        // and the adapter later wraps this same list instance.
        roomList = new ArrayList<>();
        roomNames = new ArrayList<>();
        picList = new ArrayList<>();

        // Current user's phone. It keys the key-list request and the device-list request, and it
        // is passed to the area screen.
        userPhone = UserPrefs.getInstance().getUserPhone(getApplicationContext());

        // Must run before fillOwnerInfo, which reads ownerMap, and before fillRoomInfo, which
        // branches on addMode.
        readIntentExtras();

        fillOwnerInfo();


        initPhotoRecycler();

        // Detection and matching send baiduAccessToken, which stays "" until showBaiduToken
        // handles this request's reply.
        String url = "https://gateway.company.example/owner/wechatApp/getBaiduAccesstoken";
        presenter.loadAccessToken(url);
        QueryComKeysListResquest resquest = new QueryComKeysListResquest(userPhone);
        presenter.loadComKeysList(resquest);
    }



    /**
     * Copies the launch extras into fields. "add_update" defaults to true and
     * "afresh_authorization" to 0; with no intent, the field initialisers stay in effect.
     */
    public final void readIntentExtras() {
        if(getIntent() != null) {
            addMode = getIntent().getBooleanExtra("add_update", true);
            ownerMap = (QueryMyInviteByFamilyResponse.OwnerMap) getIntent().getParcelableExtra("owner_map");
            deviceIds = getIntent().getStringExtra("device_data");
            authorizationType = getIntent().getIntExtra("afresh_authorization", 0);
        }
    }

    /**
     * Lays picList out horizontally. Because the adapter holds the same list, later edits to
     * picList appear only after notifyPhotoChanged.
     */
    public final void initPhotoRecycler() {
        rvTenantUploadImg.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        photoAdapter = new PhotoAdapter(picList, this);
        photoAdapter.setListener(this);
        rvTenantUploadImg.setAdapter(photoAdapter);
    }

    /**
     * Sets the title and, only when ownerMap exists, fills the room text, dates, name and phone
     * from it. It then parses faceUrl as a JSON array of RecordOssUrl into picList. This runs
     * before initPhotoRecycler, so the adapter starts over the already filled list without a
     * notify call.
     */
    public final void fillOwnerInfo(){
        tvTitleName.setText("授权给租客");
        if(ownerMap == null) {
            return;
        }



        // The owner's own end time, passed along with every date-picker call.
        ownerEndTime = ownerMap.getOwnerEndTime();
        fillRoomInfo(ownerMap.getResidentialName(), ownerMap.getBuildingName(), ownerMap.getRoomName(), ownerMap.getStartTime(),  ownerMap.getEndTime());
        fillContactInfo(ownerMap.getUserName(), ownerMap.getTelephoneType(), ownerMap.getTelephone());

        if(! TextUtils.isEmpty(ownerMap.getFaceUrl())){
            try {
                // A faceUrl that is not valid JSON is caught and printed, and picList keeps
                // whatever it had.
                List<RecordOssUrl> picListJson = JSON.parseArray(ownerMap.getFaceUrl(),RecordOssUrl.class);
                if(picListJson != null) {
                    for (int i = 0; i < picListJson.size(); i++) {
                        RecordOssUrl ownerPicInfo = picListJson.get(i);
                        picList.add(ownerPicInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Shows the start date as given and checks the span with DateUtils. A ParseException is
     * printed, and the end field then keeps its earlier text.
     */
    public final void fillDates(String startDate, String endDate) {
        try {
            tvSelStartDate.setText(TextUtils.isEmpty(startDate) ? "" : startDate);
            // a span longer than 12 months is cut to one year after the start date
            if(DateUtils.monthsBetween(startDate,endDate) <= 12) {
                tvSelEndDate.setText(TextUtils.isEmpty(endDate) ? "" : endDate);
            }else {
                // Example: with start and end eighteen months apart, the end shown becomes exactly
                // one year after the parsed start date.
                Date  startDate1 = DateUtils.parseDate(startDate);
                String aYearLaterDate = DateUtils.addYearsToDate(startDate1,1);
                tvSelEndDate.setText( TextUtils.isEmpty(aYearLaterDate) ? "" : aYearLaterDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the residential, building and room names with no separator, turning null or empty
     * parts into "". Add mode sends the dates through fillDates and its one-year cap; edit mode
     * shows the stored dates unchanged.
     */
    public final void fillRoomInfo(String residentialName, String buildingName, String roomName, String beginDate, String endDate) {
        StringBuilder roomInfo = new StringBuilder();
        roomInfo.append(TextUtils.isEmpty(residentialName) ? "" : residentialName);
        roomInfo.append(TextUtils.isEmpty(buildingName) ? "" : buildingName);
        roomInfo.append(TextUtils.isEmpty(roomName) ? "" : roomName);
        tvShowSelectBuilding.setText(roomInfo.toString());
        if(addMode) {
            fillDates(beginDate, endDate);
        }else {
            tvSelStartDate.setText(TextUtils.isEmpty(beginDate) ? "" : beginDate);
            tvSelEndDate.setText(TextUtils.isEmpty(endDate) ? "" : endDate);


        }
    }

    /**
     * The name goes into the name box. The phone box is cleared only when the second argument is
     * "-1"; otherwise it shows the third argument, or "". fillOwnerInfo passes telephoneType and
     * telephone into these two slots.
     */
    public final void fillContactInfo(String name, String telephone, String telephoneTip) {
        etInputTenantName.setText(TextUtils.isEmpty(name)? "" : name);
        if(! TextUtils.isEmpty(telephone)) {
            if("-1".equals(telephone)) {
                etInputPhone.setText("");
            }else {
                etInputPhone.setText(TextUtils.isEmpty(telephoneTip)? "" : telephoneTip);
            }
        }else {
            etInputPhone.setText(TextUtils.isEmpty(telephoneTip) ? "" : telephoneTip);
        }
    }


    /**
     * Guarded because the adapter exists only after initPhotoRecycler.
     */
    public final void notifyPhotoChanged() {
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTakePhotoClick(View view) {
        this.openImagePicker();
    }

    /**
     * Request code 17 routes the picker's result to the upload branch of onActivityResult.
     */
    public void openImagePicker() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        this.startActivityForResult(intent, 17);
    }

    @Override
    public void onPhotoCaptured(int position) {
        showDeletePhotoDialog(this, position);
    }

    /**
     * The dialog closes on either answer. A photo is removed only on confirm and only when
     * position is inside picList, so a stale index does nothing.
     */
    public void showDeletePhotoDialog(Context context, int position) {
        MessageDialog dialog = new MessageDialog(context, R.style.MessageDialogStyle,
                "是否删除该照片？", new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog _dialog, boolean isOk) {
                if (_dialog != null) {
                    _dialog.dismiss();
                }
                try {
                    if (isOk && position >=0 && position <picList.size()) {
                        picList.remove(position);
                        notifyPhotoChanged();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setTitle("");
        dialog.show();
    }


    /**
     * One handler serves all the bound views. The date fields and the date icon pass their view id
     * to the presenter's picker, and that id returns with the chosen date so showFaceError can
     * pick the field to fill.
     */
    @OnClick({R.id.ib_back, R.id.rl_top, R.id.rl_authorization_time_date, R.id.tv_authorization_area, R.id.tv_add_photo, R.id.btn_confirm_authorization, R.id.rl_authorization_area, R.id.tv_phone, R.id.iv_sel_date, R.id.tv_sel_start_date, R.id.tv_sel_end_date})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ib_back:
               returnToPrevious();
                break;
            case R.id.rl_top:
                showRoomPicker();
                break;
            case R.id.tv_sel_start_date:
            case R.id.tv_sel_end_date:
                presenter.showDatePicker(this,view.getId(),ownerEndTime);
                break;
            case R.id.iv_sel_date:
                  presenter.showDatePicker(this,view.getId(),ownerEndTime);
                break;
            case R.id.tv_add_photo:
                presenter.showPopup(tvAddPhoto);
                break;
            case R.id.tv_phone:
                presenter.showPopup(tvPhone);
                break;
            case R.id.btn_confirm_authorization:
                // Validation reads the visible UI: the room text and the trimmed name must both be
                // non-blank. The phone is not checked.
                if(TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())) {
                    ToastUtils.showShort("请选择房屋！");
                    return;
                }
                if(TextUtils.isEmpty(etInputTenantName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入姓名！");
                    return;
                }


                // Picks the request type. With no ownerMap it inserts; with ownerMap and
                // authorizationType 1006 it inserts; with ownerMap and any other type it updates.
                // For example, an edit launched with "afresh_authorization" left at 0 calls
                // updateFamily.
                if(ownerMap != null) {
                    if (authorizationType == 1006) {
                        presenter.insertTenant(buildInsertRequest());
                    } else {
                        presenter.updateFamily(buildUpdateRequest());
                    }
                } else {
                    presenter.insertTenant(buildInsertRequest());
                }
                break;
            case R.id.rl_authorization_area:
                // The same room and name checks guard the area chooser. It also needs a selected
                // room, and without one the tap does nothing.
                if(TextUtils.isEmpty(tvShowSelectBuilding.getText().toString().trim())) {
                    ToastUtils.showShort("请选择房屋！");
                    return;
                }
                if(TextUtils.isEmpty(etInputTenantName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入姓名！");
                    return;
                }

                if (selectedRoom != null) {
                    Intent mIntent = new Intent(this,AuthorizationAreaActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the room's record id, the current deviceIds and the user's phone. The
                    // result returns under request code 100.
                    bundle.putInt("owner_id",selectedRoom.getId());
                    bundle.putString("device_id",deviceIds);
                    bundle.putString("telephone",userPhone);
                    mIntent.putExtras(bundle);
                    startActivityForResult(mIntent,100);
                }


                break;
            default:
                break;
        }
    }
    public String userPhone;
    /**
     * Stays "" until showBaiduToken succeeds, and is sent with every detect and match call.
     */
    public String baiduAccessToken = "";

    /**
     * End time of the owner's own grant, taken from ownerMap or the selected room; it goes to
     * every date-picker call.
     */
    public String ownerEndTime = "";
    /**
     * True for a new grant, which is also the default when the extra is missing. False means
     * ownerMap is being edited, which changes how dates are filled and how the update request is
     * built.
     */
    public boolean addMode = true;
    /**
     * Set once a room is picked. From then on, both builders keep the picked room's location
     * instead of ownerMap's.
     */
    public boolean roomChanged = false;

    /**
     * Receives a picked date and the id of the view that opened the picker. The start-date text
     * and the date icon write the start field, the end-date text writes the end field, and other
     * ids are ignored.
     */
    @Override
    public void showFaceError(String date,int type) {
        switch (type) {
            case R.id.tv_sel_start_date:
            case R.id.iv_sel_date:
                tvSelStartDate.setText(date);
                break;
            case R.id.tv_sel_end_date:
                tvSelEndDate.setText(date);
                break;
        }
    }


    /**
     * Kept parallel: roomNames.get(i) labels roomList.get(i). The picker relies on this to map a
     * chosen index back to a room.
     */
    public ArrayList<QueryRoomListByPhoneResponse.DataList> roomList;
    public ArrayList<String> roomNames;

    @Override
    public void showRoomList(QueryRoomListByPhoneResponse response) {
        if(response == null) {
            ToastUtils.showShort("未查询到数据");
            return;
        }

        if(response.getCode() == 0) {
            List<QueryRoomListByPhoneResponse.DataList> dataList = response.getData() != null ? response.getData().getDataList() : null;
            if(response.getData() !=null && dataList != null && dataList.size() > 0) {
                roomNames.clear();
                roomList.clear();
                for(int i = 0; i < dataList.size(); i++) {
                    QueryRoomListByPhoneResponse.DataList tmpRoom = dataList.get(i);
                    // Only rooms with user_type "1" are offered; others are dropped from both
                    // lists.
                    if("1".equals(tmpRoom.getUser_type())) {
                        String residentialName = tmpRoom.getResidential_name();
                        String buildingName = tmpRoom.getBuilding_name();
                        String roomName= tmpRoom.getRoom_name();
                        roomNames.add(residentialName + buildingName + roomName);
                        roomList.add(tmpRoom);
                    }
                }

                if(roomList != null && roomList.size() >0) {
                    selectedRoom = roomList.get(0);
                    // Only a new grant takes the first room's names, with today as the start and
                    // the room's end time as the end (capped by fillDates). In edit mode the
                    // fields from ownerMap stay in place.
                    if(addMode && selectedRoom != null ) {
                        ownerEndTime = selectedRoom.getEndTime();
                        fillRoomInfo(selectedRoom.getResidential_name(),selectedRoom.getBuilding_name(),selectedRoom.getRoom_name(),DateUtils.getToday(),selectedRoom.getEndTime());
                    }
                }
            }else {
                ToastUtils.showShort("未查询到数据");
            }
        }else {
            String message = "未查询到数据";
            if(! TextUtils.isEmpty(response.getMessage())) {
                message = response.getMessage();
            }
            ToastUtils.showShort(message);
        }
        // Runs even after an error reply, as long as some room was selected earlier. The device
        // list for that room then refreshes the area label and deviceIds.
        if(selectedRoom != null) {
            presenter.loadDevicesList(new DevicesListByOwnerIdResquest(String.valueOf(selectedRoom.getId()),userPhone));
        }
    }

    /**
     * A null room clears selectedRoom and changes nothing else. Otherwise it marks the room as
     * changed, shows roomNames at position, and in both modes restarts the dates from today to the
     * room's end time.
     */
    public final void selectRoom(int position,QueryRoomListByPhoneResponse.DataList dataList) {
        selectedRoom = dataList;
        if (selectedRoom != null) {
            roomChanged = true;
            ownerEndTime = dataList.getEndTime();

            tvShowSelectBuilding.setText(roomNames.get(position));
            if(addMode) {
                fillDates(DateUtils.getToday(),dataList.getEndTime());
            } else {
                fillDates(DateUtils.getToday(),dataList.getEndTime());
            }
        }
    }

    /**
     * Builds a single-column picker over roomNames that starts at index 0 and cannot be dismissed
     * by tapping outside. The chosen index is bounds-checked against roomList before selectRoom is
     * called.
     */
    public void showRoomPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                QueryRoomListByPhoneResponse.DataList room = options1 >= 0 && options1 < roomList.size()
                        ? roomList.get(options1) : null;
                selectRoom(options1, room);
            }
        });
        pickerBuilder.setLineSpacingMultiplier(2.0F);
        pickerBuilder.setContentTextSize(16);
        pickerBuilder.setSelectOptions(0);
        pickerBuilder.setOutSideCancelable(false);
        OptionsPickerView pickerView = pickerBuilder.build();
        pickerView.setPicker(roomNames);
        pickerView.show();
    }

    @Override
    public void returnToPrevious() {
        closeActivity(TenantAuthorizationActivity.class);
    }

    /**
     * A null response or a missing list is ignored. On code 0 every returned area is marked
     * checked and all-area, then passed to showAreaText. That replaces deviceIds with every
     * returned id and lets the presenter decide whether to show the all label.
     */
    @Override
    public void showDevices(DevicesListByOwnerIdResponse response) {
        if(response == null ) return;
        if(response.getData() == null || response.getData().getDataList() == null)return;
        if(response.getCode() == 0) {
            if(response.getData().getDataList().size() > 0) {
                List<DevicesListByOwnerIdResponse.DataList> dataList = new ArrayList<>();
                for(int i = 0; i <response.getData().getDataList().size(); i++) {
                    DevicesListByOwnerIdResponse.DataList area = (DevicesListByOwnerIdResponse.DataList) response.getData().getDataList().get(i);
                    area.setChecked(true);
                    area.setSelAllAreaDevice(true);
                    dataList.add(area);
                }
               showAreaText(dataList,false,false);
            }else {
                ToastUtils.showShort("未查询到区域门点");
            }
        } else {
            String message = "未查询到区域门点！";
            if(! TextUtils.isEmpty(response.getMessage())) {
                message = response.getMessage();
            }
            ToastUtils.showShort(message);
        }
    }


    /**
     * Only RESULT_OK results are handled. Code 17 uploads the first picked image, code 100 applies
     * the chosen areas and the all-area flag, and any other code shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode ==RESULT_OK) {
            if (requestCode == 17) {
                if(data !=null) {
                    try {
                        ArrayList<Image> imageList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                        if(imageList.size() > 0) {
                            selectedImage = imageList.get(0);
                            if(selectedImage != null) {
                                if(selectedImage != null) {
                                    // The timestamp-based name is set before upload so
                                    // addCapturedPhoto can later store it as picName.
                                    selectedImage.setDescription(DateUtils.getCurrentTimestamp() + ".jpg");
                                }
                            }
                            // The image's name is used as a file path on disk. The file is sent as
                            // multipart field "file" with type image/jpg, and the reply comes back
                            // in showHeadImgUpload.
                            File sourceFile = new File(selectedImage.getName());
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), sourceFile);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("file", sourceFile.getName(), requestFile);
                            presenter.uploadHeadImg(body);

                        }else {
                            ToastUtils.showShort("未获取到数据！");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }else  if(requestCode == 100) {
               showAreaText(data.getParcelableArrayListExtra("EXTRA_RESULT"),true,data.getBooleanExtra("sel_allarea_device",false));
            } else {
                ToastUtils.showShort("未获取到数据！");
            }
        }
    }




    /**
     * On code 0 with a non-empty picUrl, it stores the URL and sends it to face detection, whose
     * result arrives in showFaceDetect. Any other reply shows a toast, and the photo is not added.
     */
    @Override
    public void showHeadImgUpload(HeadImgUploadResponse response) {

        if(response == null){
            ToastUtils.showShort("上传图片失败！");
            return;
        }
        if (response.getCode() == 0) {
            if( response.getData()!= null && ! TextUtils.isEmpty(response.getData().getPicUrl())) {
                uploadedPicUrl = response.getData().getPicUrl();
                String url = "https://aip.baidubce.com/rest/2.0/face/v3/detect";
                presenter.detectFace(url,baiduAccessToken,uploadedPicUrl);
            }else {
                ToastUtils.showShort("上传图片失败！");
            }
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }

    /**
     * Runs the checks in order. A nonzero error code shows a toast with the code. More than one
     * face opens a tip dialog, a missing or empty face list shows a toast, a masked first face
     * (mask type 1) opens a tip dialog, and a face probability below 1 shows a toast. Only a photo
     * that passes all of them goes on to be added or matched.
     */
    @Override
    public void showFaceDetect(DetectFaceResponse response) {
        if (response == null) {
            ToastUtils.showShort("调用百度人脸检测api失败");
            return;
        }

        if (response.getErrorCode() == 0) {
            if(response.getResult() != null) {
                if(response.getResult().getFaceNum() > 1) {
                    String message = "很抱歉，您上传的照片不合格，请上传单人照片，以便提高设备识别通过率！";
                    presenter.showTipDialog(this, message,R.drawable.ic_surgical_mask);
                    return;
                }
                if(response.getResult().getFaceList() == null) {
                    ToastUtils.showShortCentered("人脸检测未通过");
                    return;
                }
                if(response.getResult().getFaceList().size() <= 0){
                    ToastUtils.showShortCentered("人脸检测未通过");
                    return;
                }

                FaceList faceInfo = response.getResult().getFaceList().get(0);

                if (faceInfo != null) {
                    if(faceInfo.getMask() != null) {
                        if(faceInfo.getMask().getType() == 1) {
                            String message = "很抱歉，您上传的照片不合格，请勿戴口 罩拍照！";
                            presenter.showTipDialog(this, message,R.drawable.ic_manypeople_forbid);
                        } else {

                            double faceProb = faceInfo.getFace_probability() ;
                            if (faceProb >= 1) {
                                // a new photo must match the last stored one before it is added
                                if(picList.size() == 0) {
                                    addCapturedPhoto();
                                }else if(picList.size() == 1) {
                                    RecordOssUrl picInfo = picList.get(0);
                                    if(picInfo != null) {
                                        String matchUrl = "https://aip.baidubce.com/rest/2.0/face/v3/match";
                                        presenter.matchFaces(matchUrl,baiduAccessToken,picInfo.getPicUrl(),uploadedPicUrl);
                                    }
                                }



                                else if(picList.size() == 2) {
                                    RecordOssUrl picInfo = picList.get(1);
                                    if(picInfo != null) {
                                        String matchUrl = "https://aip.baidubce.com/rest/2.0/face/v3/match";
                                        presenter.matchFaces(matchUrl,baiduAccessToken,picInfo.getPicUrl(),uploadedPicUrl);
                                    }
                                }



                            }else{
                                ToastUtils.showShortCentered("请上传真实的人脸！");
                            }

                        }

                    }

                }

            } else {
                ToastUtils.showShortCentered("未获取到检测的人脸数据！");
            }
        }else{
            ToastUtils.show("人脸检测未通过("+ response.getErrorCode()+")");
        }
    }

    /**
     * A result with a score of 80 or more adds the uploaded photo; a lower score or no result
     * opens the tip dialog instead. For example, 79.5 is rejected and 80 is accepted.
     */
    @Override
    public void showFaceMatch(FaceMatchResponse response) {
        String message = "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！";
        if(response.getResult() !=null) {
            double score = response.getResult().getScore();
            if (score < 80) {
                presenter.showTipDialog(this, message,R.drawable.ic_surgical_mask);
            }else {
                addCapturedPhoto();
            }
        }else{
            presenter.showTipDialog(this, message,R.drawable.ic_surgical_mask);
        }
    }

    /**
     * Builds the entry from uploadedPicUrl and, when an image is held, its timestamp name. It then
     * appends the entry and refreshes the strip.
     */
    public final void addCapturedPhoto() {
        RecordOssUrl locationImgSelf  = new RecordOssUrl();
        locationImgSelf.setPicUrl(uploadedPicUrl);
        if(selectedImage != null) {
            locationImgSelf.setPicName(selectedImage.getDescription());
        }
        picList.add(locationImgSelf);
        notifyPhotoChanged();
    }


    /**
     * Fills every field from selectedRoom, with inviteeId 0 and the current date text. In edit
     * mode with ownerMap, it switches inviteeId to ownerId and sends deviceIds as "" rather than
     * "0" when empty. Unless a room was picked, it also takes the residential, building and room
     * ids and names from ownerMap.
     */
    public final UpdateFamilyRequest buildUpdateRequest() {
        UpdateFamilyRequest request = new UpdateFamilyRequest();
        if(selectedRoom !=null){
            request.setInviteeId(0);
            request.setBuildingId(String.valueOf(selectedRoom.getBuilding_id()));
            request.setBuildingName(selectedRoom.getBuilding_name());
            request.setFaceUrl("");

            StringBuilder preSetPicInfos = new StringBuilder();
            for(int i = 0; i <picList.size(); i++) {
                preSetPicInfos.append(picList.get(i).getPicUrl());
                preSetPicInfos.append(",");
            }
            // Trims the trailing comma and sets faceUrl only when the joined text is longer than
            // 10 characters. For example, one 30-character URL joins to 31 characters and is
            // trimmed back to 30, while an empty picList leaves faceUrl as "".
            if(preSetPicInfos.length() > 10) {
                preSetPicInfos.replace(preSetPicInfos.length() -1, preSetPicInfos.length() ,"");
                request.setFaceUrl(preSetPicInfos.toString());
            }

            request.setResidentialId(String.valueOf( selectedRoom.getResidential_id()));
            request.setResidentialName(selectedRoom.getResidential_name());
            request.setRoomId(String.valueOf( selectedRoom.getRoom_id()));
            request.setRoomName(selectedRoom.getRoom_name());
            request.setUserName(etInputTenantName.getText().toString().trim());
            request.setTelephone(etInputPhone.getText().toString().trim());

            String beginTime = TextUtils.isEmpty(tvSelStartDate.getText().toString().trim()) ? "": tvSelStartDate.getText().toString().trim();
            request.setStartTime(beginTime);


            String endDate = TextUtils.isEmpty(tvSelEndDate.getText().toString().trim()) ? "": tvSelEndDate.getText().toString().trim();
            request.setEndTime(endDate);

            request.setDevices(TextUtils.isEmpty(deviceIds) ? "0": deviceIds );
        }


        if(! addMode) {
            if (ownerMap != null) {
                request.setInviteeId(ownerMap.getOwnerId());

                request.setDevices(TextUtils.isEmpty(deviceIds) ? "" : deviceIds);


                if (!roomChanged) {


                    // Re-reads the same date text, so in edit mode the dates match what is shown
                    // whether or not a room was picked.
                    String beginTime = TextUtils.isEmpty(tvSelStartDate.getText().toString().trim()) ? "" : tvSelStartDate.getText().toString().trim();
                    request.setStartTime(beginTime);


                    String endDate = TextUtils.isEmpty(tvSelEndDate.getText().toString().trim()) ? "" : tvSelEndDate.getText().toString().trim();
                    request.setEndTime(endDate);


                    request.setResidentialId(String.valueOf(ownerMap.getResidentialId()));
                    request.setResidentialName(ownerMap.getResidentialName());
                    request.setBuildingId(String.valueOf(ownerMap.getBuildingId()));
                    request.setBuildingName(ownerMap.getBuildingName());
                    request.setRoomId(String.valueOf(ownerMap.getRoomId()));
                    request.setRoomName(ownerMap.getRoomName());
                }

                }

        }



        return request;
    }

    /**
     * Fills the tenant insert from selectedRoom, the photo list, the date text, deviceIds ("0"
     * when empty) and the name and phone boxes. With authorizationType 1006 and no room picked,
     * the location fields are overwritten from ownerMap.
     */
    public final InsertTenantRequest buildInsertRequest() {
        InsertTenantRequest request = new InsertTenantRequest();
        if (selectedRoom != null) {
            request.setOwnerId(selectedRoom.getId());
            request.setBuildingId(selectedRoom.getBuilding_id());
            request.setBuildingName(selectedRoom.getBuilding_name());
            request.setFaceUrl("");
            StringBuilder preSetPicInfos = new StringBuilder();
            for (int i = 0; i < picList.size(); i++) {
                preSetPicInfos.append(picList.get(i).getPicUrl());
                preSetPicInfos.append(",");
            }
            // Uses the same join and the same length-over-10 trim rule as buildUpdateRequest.
            if (preSetPicInfos.length() > 10) {
                preSetPicInfos.replace(preSetPicInfos.length() - 1, preSetPicInfos.length(), "");
                request.setFaceUrl(preSetPicInfos.toString());
            }

            request.setStartTime(TextUtils.isEmpty(tvSelStartDate.getText().toString().trim()) ? "" : tvSelStartDate.getText().toString().trim());
            request.setEndTime(TextUtils.isEmpty(tvSelEndDate.getText().toString().trim()) ? "" : tvSelEndDate.getText().toString().trim());
            request.setDevices(TextUtils.isEmpty(deviceIds) ? "0" : deviceIds);
            request.setResidentialId(selectedRoom.getResidential_id());
            request.setResidentialName(selectedRoom.getResidential_name());
            request.setRoomId(selectedRoom.getRoom_id());
            request.setRoomName(selectedRoom.getRoom_name());
            request.setUserName(etInputTenantName.getText().toString().trim());
            request.setTelephone(etInputPhone.getText().toString().trim());
        }

        if(authorizationType == 1006){
            if(! roomChanged) {
                request.setResidentialId(ownerMap.getResidentialId());
                request.setResidentialName(ownerMap.getResidentialName());
                request.setBuildingId(ownerMap.getBuildingId());
                request.setBuildingName(ownerMap.getBuildingName());
                request.setRoomId(ownerMap.getRoomId());
                request.setRoomName(ownerMap.getRoomName());
            }
        }

        return request;
    }


    /**
     * On code 0 it shows the server's message, or a default success text, and opens the success
     * page. On failure it shows the server's message, or "". A null response shows nothing.
     */
    @Override
    public void showTenantInsert(InsertTenantResponse response) {
        if (response == null) {
            return;
        }
        if (response.getCode() == 0) {
            String message = "授权成功!";
            if(!TextUtils.isEmpty(response.getMessage())) {
                message = response.getMessage();
            }
            ToastUtils.showShort(message);
            openSuccessPage(response);
        } else {
            String message = "";
            if(!TextUtils.isEmpty(response.getMessage())) {
                message = response.getMessage();
            }
            ToastUtils.showShort(message);
        }
    }

    /**
     * Passes a download link, type 2 and the returned licence code and status to the success
     * screen, then closes this screen through AppManager.
     */
    public final void openSuccessPage(InsertTenantResponse response) {
        Intent intent = new Intent(this, AuthorizationSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("download_app", "https://admin.company.example/download/index.html");
        bundle.putInt("authorization_type",2);
        if (response != null) {
            bundle.putString("authorization_code", response.getData().getLicenceCode());
            bundle.putString("authorization_status", response.getData().getStatus());
        }
        intent.putExtras(bundle);
        AppManager.getAppManager().startActivity(intent);
        AppManager.getAppManager().killActivity(TenantAuthorizationActivity.class);
    }

    /**
     * Code 0 only closes the screen. Any other code shows the server's message, and a null
     * response shows a server-error toast.
     */
    @Override
    public void showFamilyUpdate(UpdateFamilyResponse response) {
        if (response == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            AppManager.getAppManager().killActivity(TenantAuthorizationActivity.class);
        } else {
            String message = "";
            if(!TextUtils.isEmpty(response.getMessage())) {
                message = response.getMessage();
            }
            ToastUtils.showShort(message);
        }

    }

    /**
     * On code 0 with data present, it stores the token, turning an empty one into "". A failure
     * shows the server's message or a default, and the token stays as it was.
     */
    @Override
    public void showBaiduToken(BaiduAccessTokenResponse response) {
        if(response == null) {
            ToastUtils.showShort("获取百度人脸检测token失败");
            return;
        }
        if (response.getCode() == 0) {
            if(response.getData() !=null) {
                baiduAccessToken =TextUtils.isEmpty(response.getData().getBaiduAccessToken()) ? "":response.getData().getBaiduAccessToken();
            }

        }else {
            String message = "获取百度人脸检测token失败";
            if(!TextUtils.isEmpty(response.getMessage())) {
                message = response.getMessage();
            }
            ToastUtils.showShort(message);
        }
    }



    /**
     * Joins area names with "、" and ids with ",". With visibleAllAreaText the label is the all
     * text when isAllArea is set. Otherwise the label is the all text when the presenter finds
     * every area checked, and the joined names when it does not. An empty or null list resets
     * deviceIds to "" and shows allAreaText.
     */
    public final void showAreaText(List<DevicesListByOwnerIdResponse.DataList> dataList,boolean visibleAllAreaText,boolean isAllArea) {
        if (dataList != null && dataList.size() > 0) {
            Log.v("areaList", "" + dataList);
            StringBuilder selectedAreaName = new StringBuilder();
            StringBuilder selectedAreaIds = new StringBuilder();
            for (int i = 0; i < dataList.size(); i++) {
                DevicesListByOwnerIdResponse.DataList area = dataList.get(i);
                selectedAreaName.append(area.getProduction_name());
                selectedAreaName.append("、");

                selectedAreaIds.append(area.getId());
                selectedAreaIds.append(",");
            }

            // Drops the trailing separator; for example, "Lobby、Gate、" becomes "Lobby、Gate".
            if(selectedAreaName.length() > 3) selectedAreaName.replace(selectedAreaName.length() - 1, selectedAreaName.length(), "");
            if(visibleAllAreaText) {
                if(isAllArea){
                    tvSelectArea.setText("全部");

                }else {
                     tvSelectArea.setText( selectedAreaName.toString() );
                }
            } else {

                if(presenter.isAllChecked(dataList)) {
                    tvSelectArea.setText("全部");
                }else {
                    tvSelectArea.setText(selectedAreaName.toString());
                }

            }
            // The trailing comma is removed before the ids are stored. For example, "7," becomes
            // "7".
            if(selectedAreaIds.length() > 0) {
                selectedAreaIds.replace(selectedAreaIds.length()-1,selectedAreaIds.length(),"");
                deviceIds = "";
                deviceIds = selectedAreaIds.toString();
            }
        } else {
            deviceIds = "";
            tvSelectArea.setText(allAreaText);
        }
    }

    /**
     * Forwards the presenter's loading state to the base activity's loading indicator.
     */
    @Override
    public void setLoading(boolean isLoad, String msg) {
        showLoading(isLoad, msg);
    }

}
