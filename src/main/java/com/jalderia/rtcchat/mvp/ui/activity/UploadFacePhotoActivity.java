/*
 * Captures or picks a face photo and, depending on the apply_key extra, either returns its path to
 * the caller or runs it through upload, face detection and an owner application. initData reads
 * the extra, sets up the camera controls, asks for camera and storage permissions and requests the
 * detection token. The presenter answers through the show* callbacks. photoPath holds the shared
 * state: onPhotoCaptured and onActivityResult set it, and the save button will not continue
 * without it. With apply_key 1300, a save uploads the file; showHeadImgUpload then starts
 * detection, showFaceDetect submits the application and showOwnerApply reports the outcome.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.view.customcamera.camera.widget.CameraContainer;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.presenter.UploadFacePhotoPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;

import app.di.component.UploadFacePhotoComponent;
import app.di.component.UploadFacePhotoInjector;
import app.mvp.contract.OwnerApplyView;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.core.ui.widget.media.camera.config.CameraSettings;
import app.core.ui.widget.media.camera.config.SavePicCallback;
import lib.core.common.view.camera.helper.uri.UriUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The injected presenter makes every network call, and SavePicCallback lets CameraContainer report
 * each captured file through onPhotoCaptured.
 */
public class UploadFacePhotoActivity extends BaseActivity<UploadFacePhotoPresenter> implements OwnerApplyView, SavePicCallback {

    @BindView(R.id.camera_container)
    public CameraContainer cameraContainer;
    @BindView(R.id.camera_iv_back)
    public ImageView cameraIvBack;
    @BindView(R.id.camera_iv_history)
    public ImageView cameraIvHistory;
    @BindView(R.id.camera_tv_light)
    public TextView cameraTvLight;
    @BindView(R.id.camera_tv_switch)
    public TextView cameraTvSwitch;
    @BindView(R.id.camera_iv_take)
    public ImageView cameraIvTake;
    @BindView(R.id.camera_iv_picture)
    public ImageView cameraIvPicture;
    @BindView(R.id.ibBack)
    public ImageButton ibBack;
    @BindView(R.id.tvTitleName)
    public TextView tvTitleName;
    @BindView(R.id.rlTitle)
    public RelativeLayout rlTitle;
    @BindView(R.id.iv_face_message_hint)
    public ImageView ivFaceMessageHint;
    @BindView(R.id.tv_take_picture_notice)
    public TextView tvTakePictureNotice;
    @BindView(R.id.tvCancel)
    public TextView tvCancel;
    @BindView(R.id.tv_save_submit)
    public TextView tvSaveSubmit;
    @BindView(R.id.tv_hint_one)
    public TextView tvHintOne;
    @BindView(R.id.tv_hint_two)
    public TextView tvHintTwo;
    @BindView(R.id.iv_show_photo)
    public ImageView iv_show_photo;

    /**
     * These two labels are passed, together with the light and switch views, to
     * CameraSettings.bindControls.
     */
    public String[] lightModeLabels = {"关闭", "看不清？打开灯光"};

    /**
     * Created in initData and filled on each capture with the file name and a timestamped
     * description.
     */
    public Image photoImage;
    /**
     * Holds the current photo's path, from a camera capture or a gallery pick; while it is empty,
     * saving is refused.
     */
    public String photoPath;
    public CameraSettings orientationHelper;
    /**
     * Read from the apply_key extra and 0 when that extra is absent. The value 1300 selects the
     * upload-and-apply flow and the wider exit in exitToPrevious.
     */
    public int applyKey = 0;
    /**
     * Request code passed with the gallery pick intent.
     */
    public int pickRequestCode = 2;
    /**
     * Filled by showBaiduToken and passed to every detection request.
     */
    public String baiduAccessToken = "";
    /**
     * Picture URL returned by the upload; showFaceDetect reuses it in the owner application.
     */
    public String headImgUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injector from the app component and this view, then injects this activity's
        // fields, the presenter among them.
        UploadFacePhotoInjector.Builder builder = UploadFacePhotoComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {
        EventBusUtil.register(this);
    }

    @Override
    public void hideLoading() {

        EventBusUtil.unregister(this);
    }

    @Override
    public void showMessage(boolean isError, String message) {
        displayMessage(isError, message);
    }

    @Override
    public void showBaiduToken(BaiduAccessTokenResponse baiduAccessTokenResponse) {

        String defaultError = "获取百度人脸检测token失败";

        if(baiduAccessTokenResponse == null) {
            ToastUtils.showShort(defaultError);
            return;
        }

        // Code 0 with data stores the token, or an empty one if it is blank, and code 0 without
        // data changes nothing. Any other code shows the server message, or the default text when
        // there is none. The earlier null check only shows a toast, so in every failing case the
        // old token stays.
        if(baiduAccessTokenResponse.getCode() == 0) {
            if(baiduAccessTokenResponse.getData() != null) {
                baiduAccessToken = TextUtils.isEmpty(baiduAccessTokenResponse.getData().getBaiduAccessToken()) ? "" : baiduAccessTokenResponse.getData().getBaiduAccessToken();
            }
        }else {
            ToastUtils.showShort(TextUtils.isEmpty(baiduAccessTokenResponse.getMessage())? defaultError : baiduAccessTokenResponse.getMessage());

        }

    }

    @Override
    public void showFaceDetect(DetectFaceResponse detectFaceResponse) {

        if(detectFaceResponse == null) {
            ToastUtils.showShort("调用百度人脸检测api失败");
            return;
        }

        // A check passes only with error code 0 and a result. The user id, apply id and phone are
        // then read from UserPrefs and submitted with the uploaded picture URL.
        if(detectFaceResponse.getErrorCode() == 0) {
            if(detectFaceResponse.getResult() != null) {
                ToastUtils.showShort("识别成功");


                String userId = UserPrefs.getInstance().getUserId(getApplicationContext());
                int applyId = UserPrefs.getInstance().getApplyId(getApplicationContext());
                String userPhone = UserPrefs.getInstance().getUserPhone(getApplicationContext());

                presenter.submitOwnerApply(new InsertOwnerApplyRequest(1, headImgUrl, userId, applyId, userPhone));

            }else{
                ToastUtils.showShort("未获取到检测的人脸数据！");
            }

        }else {
            ToastUtils.show("人脸检测未通过(" + detectFaceResponse.getErrorCode() + ")");
        }
    }

    @Override
    public void showOwnerApply(InsertOwnerApplyResponse insertOwnerApplyResponse) {
        if(insertOwnerApplyResponse == null) return;

        // On success the stored apply id becomes 1, the presenter shows its success dialog, and a
        // string event is posted on the default EventBus.
        if(insertOwnerApplyResponse.isSuccess()) {
            UserPrefs.getInstance().setApplyId(this, 1);
            presenter.showSubmitSuccessDialog(this);

            EventBus.getDefault().post("doorBear");
        }else{
            ToastUtils.showShort(insertOwnerApplyResponse.getMessage());
        }
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse) {

        if(null == headImgUploadResponse) {
            ToastUtils.showShort("上传图片失败！");
            return;
        }

        if(headImgUploadResponse.getCode() == 0) {

            // Code 0 still counts as a failure when the data or its picture URL is missing,
            // because detection needs that URL.
            if(null == headImgUploadResponse.getData() || TextUtils.isEmpty(headImgUploadResponse.getData().getPicUrl())) {
                ToastUtils.showShort("上传图片失败！");
            } else {

                // The URL is kept so showFaceDetect can put it into the application; detection is
                // sent with whatever token showBaiduToken last stored.
                headImgUrl = headImgUploadResponse.getData().getPicUrl();

                //上传成功，则进行人脸检测
                presenter.detectFace("https://aip.baidubce.com/rest/2.0/face/v3/detect",baiduAccessToken,headImgUrl);

            }

        }else{
            // A non-zero code shows the server message, or an empty text when there is none.
            ToastUtils.showShort(TextUtils.isEmpty(headImgUploadResponse.getMessage()) ? "" : headImgUploadResponse.getMessage());
        }

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstance) {
        return R.layout.activity_upload_face_photo;
    }

    @Override
    public void initView(@Nullable Bundle savedInstance) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstance) {

        // Must exist before any capture, because onPhotoCaptured fills it.
        photoImage = new Image();

        // The extra is read first, because later steps branch on applyKey.
        readIntentArgs();

        // Binds the light and switch controls and asks for permissions. The camera opens here only
        // if all three permissions are already granted; otherwise it opens in
        // onRequestPermissionsResult.
        initCameraHelper();

        //获取百度人脸检测token
        presenter.loadAccessToken("https://gateway.example/owner/wechatApp/getBaiduAccesstoken");


    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview restarts on every resume and stops on pause, so the camera streams only
        // while this screen is in front.
        if (cameraContainer != null) {
            cameraContainer.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraContainer != null) {
            cameraContainer.stopPreview();
        }
    }

    @OnClick({R.id.iv_face_message_hint, R.id.tv_take_picture_notice, R.id.tvCancel, R.id.tv_save_submit, R.id.ibBack, R.id.camera_iv_take, R.id.camera_tv_switch, R.id.camera_tv_light, R.id.camera_iv_picture})
    public void onClick(View view){

        switch (view.getId()) {
            case R.id.ibBack:
                exitToPrevious();
                break;
            case R.id.camera_iv_take:
                cameraContainer.takePicture(this);
                break;
            case R.id.camera_tv_switch:
                cameraContainer.switchCamera();
                break;
            case R.id.camera_tv_light:
                cameraContainer.switchLight();
                break;

            case R.id.iv_face_message_hint:
            case R.id.tv_take_picture_notice:
                presenter.loadPhotoRecords(this);
                break;
            case R.id.tv_save_submit:

                // Saving needs a path from a capture or a gallery pick.
                if(TextUtils.isEmpty(photoPath)) {
                    ToastUtils.showShort("请先拍照！");
                    return;
                }

                // With applyKey 1300 the file is uploaded as a multipart part named file with type
                // image/jpg. Any other value returns the path to the caller right away.
                if(1300 == applyKey) {
                    // The upload uses photoPath, which both a capture and a gallery pick set.
                    File imgFile = new File(photoPath);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", imgFile.getName(), requestBody);
                    presenter.uploadHeadImg(part);
                }else{
                    returnPhotoResult(photoPath);
                }
                break;
            case R.id.tvCancel:

                // With a photo, cancel restarts the preview and shows the take button again, and
                // it exits if that button was already visible. photoPath is not cleared, so
                // capture, cancel, cancel plays out as: the first cancel returns to live preview
                // and the second exits.
                if(!TextUtils.isEmpty(photoPath)) {

                    if(cameraContainer != null) {
                        cameraContainer.startPreview();
                    }

                    if(cameraIvTake.getVisibility() == View.VISIBLE) {
                        exitToPrevious();
                    }

                    setTakeButtonVisible(true);

                }else{
                    exitToPrevious();
                }

                break;

            case R.id.camera_iv_picture: //选取手机图库
                // Opens the system picker over external images; the chosen image arrives in
                // onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, pickRequestCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The camera opens only when at least three results come back and the first three (camera,
        // write storage and read storage, in request order) are all granted. Denying any one of
        // them leaves it closed; the request code is not checked.
        if (grantResults.length >= 3
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED
                && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            if (null != cameraContainer) {
                cameraContainer.openCamera(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // orientationHelper stays null if initData never ran.
        if (null != orientationHelper) {
            orientationHelper.release();
        }
    }

    @Override
    public void goBack() {
        exitToPrevious();
    }

    /**
     * With applyKey 1300 the ID card, apply key and plot screens are finished through AppManager
     * before this one; with any other value only this activity closes.
     */
    public final void exitToPrevious(){
        //如果是从办理钥匙进入的
        if(1300 == applyKey) {
            AppManager.getInstance().finishActivity(IdCardCertificationActivity.class);
            AppManager.getInstance().finishActivity(ApplyKeyNewActivityActivity.class);
            AppManager.getInstance().finishActivity(SelectPlotActivity.class);
            killActivity(UploadFacePhotoActivity.class);
        }else{
            killActivity(UploadFacePhotoActivity.class);
        }
    }

    public final void returnPhotoResult(String fileName){
        // Releases the camera, then returns under EXTRA_RESULT a one-item list whose Image name is
        // the path. The result code -1 equals RESULT_OK.
        if(cameraContainer != null) {
            cameraContainer.release();
        }

        ArrayList<Image> images = new ArrayList<Image>();
        Image im = new Image();
        im.setName(fileName);
        images.add(im);

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("EXTRA_RESULT", images);
        setResult(-1, intent);
        killActivity(UploadFacePhotoActivity.class);
    }

    /**
     * INVISIBLE rather than GONE keeps the take button's space in the layout.
     */
    public final void setTakeButtonVisible(boolean flag){
        if(flag) {
            if(cameraIvTake != null) {
                cameraIvTake.setVisibility(View.VISIBLE);
            }
        }else{
            if(cameraIvTake != null) {
                cameraIvTake.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void readIntentArgs(){
        // Without the extra, applyKey stays 0 and the plain return-path flow applies.
        if(getIntent() != null) {
            applyKey = getIntent().getIntExtra("apply_key", 0);
        }
    }

    public final void initCameraHelper(){
        orientationHelper = CameraSettings.create(this);
        orientationHelper.bindControls(cameraTvLight, cameraTvSwitch, lightModeLabels, null);
        requestCameraPermission();
    }

    /**
     * 申请相机动态权限
     */
    public void requestCameraPermission() {
        // The camera opens directly only if camera, write storage and read storage are all
        // granted. Otherwise all three are requested with code 100, whichever rationale branch
        // runs.
        int cameraPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int writeSDPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readSDPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED
                || writeSDPermission != PackageManager.PERMISSION_GRANTED
                || readSDPermission != PackageManager.PERMISSION_GRANTED) {
            //判断给出权限用户是否勾选了不再询问
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 100);
            }
        } else {
            cameraContainer.openCamera(this);
        }
    }


    @Override
    public void onPhotoCaptured(String fileName) {

        // The preview stops once a photo is taken; cancel restarts it.
        if (cameraContainer != null) {
            cameraContainer.stopPreview();
        }

        if(null != photoImage) {
            photoImage.setDescription(DateUtils.getCurrentTimestamp() + ".jpg");
            photoImage.setName(fileName);
        }

        // A hidden take button marks the review state that the cancel branch checks.
        setTakeButtonVisible(false);

        // The callback's file name becomes photoPath, which the save click reads.
        photoPath = fileName;

    }

    @Override
    public void onPhotoPathChanged(String path) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result is treated as a gallery pick, whatever its request code. An exception
        // while resolving the path, including one from a missing result intent, is printed and
        // leaves photoPath unchanged.
        if(resultCode == RESULT_OK) {
            try{

                Uri uri = data.getData();
                if (uri != null) {

                    // UriUtils turns the content uri into a file path, which the upload later
                    // opens as a File.
                    String imagePath = UriUtils.getPath(this, uri);

                    photoPath = imagePath;
                    setTakeButtonVisible(false);
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
        }


    }

}
