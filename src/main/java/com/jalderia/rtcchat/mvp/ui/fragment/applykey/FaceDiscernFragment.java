/*
 * Drives one step of a key application: the user picks a photo, it is uploaded, the returned URL
 * is sent for face detection, and the owner application can be submitted only after detection
 * passes. The work moves through callbacks. onActivityResult hands the chosen image to the
 * presenter's upload, and showHeadImgUpload passes the returned URL to detectFace. showDetectFace
 * then marks the face as collected through showPhoto, and the submit click sends an
 * InsertOwnerApplyRequest. initData must run first, because it fetches the access token that
 * detection sends and finds the container fragment that gates detection.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.applykey;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.view.TimeLineView;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyRequest;
import com.jalderia.rtcchat.mvp.model.entity.InsertOwnerApplyResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.presenter.FaceDiscernPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.di.component.DaggerFaceDiscernComponent;
import app.mvp.contract.OwnerFaceView;
import app.notification.UserPrefs;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：人脸识别
 */
public class FaceDiscernFragment extends BaseFragment<FaceDiscernPresenter> implements OwnerFaceView {

    @BindView(R.id.tv_take_photo_toast)
    public TextView tvTakePhotoToast;
    @BindView(R.id.iv_take_photo_upload)
    public ImageView ivTakePhotoUpload;
    @BindView(R.id.rl_take_photo_upload)
    public RelativeLayout rlTakePhotoUpload;
    @BindView(R.id.rl_toast_take_photo)
    public RelativeLayout rlToastTakePhoto;
    @BindView(R.id.btn_face_confirm_submit)
    public Button btnFaceConfirmSubmit;
    /**
     * List handed to the image selector under the "selected_images" extra.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    public Fragment parentFragment;
    public TimeLineView timeLineView;

    /**
     * Token sent with each detection request; it stays "" until showBaiduAccessToken gets a
     * successful reply that carries one.
     */
    public String accessToken = "";

    /**
     * Gate for submission, set only by showPhoto after a passing detection and not cleared
     * anywhere in this class.
     */
    public boolean faceCollected = false;
    /**
     * Uploaded picture URL, used both as the detection input and as the picture in the owner
     * application; each upload result or String event overwrites it.
     */
    public String picUrl;
    /**
     * First image from the last selector result; its name serves as a local file path and its
     * description as the picture name.
     */
    public Image selectedImage;

    @Override
    public void inject(@NonNull AppComponent appComponent) {
        DaggerFaceDiscernComponent
                .builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showStringList(ArrayList<String> listData) {
        timeLineView.setData(listData, 3.0F);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // 17 is the request code that openImageSelector uses, so only that selector's successful
        // result is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            if (data != null) {
                try {
                    ArrayList<Image> tempList = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (tempList.size() > 0) {
                        selectedImage = tempList.get(0);
                        if(selectedImage!=null){
                            if(selectedImage!=null){
                                // Names the picture with the current timestamp plus ".jpg";
                                // showDetectFace later reads this back as the picture name.
                                selectedImage.setDescription(DateUtils.getCurrentTimestamp()+".jpg");
                            }
                        }
                        // The image's name field is treated as the path of the local file to
                        // upload.
                        File file = new File(selectedImage.getName());
                        // 创建 RequestBody
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);

                        // 创建 MultipartBody.Part
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        // Sends the file as a multipart part named "file" with type image/jpg; the
                        // reply arrives in showHeadImgUpload.
                        presenter.uploadHeadImg(body);
                    }
                } catch (Exception e) {
                    // Any failure while reading the result or building the upload is only printed,
                    // so the user sees no message.
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick({R.id.rl_take_photo_upload, R.id.rl_toast_take_photo, R.id.btn_face_confirm_submit})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_take_photo_upload) {//拍照
            openImageSelector();
        } else if (i == R.id.btn_face_confirm_submit) {
            // Submission is refused until a detection has passed and showPhoto has run.
            if (!faceCollected) {
                ToastUtils.showShort("请先进行人脸采集！");
                return;
            }
            // User id, apply id and phone come from stored preferences, so earlier steps must have
            // saved them before this submit.
            String userId = UserPrefs.getInstance().getUserId(getActivity().getApplicationContext());
            int applyId = UserPrefs.getInstance().getApplyId(getActivity().getApplicationContext());
            String userPhone = UserPrefs.getInstance().getUserPhone(getActivity().getApplicationContext());

            //如果识别已通过，直接提交
            presenter.submitOwnerApply(new InsertOwnerApplyRequest(1, picUrl, userId, applyId, userPhone));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String picUrl) {
        // Detection runs only when the fragment in the apply-key container is a
        // FaceDiscernFragment; empty URLs are ignored, and the result returns through
        // showDetectFace.
        if (parentFragment != null && parentFragment instanceof FaceDiscernFragment) {
            if (TextUtils.isEmpty(picUrl)) {
                return;
            }
            //调用百度人脸识别检测
            this.picUrl = picUrl;
            presenter.detectFace(getActivity(), "https://aip.baidubce.com/rest/2.0/face/v3/detect", accessToken, picUrl);
        }
    }

    /**
     * 打开图片选择
     */
    public final void openImageSelector() {
        Intent intent = new Intent(getActivity(), SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        // The same request code 17 is checked in onActivityResult.
        startActivityForResult(intent, 17);
    }

    public final void showPhoto(String url) {
        // The flag is set before the load, so submission is unlocked even when there is no
        // activity to load into.
        faceCollected = true;
        // The local image is center-cropped and skips the disk cache, while the memory cache stays
        // allowed.
        RequestOptions options = new RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(false);
        if (getActivity() != null) {
            Glide.with(getActivity()).load(url).apply(options).into(ivTakePhotoUpload);
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_discern, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Container fragment that receiveMessage and showHeadImgUpload check before starting
        // detection.
        parentFragment = getFragmentManager().findFragmentById(R.id.applyKeyContainerContent);
        // The step timeline lives in the host activity, so showStringList depends on this lookup
        // having run.
        timeLineView = getActivity().findViewById(R.id.time_line_view);
        //人脸检测
        presenter.fetchAccessToken("https://gateway.example/owner/wechatApp/getBaiduAccesstoken");

        // The step titles come back through showStringList and are drawn on the timeline.
        presenter.showStepTitles();
    }

    @Override
    public void showResult(boolean status, String message) {
        handleResult(status, message);
    }

    @Override
    public void showBaiduAccessToken(BaiduAccessTokenResponse data) {
        if (data == null) {
            ToastUtils.showShort("获取百度人脸检测token失败");
            return;
        }
        // With code 0, null data keeps the previous token and an empty token stores ""; any other
        // code shows the server message, or a default text when that message is empty.
        if (data.getCode() == 0) {
            if (data.getData() != null) {
                accessToken = TextUtils.isEmpty(data.getData().getBaiduAccessToken()) ? "" : data.getData().getBaiduAccessToken();
            }
        } else {
            String message = "获取百度人脸检测token失败";
            ToastUtils.showShort(TextUtils.isEmpty(data.getMessage()) ? message : data.getMessage());
        }
    }

    /**
     * 人脸识别返回结果
     */
    @Override
    public void showDetectFace(DetectFaceResponse data) {
        if (data == null) {
            ToastUtils.showShort("调用百度人脸检测api失败");
            return;
        }
        // Detection passes only with error code 0 and a non-null result; any other code is shown
        // to the user in brackets.
        if (data.getErrorCode() == 0) {
            if (data.getResult() != null) {
                ToastUtils.showShort("识别成功");
                RecordOssUrl recordOssUrl = new RecordOssUrl();
                recordOssUrl.setPicUrl(picUrl);
                // Submission is unlocked only on this branch, and only when a selected image with
                // a non-empty name exists.
                if (selectedImage != null) {
                    recordOssUrl.setPicName(selectedImage.getDescription());
                    if (!TextUtils.isEmpty(selectedImage.getName())) {
                        showPhoto(selectedImage.getName());
                    }
                }

            } else {
                ToastUtils.showShort("未获取到检测的人脸数据！");
            }
        } else {
            ToastUtils.show("人脸检测未通过(" + data.getErrorCode() + ")");
        }
    }

    @Override
    public void showInsertOwnerApply(InsertOwnerApplyResponse data) {
        if (data == null)
            return;
        // On success, a face flag of 1 is stored in preferences before the presenter shows the
        // success dialog; otherwise the server message is shown.
        if (data.isSuccess()) {
            UserPrefs.getInstance().setFaceCorrect(getActivity(), 1);//设置人脸识别标识

            presenter.showSubmitSuccessDialog(getActivity());
        } else {
            ToastUtils.showShort(data.getMessage());
        }
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse data) {
        if (data == null) {
            ToastUtils.showShort("上传图片失败！");
            return;
        }
        // Code 0 with a non-empty picUrl leads straight to detection under the same container
        // check as receiveMessage; every other outcome shows a toast.
        if (data.getCode() == 0) {
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getPicUrl())) {
                if (parentFragment != null && parentFragment instanceof FaceDiscernFragment) {
                    //调用百度人脸识别检测
                    this.picUrl = data.getData().getPicUrl();
                    presenter.detectFace(getActivity(), "https://aip.baidubce.com/rest/2.0/face/v3/detect", accessToken, picUrl);
                }
            } else {
                ToastUtils.showShort("上传图片失败！");
            }
        } else {
            ToastUtils.showShort(data.getMessage());
        }
    }

    @Override
    public void registerEventBus() {
        // Registration lets receiveMessage get String events on the main thread.
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }


}
