/*
 * Runs a form for filing a complaint or an opinion: the user picks one of two type toggles, picks
 * a problem classification and a residential/department entry from one shared popup list, types a
 * description and attaches photos. initView asks the presenter for the classification keys and the
 * residential list, and their callbacks fill the lists and preselect the first entry of each. Each
 * picked photo is uploaded at once, and the returned URL is appended to uploadedImages, which
 * backs the horizontal image strip. On send, buildComplaintRequest reads all of this state into
 * one request. On success the fragment posts "refresh_data" on EventBus and resetForm restores the
 * defaults.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.common.view.XCDropDownListView;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.request.AddComplaintRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddComplaintResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialByPhoneResponse;
import com.jalderia.rtcchat.mvp.presenter.ComplaintOpinionPresenter;

import app.core.common.event.EventBusUtil;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.core.common.widget.PopupWindow2;
import lib.core.common.view.callback.EventBusAware;
import com.jess.arms.di.component.AppComponent;
import app.di.component.ComplaintOpinionComponent;
import app.di.component.ComplaintOpinionComponentImpl;
import app.mvp.contract.ComplaintView2;
import app.ui.adapter.PhotoGridAdapter;
import app.ui.adapter.SquarePhotoAdapter;
import app.ui.adapter.DividerItemDecoration2;
import app.ui.adapter.RemoteKeyAdapter;
import app.ui.dialog.MessageDialog;
import app.notification.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view (the show callbacks), the photo strip's action listener and a
 * drop-down listener; the drop-down selection callback does nothing.
 */
public class ComplaintOpinionFragment extends BaseFragment<ComplaintOpinionPresenter> implements ComplaintView2, XCDropDownListView.OnItemSelectedListener, SquarePhotoAdapter.PhotoActionListener {


    @BindView(R.id.rl_upload_img_list)
    public RecyclerView rl_upload_img_list;
    @BindView(R.id.iv_pulldown)
    public ImageView iv_pulldown;
    @BindView(R.id.iv_company_name)
    public ImageView iv_company_name;
    @BindView(R.id.et_description_detail)
    public ClearableEditText etDescriptionDetail;
    @BindView(R.id.iv_complaint_sel)
    public ImageView iv_complaint_sel;
    @BindView(R.id.iv_opinion_sel)
    public ImageView iv_opinion_sel;
    @BindView(R.id.tv_dropdown_name)
    public TextView tv_dropdown_name;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.tv_description_detail)
    public TextView tvDescriptionDetail;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_sel_type)
    public TextView tvSelType;
    @BindView(R.id.view_company_name)
    public View viewCompanyName;
    @BindView(R.id.tv_complaint)
    public TextView tvComplaint;
    @BindView(R.id.tv_opinion)
    public TextView tvOpinion;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_upload_img)
    public TextView tvUploadImg;

    /**
     * Created inside the popup's initContentView, so it stays null until the popup content is
     * built.
     */
    public RecyclerView dropdownList;
    /**
     * Wraps displayList by reference, so refilling that list and calling notifyDropDownAdapter is
     * enough to change what the popup shows.
     */
    public RemoteKeyAdapter dropDownAdapter;
    /**
     * Shared backing list for both drop-down modes; it is cleared and refilled in place from
     * classificationList or residentialList each time the popup opens, never reassigned.
     */
    public List<RemoteKeyListEntity> displayList;   // 当前展示的是小区还是分类

    /**
     * Single popup reused for both drop-downs and anchored under whichever label was tapped.
     */
    public PopupWindow2 dropDownPopup;
    public PopupWindow2.PopupConfig popupConfig;
    /**
     * Filled by showRemoteKeys; its first entry is the default classification after load and after
     * resetForm.
     */
    public List<RemoteKeyListEntity> classificationList; // 问题分类
    /**
     * Rebuilt by showResidentialByPhone from the server's data list; ids are stored as strings and
     * parsed back to int when the request is built.
     */
    public List<RemoteKeyListEntity> residentialList;    // 小区/部门列表
    /**
     * Tells the popup's item handler which selection to update: true writes
     * selectedClassification, false writes selectedResidential.
     */
    public boolean classificationMode = true;
    /**
     * Current choices, read by buildComplaintRequest; either stays null until its list loads or an
     * item is tapped, and then that part of the request is left unset.
     */
    public RemoteKeyListEntity selectedClassification;
    public RemoteKeyListEntity selectedResidential;
    // 问题分类ID
    public int complaintClassId = 1;

    //上传图片列表
    public ArrayList<RecordOssUrl> uploadedImages;
    /**
     * Wraps uploadedImages directly, so adding or removing entries and calling notifyImageAdapter
     * refreshes the strip.
     */
    public PhotoGridAdapter imageAdapter;

    //已选图片
    public ArrayList<Image> selectedImages = new ArrayList<Image>();
    /**
     * Only the first image from the picker result; its description later becomes the picName of
     * the uploaded record.
     */
    public Image selectedImage;
    /**
     * URL returned by the most recent successful upload.
     */
    public String uploadedPicUrl;


    /**
     * Request code 17 is the one onActivityResult checks to start an upload; the current
     * selectedImages list is passed along as an extra.
     */
    public void openImagePicker() {
        Intent intent = new Intent(getActivity(), SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        startActivityForResult(intent, 17);
    }


    /**
     * Reads the form state into a request; it is called only after onClick has checked that the
     * description is not empty.
     */
    public final AddComplaintRequest buildComplaintRequest() {
        AddComplaintRequest request = new AddComplaintRequest();


        // The stored user id is parsed as an int, so a non-numeric value throws here.
        request.setComplaintUserId(Integer.valueOf(UserPrefs.getInstance().getUserId(getActivity())));
        //投诉类型
        if ("opinion".equals(tvComplaint.getTag())) {
            request.setComplaintType(2);
        } else {
            request.setComplaintType(1);
        }

        //上传照片路径多条逗号分割
        StringBuilder sb = new StringBuilder();
        // Each URL gets a trailing comma, so URLs "a" and "b" become "a,b,".
        for (int i = 0; i < uploadedImages.size(); i++) {
            sb.append(uploadedImages.get(i).getPicUrl()).append(",");
        }
        // The last comma is trimmed and the picture field set only when the joined text is longer
        // than ten characters; with no uploads the length is 0 and the field stays unset.
        if (sb.length() > 10) {
            sb.replace(sb.length() - 1, sb.length(), "");
            request.setComplaintPicture(sb.toString());
        }

        // A classification id of 0 keeps the previous complaintClassId, which starts at 1 or comes
        // from the first loaded key.
        if (null != selectedClassification) {
            //问题分类ID
            if (selectedClassification.getClassificationId() != 0)
                complaintClassId = selectedClassification.getClassificationId();
            request.setComplaintClass(complaintClassId);
        }

        // An empty residential id sends department id 0; a non-empty one must parse as an int.
        if (null != selectedResidential) {
            //投诉受理部门ID
            int iDeptId = 0;
            if (!TextUtils.isEmpty(selectedResidential.getResidentialId())) {
                iDeptId = Integer.valueOf(selectedResidential.getResidentialId());
            }
            request.setComplaintDeptId(iDeptId);
            request.setComplaintDeptName(selectedResidential.getResidentialName());
        }

        //投诉详细内容描述
        request.setComplaintDescription(etDescriptionDetail.getText().toString().trim());

        return request;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final Activity activity = getActivity();

        // Cancelled or failed results fall through silently, with no toast.
        if (resultCode == Activity.RESULT_OK) {


            switch (requestCode) {
                case 17:

                    try {
                        if (data != null) {

                            // Only the first returned image is used even if the picker hands back
                            // several.
                            ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                            if (images.size() > 0) {

                                selectedImage = images.get(0);
                                if (null != selectedImage && null != selectedImage) {
                                    // A timestamped ".jpg" name is stored as the description and
                                    // later becomes the picName of the uploaded record.
                                    selectedImage.setDescription(DateUtils.getCurrentTimestamp() + ".jpg");
                                }
                                // The image's name field is used as the file path for the upload.
                                File file = new File(selectedImage.getName());
                                // 创建 RequestBody，用于封装构建RequestBody
                                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                                // MultipartBody.Part 的表单字段名为file
                                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                                // The upload result arrives in showHeadImgUpload, which appends
                                // the URL to uploadedImages.
                                mPresenter.uploadHeadImg(body);
                            } else {
                                ToastUtils.showShort("未获取到数据！");
                            }
                        } else {
                            ToastUtils.showShort("未获取到数据！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Any other OK result code only shows the no-data toast.
                default:
                    ToastUtils.showShort("未获取到数据！");
                    break;
            }
        }
    }


    @OnClick({R.id.tv_complaint, R.id.iv_complaint_sel, R.id.tv_opinion, R.id.iv_opinion_sel,
            R.id.tv_dropdown_name, R.id.iv_pulldown, R.id.tv_company_name, R.id.iv_company_name,
            R.id.tv_send})
    public void onClick(View view) {
        dropDownPopup.getPopupWindow();
        switch (view.getId()) {
            case R.id.tv_complaint:
            case R.id.iv_complaint_sel:
                // This tag is what buildComplaintRequest reads to pick the complaint type; the
                // colours, backgrounds and check icons only mirror it.
                tvComplaint.setTag("complaint");
                tvComplaint.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
                tvOpinion.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                tvComplaint.setBackgroundResource(R.drawable.complaitn_s_bg);
                tvOpinion.setBackgroundResource(R.drawable.complaitn_btn_gray_bg);
                iv_complaint_sel.setVisibility(View.VISIBLE);
                iv_opinion_sel.setVisibility(View.GONE);
                break;
            case R.id.tv_opinion:
            case R.id.iv_opinion_sel:
                // The opinion choice is also stored on tvComplaint's tag, not on tvOpinion,
                // because only that tag is read.
                tvComplaint.setTag("opinion");
                tvComplaint.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                tvOpinion.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
                tvComplaint.setBackgroundResource(R.drawable.complaitn_btn_gray_bg);
                tvOpinion.setBackgroundResource(R.drawable.complaitn_s_bg);
                iv_complaint_sel.setVisibility(View.GONE);
                iv_opinion_sel.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_company_name:
            case R.id.tv_company_name: {
                // The mode is set before the list is refilled, so the item handler writes the
                // right selection for what is on screen.
                classificationMode = false;
                // Cleared and refilled in place because the adapter holds this same list instance.
                displayList.clear();
                displayList.addAll(residentialList);
                notifyDropDownAdapter();
                dropDownPopup.show(tvCompanyName, this.popupConfig, 0, 0);
            }
            break;

            case R.id.iv_pulldown:
            case R.id.tv_dropdown_name: {
                classificationMode = true;
                displayList.clear();
                displayList.addAll(classificationList);
                notifyDropDownAdapter();
                dropDownPopup.show(tv_dropdown_name, this.popupConfig, 0, 0);
            }
            break;

            // Only the description is required; photos, classification and department may be
            // missing.
            case R.id.tv_send:

                if (TextUtils.isEmpty(etDescriptionDetail.getText().toString().trim())) {
                    ToastUtils.showShort("请输入问题描述！");
                    return;
                }
                // The outcome comes back through showAddComplaint.
                mPresenter.addComplaint(buildComplaintRequest());
                break;


            default:
                break;
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // All four lists are created before the presenter calls because their callbacks add into
        // them and the adapters wrap them.
        displayList = new ArrayList<>();
        residentialList = new ArrayList<>();
        uploadedImages = new ArrayList<>();
        classificationList = new ArrayList<>();

        // Results arrive in showRemoteKeys and showResidentialByPhone.
        mPresenter.loadComplaintTypes();
        //查询管理方
        mPresenter.queryResidentialByPhone(new QueryResidentialByPhoneRequest(UserPrefs.getInstance().getUserPhone(getActivity())));

        // Sets the default "complaint" tag so the type is defined before any toggle is tapped.
        setComplaintTypeTag();
        setupImageList();
        setupDropDown();
    }

    /**
     * 初始化分类列表，将视图显示成第一个分类
     */
    @Override
    public void showRemoteKeys(List<RemoteKeyListEntity> remoteKeys) {
        // Expects at least one key; the first becomes the default classification and label.
        RemoteKeyListEntity remoteKeyListEntity = remoteKeys.get(0);
        this.complaintClassId = remoteKeyListEntity.getClassificationId();
        selectedClassification = remoteKeyListEntity;
        tv_dropdown_name.setText(remoteKeyListEntity.getClassificationName());

        // Keys are appended, not replaced, so a second call adds the same entries again.
        classificationList.addAll(remoteKeys);
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse response) {
        if (null == response) {
            ToastUtils.showShort("上传图片失败！");
            return;
        }
        // Only code 0 with a non-empty picUrl adds a record; other codes show the server message
        // or an empty toast.
        if (response.getCode() == 0) {
            if (null != response.getData() && !TextUtils.isEmpty(response.getData().getPicUrl())) {
                uploadedPicUrl = response.getData().getPicUrl();
                RecordOssUrl recordOssUrl = new RecordOssUrl();
                recordOssUrl.setPicUrl(uploadedPicUrl);
                // The description set in onActivityResult becomes the record's name.
                if (null != selectedImage) {
                    recordOssUrl.setPicName(selectedImage.getDescription());
                }
                uploadedImages.add(recordOssUrl);
                notifyImageAdapter();
            } else {
                ToastUtils.showShort("上传图片失败！");
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }


    @Override
    public void showAddComplaint(AddComplaintResponse response) {
        if (null == response) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            // Broadcasts a plain string event so other subscribers can reload; the form is reset
            // afterwards.
            EventBus.getDefault().post("refresh_data");
            resetForm();
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }

    @Override
    public void showResidentialByPhone(QueryResidentialByPhoneResponse response) {
        if (null == response) {
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if (response.getCode() == 0) {
            if (null == response.getData()) {
                ToastUtils.showShort("未获取到小区数据！");
                return;
            }
            if (null == response.getData().getDataList()) {
                ToastUtils.showShort("未获取到小区数据！");
                return;
            }
            // Cleared first so a repeated response replaces the old entries instead of adding to
            // them.
            residentialList.clear();
            if (response.getData().getDataList().size() > 0) {
                for (int i = 0; i < response.getData().getDataList().size(); i++) {
                    QueryResidentialByPhoneResponse.DataList dataList = (QueryResidentialByPhoneResponse.DataList) response.getData().getDataList().get(i);
                    RemoteKeyListEntity remoteKeyListEntity = new RemoteKeyListEntity();
                    // The numeric id is kept as a string; buildComplaintRequest parses it back.
                    remoteKeyListEntity.setResidentialId(String.valueOf(dataList.getResidentialId()));
                    remoteKeyListEntity.setResidentialName(dataList.getResidentialName());
                    // The residential name is copied into the room-name field as well.
                    remoteKeyListEntity.setSelRoomName(dataList.getResidentialName());
                    residentialList.add(remoteKeyListEntity);
                }
                // The first entry becomes the default department and fills the label.
                if (null != residentialList && residentialList.size() > 0) {
                    RemoteKeyListEntity remoteKeyListEntity = residentialList.get(0);
                    selectedResidential = remoteKeyListEntity;
                    tvCompanyName.setText(remoteKeyListEntity.getResidentialName());
                }
            }
        } else {
            // Falls back to a fixed message when the server gives none.
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "获取小区数据失败！" : response.getMessage());
        }
    }


    /**
     * Restores the first classification and department and clears the description and photos; the
     * complaint/opinion toggle keeps its last state.
     */
    public final void resetForm() {
        if (null != residentialList && residentialList.size() > 0) {
            RemoteKeyListEntity remoteKeyListEntity = residentialList.get(0);
            selectedResidential = remoteKeyListEntity;
            tvCompanyName.setText(remoteKeyListEntity.getResidentialName());
        }
        if (null != classificationList && classificationList.size() > 0) {
            RemoteKeyListEntity remoteKeyListEntity = classificationList.get(0);
            selectedClassification = remoteKeyListEntity;
            tv_dropdown_name.setText(remoteKeyListEntity.getClassificationName());
        }
        etDescriptionDetail.setText("");
        // Only the local list is cleared; nothing is sent to the server for photos already
        // uploaded.
        uploadedImages.clear();
        notifyImageAdapter();
    }


    public final void setupImageList() {
        rl_upload_img_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets uploadedImages itself, so list changes only need a notify.
        imageAdapter = new PhotoGridAdapter(getActivity(), uploadedImages);
        // Taps on a photo ask to delete it, and the take-photo tile opens the picker.
        imageAdapter.setListener(this);
        rl_upload_img_list.setAdapter(imageAdapter);
        rl_upload_img_list.setHasFixedSize(true);
    }

    public final void setupDropDown() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Popup width is fixed at 950 with wrap-content height; its content is built in
        // initContentView below.
        dropDownPopup = new PopupWindow2(getActivity(), R.layout.pw_vms_spinner_drop_list, 950, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void initEvents() {

            }

            @Override
            public void initContentView() {
                View view = getContentView();
                // Both the list view and its adapter are created here, which is why
                // notifyDropDownAdapter checks for null.
                dropdownList = view.findViewById(R.id.dropdownList);

                dropdownList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                dropdownList.addItemDecoration(new DividerItemDecoration2(getActivity(), 1, Color.parseColor("#EAEAEE")));
                dropDownAdapter = new RemoteKeyAdapter(getActivity(), displayList, R.layout.spinner_item);
                dropDownAdapter.setOnItemClickListener(new EventBusAware() {
                    @Override
                    public void onItemClick(int position) {
                        // Positions outside displayList are ignored, but the popup still closes.
                        if (position >= 0 && position < displayList.size()) {
                            // The same adapter serves both lists, so the mode flag decides which
                            // field and label change.
                            if (classificationMode) {
                                selectedClassification = displayList.get(position);
                                // The classification label is set from the classification name
                                // field of the chosen entry.
                                tv_dropdown_name.setText(selectedClassification.getClassificationName());
                            } else {
                                selectedResidential = displayList.get(position);
                                tvCompanyName.setText(selectedResidential.getResidentialName());
                            }
                        }
                        // Closing after each tap keeps the popup one-shot per selection.
                        dropDownPopup.getPopupWindow().dismiss();

                    }
                });
                dropdownList.setAdapter(dropDownAdapter);
            }
        };
        popupConfig = new PopupWindow2.PopupConfig(129);
        popupConfig.setFlag(128);
    }


    /**
     * 定义tag：投诉
     */
    public final void setComplaintTypeTag() {
        // "complaint" is the default type that buildComplaintRequest maps to type 1.
        tvComplaint.setTag("complaint");
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.compliant_suggest_newfragment, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this fragment as the view, so presenter results
        // reach the show callbacks, and injects this fragment's fields.
        ComplaintOpinionComponent.Builder builder = ComplaintOpinionComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    // region  回调

    public final void notifyImageAdapter() {
        // Safe to call before setupImageList has created the adapter.
        if (null != imageAdapter)
            imageAdapter.notifyDataSetChanged();
    }


    /**
     * 刷新下拉选择列表
     */
    public final void notifyDropDownAdapter() {
        if (null != dropDownAdapter)
            dropDownAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        // A tap on an uploaded photo asks before removing it.
        confirmDeleteImage(getActivity(), position);
    }

    @Override
    public void onTakePhotoClick(View photo) {
        openImagePicker();
    }

    @Override
    public void onLoadingStatus(boolean isShow, String type) {
    }

    @Override
    public void onItemSelected(int position) {
    }

    /**
     * The position is checked again inside the callback because the list may change while the
     * dialog is open.
     */
    public void confirmDeleteImage(Context context, int tempNo1) {
        MessageDialog md = new MessageDialog(context, R.string.msgbox_base_title, "是否删除该照片？", new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog msgDialog, boolean success) {
                if (msgDialog != null) {
                    msgDialog.dismiss();
                }

                try {
                    // A negative answer only closes the dialog; a yes removes the entry locally
                    // without contacting the presenter.
                    if (success && uploadedImages != null) {
                        if (tempNo1 >= 0 && tempNo1 < uploadedImages.size()) {
                            uploadedImages.remove(tempNo1);
                        }
                        notifyImageAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        md.setTitle("");
        md.show();
    }
    // endregion

    @Override
    public void registerEventBus() {
        // Subscribes this fragment to the shared event bus while it is active.
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

}
