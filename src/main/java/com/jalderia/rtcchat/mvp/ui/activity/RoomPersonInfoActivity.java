/*
 * Shows one resident's details and face photos, and lets an owner add, check, delete and submit
 * face photos. initData reads the intent extras, builds the photo grid and starts two presenter
 * requests: the owner query, whose reply binds the header and asks for the stored face images, and
 * the access-token fetch. A new photo takes this path: the image selector, onActivityResult
 * (upload), showHeadImgUpload (face detection), showDetectFace, optionally showFaceMatch, and
 * finally addPhotoUrl. The fields ossUrls, picUrl, selectedImage and accessToken carry state
 * between these callbacks. The edit_save button switches between viewing and editing; leaving edit
 * mode submits ossUrls.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResquest;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.FaceList;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryOneOwnerRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOneOwnerResponse;
import com.jalderia.rtcchat.mvp.presenter.RoomPersonInfoPresenter;

import com.jess.arms.di.component.AppComponent;
import common.integration.imageloader.glide.GlideRequestBuilder;
import app.core.common.event.EventBusUtil;
import common.util.ImageLoader;
import lib.core.common.ui.recycler.SpaceItemDecoration;
import app.util.DateUtils;
import app.core.common.util.DensityUtils;
import app.util.ToastUtils;
import app.di.component.RoomPersonInfoComponent;
import app.di.component.RoomPersonInfoComponentImpl;
import app.listener.PhotoCaptureCallback;
import app.listener.ToggleListener;
import app.mvp.contract.FaceOwnerView;
import app.ui.adapter.PhotoAdapter3;
import app.ui.dialog.MessageDialog;
import app.notification.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 人员信息
 */
public class RoomPersonInfoActivity extends BaseActivity<RoomPersonInfoPresenter>
        implements FaceOwnerView, PhotoCaptureCallback, ToggleListener {

    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.edit_save)
    public TextView editSave;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_person_face)
    public ImageView ivPersonFace;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_person_type)
    public TextView tvPersonType;
    @BindView(R.id.tv_visitor_type)
    public TextView tvVisitorType;
    @BindView(R.id.tv_visitor_type_value)
    public TextView tvVisitorTypeValue;
    @BindView(R.id.tv_rke_deadline)
    public TextView tvRkeDeadline;
    @BindView(R.id.tv_rke_deadline_value)
    public TextView tvRkeDeadlineValue;
    @BindView(R.id.rl_info_top)
    public RelativeLayout rlInfoTop;
    @BindView(R.id.tv_person_photo)
    public TextView tvPersonPhoto;
    @BindView(R.id.rl_list)
    public RecyclerView rlList;

    /**
     * Passed to the selector under the "selected_images" extra when it opens.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * The photo list shown by the grid, used as the same list instance by the adapter. Its size,
     * 0, 1 or 2, decides in showDetectFace whether a new photo is added directly or matched
     * against an earlier one first.
     */
    public List<RecordOssUrl> ossUrls;
    /**
     * Toggled by the edit_save button; while it is true, back opens the presenter's picker dialog
     * instead of closing.
     */
    public boolean editing = false;
    //是否属于业主
    public boolean owner = false;
    //手机号码
    public String phone;
    //用户id
    public int userId;
    /**
     * Read from the "user_type" extra, replaced with "1" for owners in setupEditControls, then
     * handed to the adapter as its mode.
     */
    public String userType;
    //当前选择的相片
    public Image selectedImage;
    //oss上传服务返回地址
    public String picUrl;
    /**
     * Stays empty until showBaiduAccessToken stores a token. Detection and matching read it at
     * call time, so they send whatever value is held then.
     */
    public String accessToken = "";
    /**
     * Created in setupRecyclerView; notifyAdapter checks it for null before use.
     */
    public PhotoAdapter3 adapter;

    @Override
    public void onBackClicked() {
        handleBack();
    }

    /**
     * 处理返回事件
     */
    public final void handleBack() {
        // Only an owner in edit mode is asked before leaving; every other case closes the screen
        // at once.
        if (owner) {
            //当前是编辑状态
            if (editing) {
                presenter.showPickerDialog(this,this);
            } else {
                closeActivity(RoomPersonInfoActivity.class);
            }
        } else {
            closeActivity(RoomPersonInfoActivity.class);
        }

    }

    /**
     * 读取上一个activity传过来的信息
     */
    public final void readIntentExtras() {
        if (getIntent() != null) {
            // Missing extras fall back to false, null and 0, so userId 0 is what the owner query
            // then receives.
            owner = getIntent().getBooleanExtra("owner", false);
            phone = getIntent().getStringExtra("phone");
            userType = getIntent().getStringExtra("user_type");
            userId = getIntent().getIntExtra("user_id",0);
        }
    }

    /**
     * 设置适配器
     */
    public final void setupRecyclerView() {
        //设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        rlList.setLayoutManager(manager);
        int space = (int) DensityUtils.dp2px(getResources(), 6);
        rlList.addItemDecoration(new SpaceItemDecoration(space));
        // The adapter gets the ossUrls reference itself, so later add, remove and addAll calls
        // show up after notifyDataSetChanged. ossUrls must be created before this runs.
        adapter = new PhotoAdapter3(ossUrls, this);
        adapter.setListener(this);
        // Relies on setupEditControls having run first, so owners pass "1" here.
        adapter.mode = userType;
        rlList.setAdapter(adapter);
        rlList.setHasFixedSize(true);
    }



    /**
     * 设置页面可编辑状态
     */
    public final void setupEditControls() {
        // Owners always get userType "1" and a visible edit button. INVISIBLE hides the button for
        // others but keeps its layout space.
        if (owner) {
            userType = "1";
            editSave.setVisibility(View.VISIBLE);
        } else {
            editSave.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 图片适配器更新
     */
    public final void notifyAdapter() {
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 打开图片选择页
     */
    public final void openImageSelector() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        // The request code 0x11 must match the check in onActivityResult, or the picked image is
        // ignored there.
        startActivityForResult(intent, 0x11);
    }


    //上传图片成功，加入到列表中
    public final void addPhotoUrl() {
        // Builds the list entry from the picUrl of the latest upload. The file name is taken from
        // selectedImage only when one exists.
        RecordOssUrl ossUrl = new RecordOssUrl();
        ossUrl.setPicUrl(picUrl);
        if (selectedImage != null)
            ossUrl.setPicName(selectedImage.getFileName());
        ossUrls.add(ossUrl);
        refreshView();
    }

    //页面刷新
    public final void refreshView() {
        notifyAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored silently. Any other OK result without request code 0x11
        // and data shows the "no data" toast.
        if (resultCode == RESULT_OK) {
            //选择图片
            if (requestCode == 0x11 && data != null) {
                try {
                    // Only the first picked image is uploaded; any further entries are ignored.
                    ArrayList<Image> imageList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (imageList.size() > 0) {
                        selectedImage = imageList.get(0);
                        if (selectedImage != null) {
                            if (selectedImage != null) {
                                // The description becomes the current timestamp plus ".jpg".
                                selectedImage.setDescription(DateUtils.getCurrentTimestamp() + ".jpg");
                            }
                        }
                        //构造图片资源，准备上传
                        File file = new File(selectedImage.getName());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        // The upload result comes back through showHeadImgUpload.
                        presenter.uploadHeadImg(part);
                    } else {
                        ToastUtils.showShort("未获取到数据！");
                    }
                } catch (Exception e) {
                    // Exceptions from this pick-and-upload step, including a missing result list,
                    // are only printed.
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort("未获取到数据！");
            }
        }
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects presenter into
        // this activity.
        RoomPersonInfoComponent.RoomPersonInfoComponentBuilder builder = RoomPersonInfoComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void registerBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterBus() {
        EventBusUtil.unregister(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle state) {
        return R.layout.activity_room_person_info;
    }

    @Override
    public void initViews(@Nullable Bundle state) {
    }

    @Override
    public void initData(@Nullable Bundle state) {
        // The order matters. The list must exist before the adapter takes it, and the extras set
        // owner before setupEditControls reads it. setupEditControls also rewrites userType before
        // setupRecyclerView passes it on.
        ossUrls = new ArrayList<>();
        readIntentExtras();
        setupEditControls();
        setupRecyclerView();
        //查询一个业主 --> 获取百度人脸检测accessToken --> 获取头像及人脸信息 --> 访问百度api获取人脸匹配
        presenter.queryOneOwner(new QueryOneOwnerRequest(userId));
        //获取accessToken
        presenter.fetchAccessToken("https://gateway.company.example/owner/wechatApp/getBaiduAccesstoken");
    }

    //向加载框发送消息
    @Override
    public void showMessageResult(boolean success, String message) {
        showLoadingMessage(success, message);
    }

    //显示获取百度api的accessToken
    @Override
    public void showBaiduAccessToken(BaiduAccessTokenResponse response) {
        if(response == null){
            ToastUtils.showShort("获取百度人脸检测token失败");
            return;
        }
        // Only code 0 stores a token, and a blank token is stored as "". On a non-zero code the
        // server message is shown if present, otherwise a fixed text.
        if(response.getCode() == 0){
            if(response.getData() != null){
                accessToken = TextUtils.isEmpty(response.getData().getBaiduAccessToken()) ? "" : response.getData().getBaiduAccessToken();
            }
        }else{
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "获取百度人脸检测token失败" : response.getMessage());
        }
    }

    //显示人脸检测的结果
    @Override
    public void showDetectFace(DetectFaceResponse response) {
        if(response == null){
            ToastUtils.showShort("调用百度人脸检测api失败");
            return;
        }
        if(response.getErrorCode() == 0){
            if(response.getResult() != null){
                // More than one detected face rejects the photo with a dialog before the face list
                // is looked at.
                if(response.getResult().getFaceNum() > 1){
                    presenter.showMessageDialog(this,"很抱歉，您上传的照片不合格，请上传单人照片，以便提高设备识别通过率！", R.drawable.horn);
                    return;
                }
                List<FaceList> faceLists = response.getResult().getFaceList();
                if(faceLists == null) {
                    ToastUtils.showShortCentered("人脸检测未通过");
                    return;
                }
                if(faceLists.size() <= 0) {
                    ToastUtils.showShortCentered("人脸检测未通过");
                    return;
                }

                FaceList faceList = faceLists.get(0);
                // A missing first face or missing mask data ends the check without any message.
                if (faceList == null || faceList.getMask() == null) {
                    return;
                }
                //口罩类型，1表示戴口罩
                int type = faceList.getMask().getType();
                if(type == 1){
                    presenter.showMessageDialog(this,"很抱歉，您上传的照片不合格，请勿戴口 罩拍照！",R.drawable.warning);
                }else{
                    // The photo goes on only when face_probability is at least 1; lower values
                    // show the "real face" toast.
                    if(faceList.getFace_probability() >= 1){
                        //上传第一张
                        if(ossUrls.size() == 0){
                            addPhotoUrl();
                        }else if(ossUrls.size() == 1){
                            //上传第二张
                            RecordOssUrl record = ossUrls.get(0);
                            if(record != null){
                                presenter.matchFaces("https://aip.baidubce.com/rest/2.0/face/v3/match", accessToken, record.getPicUrl(), picUrl);
                            }
                        }else if(ossUrls.size() == 2){
                            //上传第三张
                            RecordOssUrl record = ossUrls.get(1);
                            if(record != null){
                                presenter.matchFaces("https://aip.baidubce.com/rest/2.0/face/v3/match", accessToken, record.getPicUrl(), picUrl);
                            }
                        }
                    }else{
                        ToastUtils.showShortCentered("请上传真实的人脸！");
                    }
                }
            }else{
                ToastUtils.showShortCentered("未获取到检测的人脸数据！");
            }
        }else{
            ToastUtils.show("人脸检测未通过(" + response.getErrorCode() + ")");
        }
    }

    //获取用户的头像和人脸图片
    @Override
    public void showFaceImgUrl(GetFaceImgUrlResponse response) {
        if(response == null){
            ToastUtils.showShort("未获取到用户人脸图片！");
            return;
        }
        if(response.getCode() == 0){
            if(response.getData() != null){
                // rows is a JSON array string. The parsed entries are appended to what ossUrls
                // already holds, not put in its place.
                if(!TextUtils.isEmpty(response.getData().getRows())){
                    List<RecordOssUrl> tmpList = JSON.parseArray(response.getData().getRows(),RecordOssUrl.class);
                    if(tmpList != null){
                        ossUrls.addAll(tmpList);
                    }
                }else{
                    ToastUtils.showShort("未获取到人脸信息！");
                }
            }
        }else{
            ToastUtils.showShort(response.getMsg());
        }
        // The grid is refreshed after a non-null reply, whether it succeeded or not.
        refreshView();
    }

    //图片收集处理结果
    @Override
    public void showCollectionPersonFace(CollectionPersonFaceResponse response) {
        if(response == null){
            ToastUtils.showShort("服务器无响应！");
            return;
        }
        if(response.isSuccess()){
            // Stores 1 as the face-correct flag in UserPrefs, and only on success.
            UserPrefs.getInstance().setFaceCorrect(this,1);
            ToastUtils.showLong("图片已成功提交！");
        }else{
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "图片上传失败！" : response.getMessage());
        }
    }

    //上传图片后，服务器返回图片地址
    @Override
    public void showHeadImgUpload(HeadImgUploadResponse response) {
        if(response == null){
            ToastUtils.showShort("上传图片失败！");
            return;
        }
        if(response.getCode() == 0){
            if(response.getData() != null && !TextUtils.isEmpty(response.getData().getPicUrl())){
                // Each successful upload overwrites picUrl. Detection, matching and addPhotoUrl
                // all use this latest value.
                picUrl = response.getData().getPicUrl();
                //上传成功后，调用百度进行人脸检测
                presenter.detectFace("https://aip.baidubce.com/rest/2.0/face/v3/detect",accessToken,picUrl);
            }else{
                ToastUtils.showShort("上传图片失败！");
            }
        }else{
            ToastUtils.showShort(response.getMessage());
        }
    }

    //填充业主信息
    @Override
    public void showOneOwner(QueryOneOwnerResponse response) {
        if(response == null){
            ToastUtils.showShort("服务器异常！");
            return;
        }
        if(response.getCode() == 0){
            QueryOneOwnerResponse.Data data = response.getData();
            if(data == null){
                ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未获取人员信息！" : response.getMessage());
                return;
            }
            bindOwnerData(data);
            //获取业主照片,及人脸信息
            presenter.getFaceImgUrl(new GetFaceImgUrlResquest(phone,data.getId()));
        }else{
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未获取人员信息！" : response.getMessage());
        }
    }

    //显示人脸比对结果
    @Override
    public void showFaceMatch(FaceMatchResponse response) {
        // Scores below 80 reject the photo and a missing result is treated the same way. For
        // example, a score of 85 reaches addPhotoUrl, while 79 shows the dialog.
        if(response.getResult() != null){
            if(response.getResult().getScore() < 80){
                presenter.showMessageDialog(this,"很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！",R.drawable.horn);
            }else{
                addPhotoUrl();
            }
        }else{
            presenter.showMessageDialog(this,"很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！",R.drawable.horn);
        }

    }

    //业主信息绑定view
    public final void bindOwnerData(QueryOneOwnerResponse.Data userInfo) {
        String position;
        // An empty user_type becomes 0 and falls to the empty label. A non-numeric value would
        // throw NumberFormatException from Integer.valueOf.
        int type = Integer.valueOf(TextUtils.isEmpty(userInfo.getUser_type()) ? "0" : userInfo.getUser_type());
        switch (type) {
            // Types 1 to 4 each set a label and a background. Any other value leaves the
            // background unchanged and the label empty.
            case 1:
                position = "业主";
                tvPersonType.setBackgroundResource(R.drawable.owner_bg);
                break;
            case 2:
                position = "家人";
                tvPersonType.setBackgroundResource(R.drawable.family_bg);
                break;
            case 3:
                position = "租客";
                tvPersonType.setBackgroundResource(R.drawable.renter_bg);
                break;
            case 4:
                position = "访客";
                tvPersonType.setBackgroundResource(R.drawable.visitor_bg);
                break;
            default:
                position = "";
                break;
        }
        // picture is a JSON array; only its first entry's picUrl is loaded into the header image,
        // with the default head as placeholder and on error.
        if (!TextUtils.isEmpty(userInfo.getPicture())) {
            List<RecordOssUrl> tmpList = JSON.parseArray(userInfo.getPicture(), RecordOssUrl.class);
            if (tmpList != null && tmpList.size() > 0) {
                RecordOssUrl recordOssUrl = tmpList.get(0);
                if (recordOssUrl != null && !TextUtils.isEmpty(recordOssUrl.getPicUrl())) {
                    GlideRequestBuilder<Drawable> request = ImageLoader.with(this).load(recordOssUrl.getPicUrl());
                    request.placeholder(R.drawable.default_user_head);
                    request.dontAnimate(false);
                    request.error(R.drawable.default_user_head);
                    request.centerCrop();
                    request.into(ivPersonFace);
                }
            }
        }
        tvName.setText(userInfo.getUser_name());
        tvPersonType.setText(position);
        // The visitor-type value is always cleared, whatever the reply holds.
        tvVisitorTypeValue.setText("");
        tvRkeDeadlineValue.setText(userInfo.getEnd_time());
    }

    @OnClick({R.id.ib_back, R.id.edit_save})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ib_back) {
            handleBack();
        } else if (i == R.id.edit_save) {
            // Leaving edit mode sets adapter.editable to true, restores the "编辑" label and submits
            // ossUrls with a loading text. Entering edit mode sets editable to false and shows
            // "保存".
            if (editing) {
                adapter.editable = true;
                adapter.notifyDataSetChanged();
                editing = false;
                editSave.setText("编辑");

                presenter.collectPersonFace(this, phone, ossUrls, "上传中...");
            } else {
                adapter.editable = false;
                adapter.notifyDataSetChanged();
                editing = true;
                editSave.setText("保存");
            }
        }
    }

    public void showDeleteDialog(final Context context, final int position) {
        //提示是否要删除该照片
        MessageDialog dlg = new MessageDialog(context, R.style.message_dialog_style, "是否删除该照片？", new MessageDialog.ResultListener() {
            @Override
            public void onResult(Dialog dialog, boolean ok) {
                if (dialog != null) dialog.dismiss();
                try {
                    // The bounds check skips positions that no longer fit the list, for example
                    // after it changed while the dialog was open.
                    if (ok && position >= 0 && position < RoomPersonInfoActivity.this.ossUrls.size()) {
                        RoomPersonInfoActivity.this.ossUrls.remove(position);
                        RoomPersonInfoActivity.this.refreshView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dlg.setTitle("");
        dlg.show();
    }

    @Override
    public void onPhotoCaptured(int position) {
        // The adapter reports a tapped photo's position here, and that position is what the delete
        // dialog removes.
        showDeleteDialog(this, position);
    }

    @Override
    public void onTakePhotoClick(View view) {
        openImageSelector();
    }

    @Override
    public void onToggled(boolean on) {
        // Only true closes the screen; false leaves it open.
        if (on) {
            closeActivity(RoomPersonInfoActivity.class);
        }
    }

}
