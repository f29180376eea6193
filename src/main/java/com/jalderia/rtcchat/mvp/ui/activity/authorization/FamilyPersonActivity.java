/*
 * Lets a user authorize a family member for one of their rooms by entering a name and phone,
 * choosing a room and attaching face photos, then submitting an insert or update request. On
 * start, initData reads an optional owner map from the intent to prefill the form, builds the
 * photo strip over the shared faceUrls list, and asks the presenter for a Baidu face-API token and
 * the user's room list. Each picked photo goes through a chain of presenter callbacks: upload,
 * then face detection, then a face match against a stored face, and only then is it added to
 * faceUrls. The confirm button builds an insert or update request from the form, selectedRoom and
 * ownerMap, and the matching response callback closes the page or opens the success page.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.FaceList;
import com.jalderia.rtcchat.mvp.model.entity.request.InsertFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.UpdateFamilyRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateFamilyResponse;
import com.jalderia.rtcchat.mvp.presenter.FamilyPersonPresenter;

import app.util.DateUtils;
import app.util.ToastUtils;
import app.di.component.DaggerFamilyPersonComponent;
import app.di.component.FamilyPersonComponent;
import app.mvp.contract.FamilyView;
import app.listener.PhotoCaptureCallback;
import app.ui.adapter.PhotoAdapter2;
import app.ui.dialog.MessageDialog;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FamilyPersonActivity extends BaseActivity<FamilyPersonPresenter> implements FamilyView, PhotoCaptureCallback {

    /**
     * ButterKnife fills these fields with views from the layout returned by getLayoutId, so they
     * are null until that binding has run.
     */
    @BindView(R.id.iv_familyPerson_bg)
    public ImageView ivFamilyPersonBg;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_familyName)
    public RelativeLayout rlFamilyName;//姓名
    @BindView(R.id.et_input_familyName)
    public ClearableEditText etInputFamilyName;
    @BindView(R.id.view_familyName_phone)
    public View viewFamilyName;
    @BindView(R.id.rl_familyPhone)
    public RelativeLayout rlFamilyPhone;
    @BindView(R.id.et_input_phone)
    public ClearableEditText etInputPhone;
    @BindView(R.id.view_familyPhone)
    public View viewFamilyPhone;
    @BindView(R.id.rl_family_name_phone)
    public RelativeLayout rlFamilyNamePhone;
    @BindView(R.id.rl_add_family_photo)
    public RelativeLayout rlAddFamilyPhoto;
    @BindView(R.id.tv_add_photo)
    public TextView tvAddPhoto;
    @BindView(R.id.rv_family_upload_img)
    public RecyclerView rvFamilyUploadImg;
    @BindView(R.id.tv_familyName)
    public TextView tvFamilyName;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.tv_room_name)
    public TextView tv_room_name;
    @BindView(R.id.tv_familyPhone)
    public TextView tvFamilyPhone;
    @BindView(R.id.btn_confirm_authorization)
    public Button btnConfirmAuthorization;
    @BindView(R.id.tv_authorization_room)
    public TextView tvAuthorizationRoom;
    @BindView(R.id.rl_authorization_room)
    public RelativeLayout rlAuthorizationRoom;


    /**
     * Passed to the image picker as its preselected images; no code here adds to it.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * The image picked most recently; its description is set to a timestamp file name and later
     * becomes the picName of the face entry built from it.
     */
    public Image selectedImage;

    /**
     * Face photos kept for the member, in display order; the same list instance backs the adapter,
     * so every change must be followed by refreshImageAdapter.
     */
    public ArrayList<RecordOssUrl> faceUrls;
    /**
     * Kept parallel to roomList: index i in the picker's labels is the room at index i in
     * roomList.
     */
    public ArrayList<String> roomNames;
    public ArrayList<QueryRoomListByPhoneResponse.DataList> roomList;

    /**
     * URL the server returned for the last upload; detection, matching and addUploadedFace all
     * read it, so it must be set before those steps run.
     */
    public String uploadedPicUrl;
    /**
     * Stays empty until showBaiduAccessToken succeeds; detect and match calls send whatever value
     * it holds at that moment.
     */
    public String baiduAccessToken = "";
    public String userId;

    /**
     * Set to the first listed room when the room list loads, and replaced whenever the user picks
     * a room.
     */
    public QueryRoomListByPhoneResponse.DataList selectedRoom;
    /**
     * Read from the intent; 1006 makes confirm insert, and 1007 or any other value makes it
     * update, but only when an owner map is present.
     */
    public int afreshAuthorization = 0;
    /**
     * Non-null when the page opens for an existing member; it prefills the form and supplies the
     * invitee id and fallback location for updates.
     */
    public QueryMyInviteByFamilyResponse.OwnerMap ownerMap = null;
    public PhotoAdapter2 imageAdapter;
    /**
     * True only after the user picks a room in the picker, not when the first room is preselected;
     * buildUpdateRequest uses it to decide whose location wins.
     */
    public boolean roomChosen = false;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_family_person;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, then injects the presenter
        // field that every later call relies on.
        FamilyPersonComponent.Builder builder = DaggerFamilyPersonComponent.builder();
        builder.appComponent(appComponent);
        builder.familyPersonModule(this);
        builder.build().injectInto(this);
    }

    @Override
    public void setupViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These lists must exist before fillOwnerInfo adds faces and before initImageList hands
        // faceUrls to the adapter.
        faceUrls = new ArrayList<>();
        roomNames = new ArrayList<>();
        roomList = new ArrayList<>();
        UserPrefs userPrefsInstance = UserPrefs.getInstance();
        userId = userPrefsInstance.getUserPhone(getApplicationContext());

        // Extras come first because fillOwnerInfo reads ownerMap; fillOwnerInfo runs before
        // initImageList, so the adapter starts with the owner's saved faces.
        readIntentExtras();
        fillOwnerInfo();
        initImageList();
        // Both calls are asynchronous; their results arrive through showBaiduAccessToken and
        // showRoomListByPhone.
        presenter.getBaiduAccessToken("https://gateway.service.example/owner/wechatApp/getBaiduAccesstoken");
        QueryComKeysListResquest request = new QueryComKeysListResquest(userId);
        presenter.queryRoomList(request);
    }

    @Override
    public void onStatusMessage(boolean isSuccess, String message) {
        showStatusMessage(isSuccess, message);
    }

    @Override
    public void exitPage() {
        closeActivity();
    }

    public void closeActivity() {
        // Closes the page through the app-wide activity manager, by class rather than by calling
        // finish directly.
        AppManager.getInstance().killActivity(FamilyPersonActivity.class);
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are optional; with no intent or no extras, ownerMap stays null and
            // afreshAuthorization stays 0, which leads to an insert.
            ownerMap = intent.getParcelableExtra("owner_map");
            afreshAuthorization = intent.getIntExtra("afresh_authorization", 0);
        }
    }

    public final void initImageList() {

        if (rvFamilyUploadImg != null) {
            // Horizontal strip of face thumbnails; the adapter reports both its take-photo and
            // photo taps back to this activity through the listener.
            rvFamilyUploadImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            imageAdapter = new PhotoAdapter2(faceUrls, this);
            imageAdapter.setListener(this);
            rvFamilyUploadImg.setAdapter(imageAdapter);

            rvFamilyUploadImg.setHasFixedSize(true);
        }
    }

    public final void fillOwnerInfo() {
        tvTitleName.setText("家人授权");
        // Without an owner map only the title is set, and the room label waits for
        // showRoomListByPhone.
        if (ownerMap == null) return;
        showRoomName(ownerMap.getResidentialName(), ownerMap.getBuildingName(), ownerMap.getRoomName());

        etInputFamilyName.setText(TextUtils.isEmpty(ownerMap.getUserName()) ? "" : ownerMap.getUserName());
        // A telephone type of "-1" leaves the phone field blank instead of showing the stored
        // number.
        if ("-1".equals(ownerMap.getTelephoneType())) {
            etInputPhone.setText("");
        } else {
            etInputPhone.setText(TextUtils.isEmpty(ownerMap.getTelephone()) ? "" : ownerMap.getTelephone());
        }

        // faceUrl holds a JSON array of RecordOssUrl objects; if parsing throws, the error is
        // printed and faceUrls stays as it was.
        if (!TextUtils.isEmpty(ownerMap.getFaceUrl())) {
            try {
                //访问 阿里fastjson 解析json字段
                List<RecordOssUrl> cnos = JSON.parseArray(ownerMap.getFaceUrl(), RecordOssUrl.class);
                if (cnos != null) {
                    for (int j = 0; j < cnos.size(); j++) {
                        RecordOssUrl cnoUrl = cnos.get(j);
                        faceUrls.add(cnoUrl);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void refreshImageAdapter() {
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    public void openImagePicker() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        // The request code 0x11 must match the case in onActivityResult, otherwise the result is
        // reported as missing data.
        startActivityForResult(intent, 0x11);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any result other than RESULT_OK, such as the user backing out, is ignored silently.
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 0x11:

                        if (data != null) {
                            // Only the first returned image is used, even when the picker returns
                            // several.
                            ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                            if (images.size() > 0) {
                                selectedImage = images.get(0);
                                if (selectedImage != null) {
                                    if (selectedImage != null) {
                                        // The image gets a timestamp-based name, for example
                                        // 1700000000000.jpg, which addUploadedFace later stores as
                                        // the face's picName.
                                        String currentTimeString = String.valueOf(DateUtils.getCurrentTimestamp());
                                        selectedImage.setDescription(currentTimeString + ".jpg");
                                    }
                                }
                                // The image's name is used as the file path for a multipart "file"
                                // part sent as image/jpg; the reply arrives in showHeadImgUpload.
                                File file = new File(selectedImage.getName());
                                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                                presenter.uploadHeadImg(filePart);
                            } else {

                                ToastUtils.showShort("未获取到数据！");
                            }
                        } else {
                            ToastUtils.showShort("未获取到数据！");
                        }
                        break;
                    default:
                        ToastUtils.showShort("未获取到数据！");
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception from reading the result or building the upload is printed and
            // swallowed, so the page stays open with no message.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_phone, R.id.ib_back, R.id.btn_confirm_authorization, R.id.rl_authorization_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                presenter.showPopupWindow(tv_phone);
                break;
            case R.id.ib_back:
                closeActivity();
                break;
            case R.id.btn_confirm_authorization:
                // The room label, not selectedRoom, is what gets checked, and it is tested before
                // the name, so an empty room label is reported first.
                if (TextUtils.isEmpty(tv_room_name.getText().toString().trim())) {
                    ToastUtils.showShort("请填选择授权房屋！");
                } else if (TextUtils.isEmpty(etInputFamilyName.getText().toString().trim())) {
                    ToastUtils.showShort("请填写姓名！");
                } else {
                    // Without an owner map confirm always inserts; with one, 1006 inserts and
                    // every other value updates.
                    if (ownerMap != null) {
                        if (afreshAuthorization == 1006) {
                            InsertFamilyRequest insertFamilyParam = buildInsertRequest();
                            presenter.insertFamily(insertFamilyParam);
                        } else if (afreshAuthorization == 1007) {
                            UpdateFamilyRequest updateDeleteParam = buildUpdateRequest();
                            presenter.updateFamily(updateDeleteParam);
                        } else {
                            //编辑修改
                            UpdateFamilyRequest updateDeleteParam = buildUpdateRequest();
                            presenter.updateFamily(updateDeleteParam);
                        }

                    } else {
                        InsertFamilyRequest insertFamilyParam = buildInsertRequest();
                        presenter.insertFamily(insertFamilyParam);
                    }
                }
                break;
            case R.id.tv_authorization_room:
                Log.v(TAG, "====");
                break;
            case R.id.rl_authorization_room:
                //选择授权房屋
                showRoomPicker();
                break;
        }
    }


    @Override
    public void onTakePhotoClick(View view) {
        openImagePicker();
    }

    /**
     * Returns a request with none of its fields set here when no room is selected; otherwise it
     * copies the room's location, the form text and the joined face URLs.
     */
    public final InsertFamilyRequest buildInsertRequest() {
        InsertFamilyRequest request = new InsertFamilyRequest();
        if (selectedRoom != null) {
            request.setOwnerId(selectedRoom.getId());
            request.setBuildingId(selectedRoom.getBuilding_id());
            request.setBuildingName(selectedRoom.getBuilding_name());


            request.setFaceUrl("");
            StringBuilder stringUrl = new StringBuilder();
            // Joins the face URLs with a trailing comma, for example "u1,u2,".
            for (int p = 0; p < faceUrls.size(); p++) {
                RecordOssUrl urlItem = faceUrls.get(p);
                String url = urlItem.getPicUrl();
                stringUrl.append(url);
                stringUrl.append(",");
            }


            if (stringUrl.length() > 10) {
                stringUrl.replace(stringUrl.length() - 1, stringUrl.length(), "");
                request.setFaceUrl(stringUrl.toString());
            }


            request.setResidentialId(selectedRoom.getResidential_id());
            request.setResidentialName(selectedRoom.getResidential_name());
            request.setRoomId(selectedRoom.getRoom_id());
            request.setRoomName(selectedRoom.getRoom_name());
            request.setUserName(etInputFamilyName.getText().toString().trim());
            request.setTelephone(etInputPhone.getText().toString().trim());

        }
        return request;
    }

    /**
     * Final step of the photo chain: stores uploadedPicUrl as a new face entry and redraws the
     * strip.
     */
    public final void addUploadedFace() {
        RecordOssUrl item = new RecordOssUrl();
        item.setPicUrl(uploadedPicUrl);
        if (selectedImage != null) {
            item.setPicName(selectedImage.getDescription());
        }
        faceUrls.add(item);
        refreshImageAdapter();
    }

    public final UpdateFamilyRequest buildUpdateRequest() {
        UpdateFamilyRequest request = new UpdateFamilyRequest();
        // The member's name, phone and faces are sent with an owner map even when no room is
        // selected; the owner map then supplies the location.
        if (selectedRoom != null || ownerMap != null) {
            // The invitee id of 0 holds only when there is no owner map; the owner-map block below
            // overwrites it.
            request.setInviteeId(0);
            request.setFaceUrl("");

            StringBuilder stringUrl = new StringBuilder();
            for (int p = 0; p < faceUrls.size(); p++) {
                RecordOssUrl urlItem = faceUrls.get(p);
                String url = urlItem.getPicUrl();
                stringUrl.append(url);
                stringUrl.append(",");
            }


            // Same rule as in buildInsertRequest: the trailing comma is dropped and the list is
            // sent only when the joined text is longer than 10 characters.
            if (stringUrl.length() > 10) {
                stringUrl.replace(stringUrl.length() - 1, stringUrl.length(), "");
                request.setFaceUrl(stringUrl.toString());
            }


            if (selectedRoom != null) {
                request.setResidentialId(String.valueOf(selectedRoom.getResidential_id()));
                request.setResidentialName(selectedRoom.getResidential_name());
                request.setBuildingId(String.valueOf(selectedRoom.getBuilding_id()));
                request.setBuildingName(selectedRoom.getBuilding_name());
                request.setRoomId(String.valueOf(selectedRoom.getRoom_id()));
                request.setRoomName(selectedRoom.getRoom_name());
            }

            request.setUserName(etInputFamilyName.getText().toString().trim());
            request.setTelephone(etInputPhone.getText().toString().trim());
            request.setStartTime("");
            request.setEndTime("");

            // Devices and the start and end times are sent as fixed values and are never taken
            // from the form.
            request.setDevices("0");
        }
        if (ownerMap != null) {
            request.setInviteeId(ownerMap.getOwnerId());
            request.setDevices("0");
            request.setStartTime("");
            request.setEndTime("");
            // When the user has not picked a room, the owner map's location overwrites what the
            // preselected first room set above; for example, an existing member in room B keeps
            // room B even though room A was preselected from the list.
            if (!roomChosen) {
                request.setResidentialId(String.valueOf(ownerMap.getResidentialId()));
                request.setResidentialName(ownerMap.getResidentialName());
                request.setBuildingId(String.valueOf(ownerMap.getBuildingId()));
                request.setBuildingName(ownerMap.getBuildingName());
                request.setRoomId(String.valueOf(ownerMap.getRoomId()));
                request.setRoomName(ownerMap.getRoomName());
            }
        }
        return request;
    }

    public void showRoomPicker() {
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int position1, int position2, int position3, View view) {
                QueryRoomListByPhoneResponse.DataList room = null;
                // Guards the picker index against roomList before use; an index outside it passes
                // a null room, which selectRoom stores without changing the label.
                if (position1 >= 0 && position1 < roomList.size()) {
                    room = roomList.get(position1);
                }
                selectRoom(position1, room);
            }
        });
        pickerBuilder.setLineSpacingMultiplier(2.0f);
        pickerBuilder.setContentTextSize(16);
        // Opens with the first room highlighted, matching the room preselected in
        // showRoomListByPhone.
        pickerBuilder.setSelectOptions(0);
        pickerBuilder.setCyclic(false);
        OptionsPickerView roomPickerView = pickerBuilder.build();

        roomPickerView.setPicker(roomNames);
        roomPickerView.show();
    }

    /**
     * The room's label is read from roomNames at the same index, which depends on the two lists
     * being filled together.
     */
    public final void selectRoom(int position, QueryRoomListByPhoneResponse.DataList room) {
        selectedRoom = room;
        if (room != null) {
            roomChosen = true;
            tv_room_name.setText(roomNames.get(position));
        }
    }

    @Override
    public void onPhotoCaptured(int index) {
        showDeletePhotoDialog(this, index);
    }

    @Override
    public void showLoading() {

        // Loading start and end are used to register and unregister this activity with the event
        // bus rather than to show a progress indicator.
        EventBusUtil.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.unregister(this);
    }

    @Override
    public void showRoomListByPhone(QueryRoomListByPhoneResponse queryRoomResponse) {

        String errorMessage = "未查询到数据";

        if (queryRoomResponse == null) {
            ToastUtils.showShort(errorMessage);
            return;
        }
        if (queryRoomResponse.getCode() == 0) {


            // A null response body, a null list or an empty list all end in the same "no data"
            // toast and leave the lists untouched.
            List<QueryRoomListByPhoneResponse.DataList> dataLists = queryRoomResponse.getData() == null ? null : queryRoomResponse.getData().getDataList();
            if (queryRoomResponse.getData() == null || dataLists == null || dataLists.size() <= 0) {
                ToastUtils.showShort(errorMessage);
                return;
            }
            // Both lists are cleared together and refilled together so that picker indexes keep
            // matching rooms.
            roomNames.clear();
            roomList.clear();
            for (int j = 0; j < dataLists.size(); j++) {
                QueryRoomListByPhoneResponse.DataList dataList = dataLists.get(j);
                if (!"1".equals(dataList.getUser_type())) {
                    //仅保留用户类型为 1 的房屋
                    continue;
                }
                // Labels are the residential, building and room names joined with no separator,
                // for example "Park" + "B2" + "301" gives "ParkB2301".
                String residentialName = dataList.getResidential_name();
                String buildingName = dataList.getBuilding_name();
                String roomName = dataList.getRoom_name();
                StringBuilder roomStringBuilder = new StringBuilder();
                roomStringBuilder.append(residentialName);
                roomStringBuilder.append(buildingName);
                roomStringBuilder.append(roomName);
                roomNames.add(roomStringBuilder.toString());
                roomList.add(dataList);
            }
            // The first kept room is preselected; its label is shown only without an owner map,
            // because fillOwnerInfo already showed the owner's room. If the filter kept no room,
            // selectedRoom keeps its earlier value.
            if (roomList != null && roomList.size() > 0) {
                selectedRoom = roomList.get(0);
                if (selectedRoom != null && ownerMap == null) {
                    showRoomName(selectedRoom.getResidential_name(), selectedRoom.getBuilding_name(), selectedRoom.getRoom_name());
                }
            }

        } else {
            if (!TextUtils.isEmpty(queryRoomResponse.getMessage())) {
                errorMessage = queryRoomResponse.getMessage();
            }
            ToastUtils.showShort(errorMessage);
        }
    }

    public final void showRoomName(String residentialName, String buildingName, String roomName) {

        StringBuilder stringBuilder = new StringBuilder();
        // Empty or null parts become "", so a missing building name leaves just residential plus
        // room.
        stringBuilder.append((TextUtils.isEmpty(residentialName) ? "" : residentialName));
        stringBuilder.append((TextUtils.isEmpty(buildingName) ? "" : buildingName));
        stringBuilder.append((TextUtils.isEmpty(roomName) ? "" : roomName));
        tv_room_name.setText(stringBuilder.toString());
    }

    @Override
    public void showBaiduAccessToken(BaiduAccessTokenResponse response) {
        String errorMessage = "获取百度人脸检测token失败";
        if (response == null) {
            ToastUtils.showShort(errorMessage);
            return;
        }
        // The token is stored only when the code is 0 and data is present; on any failure it stays
        // empty and the detect and match calls that follow use the empty value.
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                baiduAccessToken = TextUtils.isEmpty(response.getData().getBaiduAccessToken()) ? "" : response.getData().getBaiduAccessToken();
            }
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                errorMessage = response.getMessage();
            }
            ToastUtils.showShort(errorMessage);
        }
    }

    @Override
    public void showDetectFace(DetectFaceResponse response) {
        if (response == null) {
            ToastUtils.showShort("调用百度人脸检测api失败");
            return;
        }
        if (response.getErrorCode() == 0) {
            if (response.getResult() != null) {

                // More than one face rejects the photo with a dialog before the face list is
                // looked at.
                if (response.getResult().getFaceNum() > 1) {
                    presenter.showMessageDialog(this, "很抱歉，您上传的照片不合格，请上传单人照片，以便提高设备识别通过率！", R.mipmap.tip_more);
                    return;
                }

                if (response.getResult().getFaceList() == null) {
                    ToastUtils.showShortCentered("人脸检测未通过");
                } else if (response.getResult().getFaceList().size() <= 0) {
                    ToastUtils.showShortCentered("人脸检测未通过");
                } else {
                    FaceList faceList = response.getResult().getFaceList().get(0);
                    // A first face that is null or has no mask data ends the chain without any
                    // message.
                    if (faceList != null && faceList.getMask() != null) {
                        if (faceList.getMask().getType() == 1) {
                            presenter.showMessageDialog(this, "很抱歉，您上传的照片不合格，请勿戴口 罩拍照！", R.mipmap.tip_mask);
                        } else if (faceList.getFace_probability() >= 1.0) {

                            // With no stored face the upload is added directly; with one it is
                            // matched against the first face, and with two against the second.
                            // With three or more no branch runs and the photo is not added.
                            switch (faceUrls.size()) {
                                case 0:
                                    addUploadedFace();
                                    break;
                                case 1:
                                    RecordOssUrl item = faceUrls.get(0);
                                    if (item != null) {
                                        presenter.matchFace("https://aip.baidubce.com/rest/2.0/face/v3/match", baiduAccessToken, item.getPicUrl(), uploadedPicUrl);
                                    }
                                    break;
                                case 2:
                                    //人脸匹配
                                    RecordOssUrl item1 = faceUrls.get(1);
                                    if (item1 != null) {
                                        presenter.matchFace("https://aip.baidubce.com/rest/2.0/face/v3/match", baiduAccessToken, item1.getPicUrl(), uploadedPicUrl);
                                    }

                                    break;
                            }


                        } else {
                            ToastUtils.showShortCentered("请上传真实的人脸！");
                        }
                    }
                }
            } else {
                ToastUtils.showShortCentered("未获取到检测的人脸数据！");
            }

        } else {


            // The error code is put in brackets after the message so it can be seen in the toast.
            String errorMessage = "人脸检测未通过" + "(" + response.getErrorCode() + ")";
            ToastUtils.show(errorMessage);
        }
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse skeletonResponse) {
        if (skeletonResponse == null) {
            ToastUtils.showShort("上传图片失败！");
            return;
        }
        if (skeletonResponse.getCode() == 0) {
            if (skeletonResponse.getData() != null && !TextUtils.isEmpty(skeletonResponse.getData().getPicUrl())) {
                uploadedPicUrl = skeletonResponse.getData().getPicUrl();
                // A successful upload goes straight into face detection, whose result comes back
                // in showDetectFace.
                presenter.detectFace("https://aip.baidubce.com/rest/2.0/face/v3/detect", baiduAccessToken, uploadedPicUrl);
            } else {
                ToastUtils.showShort("上传图片失败！");
            }

        } else {
            ToastUtils.showShort(TextUtils.isEmpty(skeletonResponse.getMessage()) ? "" : skeletonResponse.getMessage());
        }
    }

    @Override
    public void showFaceMatch(FaceMatchResponse faceMatchResponse) {
        if (faceMatchResponse.getResult() != null) {
            // A similarity score below 80 rejects the photo, for example 79.5 shows the dialog
            // while 80.0 adds it; a missing result is rejected too.
            if (faceMatchResponse.getResult().getScore() < 80.0) {
                presenter.showMessageDialog(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.mipmap.tip_more);
            } else {
                addUploadedFace();
            }
        } else {
            presenter.showMessageDialog(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.mipmap.tip_more);
        }
    }

    @Override
    public void showUpdateFamily(UpdateFamilyResponse skeletonResponse) {
        if (skeletonResponse == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (skeletonResponse.getCode() == 0) {
            // On success the page closes with no toast; any other code shows the server message,
            // or an empty toast when there is none.
            AppManager.getInstance().killActivity(FamilyPersonActivity.class);
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(skeletonResponse.getMessage()) ? "" : skeletonResponse.getMessage());
        }
    }

    @Override
    public void showInsertFamily(InsertFamilyResponse skeletonResponse) {
        if (skeletonResponse == null) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (skeletonResponse.getCode() == 0) {
            ToastUtils.showShort(TextUtils.isEmpty(skeletonResponse.getMessage()) ? "授权成功!" : skeletonResponse.getMessage());
            Intent intent = new Intent(this, AuthorizationSuccessActivity.class);
            Bundle bundle = new Bundle();

            // The success page receives the download link, authorization type 1, and the status
            // and licence code from the reply, both empty when data is null.
            bundle.putString("download_app", "https://admin.service.example/download/index.html");
            bundle.putInt("authorization_type", 1);
            String status = skeletonResponse.getData() != null ? skeletonResponse.getData().getStatus() : "";
            String code = skeletonResponse.getData() != null ? skeletonResponse.getData().getLicenceCode() : "";
            bundle.putString("authorization_status", status);
            bundle.putString("authorization_code", code);
            intent.putExtras(bundle);
            AppManager.getInstance().startActivity(intent);
            // The success page is started before this page is killed.
            AppManager.getInstance().killActivity(FamilyPersonActivity.class);
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(skeletonResponse.getMessage()) ? "授权失败！" : skeletonResponse.getMessage());
        }
    }

    public void showDeletePhotoDialog(Context context, final int position) {

        MessageDialog messageDialog = new MessageDialog(context, R.style.dialog_style_cancel_share, "是否删除该照片？", new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // The dialog is dismissed for both answers; the photo is removed only on confirm
                // and only while the index captured at creation is still within faceUrls.
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    if (confirm && position >= 0 && position < faceUrls.size()) {

                        faceUrls.remove(position);
                        refreshImageAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        messageDialog.setTitle("");
        messageDialog.show();
    }
}
