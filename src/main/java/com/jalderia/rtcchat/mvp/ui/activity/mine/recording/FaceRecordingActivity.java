/*
 * Runs the screen where a user builds and saves a set of up to three face photos. At start it
 * loads the user's phone number, requests a face-service access token and fetches the photos
 * already stored. Adding a photo follows a chain. The picker's result is uploaded, then
 * showHeadImgUpload sends the returned URL to face detection. showDetectFace either adds the first
 * photo directly or sends it to face matching against a stored one, and showFaceMatch adds it only
 * on a high enough score. recordUrls is the shared state: updateViewState turns its size into the
 * button's tag, and onClick reads that tag to choose between opening the picker and saving.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.recording;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.CollectionPersonFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResponse;
import com.jalderia.rtcchat.mvp.model.entity.GetFaceImgUrlResquest;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.DetectFaceResponse;
import com.jalderia.rtcchat.mvp.model.entity.face.FaceList;
import com.jalderia.rtcchat.mvp.model.entity.response.FaceMatchResponse;
import com.jalderia.rtcchat.mvp.presenter.FaceRecordingPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.UploadFacePhotoActivity;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.DateUtils;
import app.core.common.util.DensityUtils;
import app.util.ToastUtils;
import app.ui.adapter.GridSpacingItemDecoration;
import app.di.component.DaggerFaceRecordingComponent;
import app.di.component.FaceRecordingComponent;
import app.mvp.contract.FaceRecognitionView;
import app.ui.adapter.SquarePhotoAdapter;
import app.ui.dialog.MessageDialog;
import app.notification.ActivityUtils;
import app.notification.UserPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is the presenter's view: its show* callbacks act on responses, and each step of the
 * add-photo chain is started from the callback before it.
 */
public class FaceRecordingActivity extends BaseActivity<FaceRecordingPresenter>
        implements FaceRecognitionView, SquarePhotoAdapter.PhotoActionListener {

    @BindView(R.id.btn_take_photo)
    public TextView btnTakePhoto;
    @BindView(R.id.iv_not_img_bg)
    public ImageView ivNotImgBg;

    @BindView(R.id.tv_face_libs)
    public TextView tvFaceLibs;
    @BindView(R.id.rl_face_libs)
    public RelativeLayout rlFaceLibs;
    @BindView(R.id.ivNotGlasses)
    public ImageView ivNotGlasses;
    @BindView(R.id.rlNotGlasses)
    public RelativeLayout rlNotGlasses;
    @BindView(R.id.icShieldFace)
    public ImageView icShieldFace;
    @BindView(R.id.rlShieldFace)
    public RelativeLayout rlShieldFace;
    @BindView(R.id.icPitchPat)
    public ImageView icPitchPat;
    @BindView(R.id.rlToastTakePhoto)
    public RelativeLayout rlToastTakePhoto;
    @BindView(R.id.mSelectedImageRv)
    public RecyclerView mSelectedImageRv;
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tvFaceHint)
    public TextView tvFaceHint;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.ll_face_info_taost)
    public LinearLayout ll_face_info_taost;

    /**
     * Built in initAdapter over recordUrls, so it shows the photos that will be saved.
     */
    public SquarePhotoAdapter adapter;
    public Image currentImage;
    /**
     * phone comes from user preferences in initData and keys both the fetch and the save; picUrl
     * holds the most recently uploaded or received photo URL while it is being detected and
     * matched.
     */
    public String phone, picUrl;

    /**
     * Read and reordered only by the touch-helper callback below, not by the adapter.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();
    /**
     * Created in initData and only appended to or removed from afterwards; its size drives the
     * button mode, the hint texts and which stored photo a new one is matched against.
     */
    public ArrayList<RecordOssUrl> recordUrls;

    /**
     * Builds the dependency component from the app component and this activity's module, then
     * injects into this activity, which supplies presenter before initData uses it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FaceRecordingComponent.Builder builder = DaggerFaceRecordingComponent.builder();
        builder.appComponent(appComponent);
        builder.faceRecordingModule(this);
        builder.build().injectInto(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_upload_photo;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Closes through the app-wide activity manager by class, the same way the back button does.
     */
    @Override
    public void closePage() {
        AppManager.getInstance().finishActivity(FaceRecordingActivity.class);
    }

    /**
     * Sets the button to picker mode so that a tap before the stored photos arrive still opens the
     * uploader.
     */
    private void initTitle() {
        btnTakePhoto.setTag("start_photo");
        tvTitleName.setText("我的人脸照片");
    }

    /**
     * Needs recordUrls to exist already, which is why initData creates the list before calling
     * this.
     */
    private void initAdapter() {
        adapter = new SquarePhotoAdapter(this, recordUrls);
        adapter.setListener(this);
        mSelectedImageRv.setAdapter(adapter);
        mSelectedImageRv.setHasFixedSize(true);
    }

    @OnClick({R.id.ib_back, R.id.btn_take_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                AppManager.getInstance().finishActivity(FaceRecordingActivity.class);
                break;
            case R.id.btn_take_photo:
                // The tag is kept in step with recordUrls by updateViewState: "start_photo" when
                // the list is empty, "save_submit" once it has a photo, and any other tag falls
                // back to opening the picker.
                if ("start_photo".equals(btnTakePhoto.getTag())) {
                    startUploadActivity();
                } else if ("save_submit".equals(btnTakePhoto.getTag())) {
                    //保存人脸信息
                    presenter.collectPersonFaces(phone, recordUrls, "上传中...");
                } else {
                    startUploadActivity();
                }
                break;
        }
    }

    /**
     * 开始上传图片
     */
    private void startUploadActivity() {
        Intent intent = new Intent(this, UploadFacePhotoActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onTakePhotoClick(View view) {
        startUploadActivity();
    }


    @Override
    public void showMessage(boolean isFinish, String message) {
        displayMessage(isFinish, message);
    }

    /**
     * Empty until showBaiduAccessToken succeeds; every detect and match call passes whatever value
     * it holds at that moment.
     */
    public String accessToken = "";

    @Override
    public void showBaiduAccessToken(BaiduAccessTokenResponse tokenResponse) {
        String textHint = "获取百度人脸检测token失败";
        if (tokenResponse == null) {
            ToastUtils.showShort(textHint);
            return;
        }
        // A response with code 0 but no data leaves the token unchanged and shows no message; only
        // a non-zero code shows the server message or the default hint.
        if (tokenResponse.getCode() == 0) {
            //网络请求成功
            if (tokenResponse.getData() != null) {
                accessToken = TextUtils.isEmpty(tokenResponse.getData().getBaiduAccessToken()) ? "" :
                        tokenResponse.getData().getBaiduAccessToken();
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(tokenResponse.getMessage()) ? textHint : tokenResponse.getMessage());
        }
    }

    /**
     * Switches the whole screen between two modes from the list size. With one or more photos, the
     * grid shows, the intro block hides and the button becomes save. With none, the reverse
     * happens.
     */
    private void updateViewState() {
        //更新人脸照片信息
        if (recordUrls != null && recordUrls.size() > 0) {
            btnTakePhoto.setText("保存提交");
            tvFaceLibs.setText("我的人脸信息");
            tvFaceHint.setText("最多可上传3张");
            ll_face_info_taost.setVisibility(View.GONE);
            btnTakePhoto.setTag("save_submit");
            mSelectedImageRv.setVisibility(View.VISIBLE);
        } else {
            btnTakePhoto.setText("开始拍照");
            tvFaceLibs.setText("人脸采集");
            tvFaceHint.setText("您还未上传任何人脸信息，最多可上传3张");
            ll_face_info_taost.setVisibility(View.VISIBLE);
            mSelectedImageRv.setVisibility(View.GONE);
            btnTakePhoto.setTag("start_photo");
        }
        notifyAdapterChanged();
    }

    private void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks run in order: response present, error code 0, result present, at most one face, face
     * list non-empty, no mask, probability high enough. Each failed check shows its own message
     * and stops the photo being added.
     */
    @Override
    public void showDetectFace(DetectFaceResponse response) {
        if (response == null) {
            ToastUtils.showShort("调用百度人脸检测api失败");
        } else if (response.getErrorCode() == 0) {
            if (response.getResult() != null) {
                // More than one face, for example a group photo with faceNum 2, is rejected with
                // the single-person illustration.
                if (response.getResult().getFaceNum() > 1) {
                    presenter.showMessage(this,
                            "很抱歉，您上传的照片不合格，"
                            + "请上传单人照片，以便提高设备识别通过率！", R.drawable.pic_photograph_single);
                } else {
                    if (response.getResult().getFaceList() != null) {
                        if (response.getResult().getFaceList().size() > 0) {
                            FaceList faceList = response.getResult().getFaceList().get(0);
                            if (faceList != null) {
                                if (faceList.getMask() != null) {
                                    // Mask type 1 rejects the photo with the mask illustration;
                                    // any other type goes on to the probability check.
                                    if (faceList.getMask().getType() == 1) {
                                        presenter.showMessage(this,
                                                "很抱歉，您上传的照片不合格，请勿戴口"
                                                        + " 罩拍照！",
                                                R.drawable.pic_photograph_mask);
                                    } else {
                                        // Only a probability of at least 1 passes, so 0.98 shows
                                        // the real-face toast and the photo is not kept.
                                        if (faceList.getFace_probability() >= 1) {
                                            //人脸检测成功

                                            if (recordUrls.size() == 0) {
                                                //取第一张图
                                                addSelectedPhoto();
                                            } else if (recordUrls.size() == 1) {
                                                //取第一张图与当前照片对比
                                                RecordOssUrl url = recordUrls.get(0);
                                                // With one stored photo, the new upload is compared
                                                // with index 0 and only showFaceMatch decides
                                                // whether it is added.
                                                if (url != null) {
                                                    presenter.matchFaces("https://aip.baidubce.com/rest/2.0/face/v3/match",
                                                            accessToken, url.getPicUrl(), picUrl);
                                                }
                                            } else if (recordUrls.size() == 2) {
                                                //取第二张图与当前照片对比
                                                RecordOssUrl url = recordUrls.get(1);
                                                // With two stored photos, the new upload is compared
                                                // with index 1, the last one in the list. With three
                                                // or more no branch runs, so this path never grows
                                                // the list beyond three.
                                                if (url != null) {
                                                    presenter.matchFaces("https://aip.baidubce.com/rest/2.0/face/v3/match",
                                                            accessToken, url.getPicUrl(), picUrl);

                                                }
                                            }
                                        } else {
                                            ToastUtils.showShortCentered("请上传真实的人脸！");
                                        }
                                    }
                                }

                            }
                        } else {
                            ToastUtils.showShortCentered("人脸检测未通过");
                        }
                    } else {
                        ToastUtils.showShortCentered("人脸检测未通过");
                    }
                }
            } else {
                ToastUtils.showShortCentered("未获取到检测的人脸数据！");
            }
        } else {
            ToastUtils.show("人脸检测未通过(" + response.getErrorCode() + ")");
        }
    }

    /**
     * Turns the pending picUrl into a new entry. Its name is the timestamp description given in
     * onActivityResult, or it is left unnamed when no picked image is held, as for URLs that
     * arrive through receiveMessage.
     */
    private void addSelectedPhoto() {
        RecordOssUrl url = new RecordOssUrl();
        url.setPicUrl(picUrl);
        if (currentImage != null) {
            url.setPicName(currentImage.getDescription());
        }
        recordUrls.add(url);
        updateViewState();
    }

    @Override
    public void showFaceMatch(FaceMatchResponse response) {
        if (response.getResult() != null) {
            if (response.getResult().getScore() < 80) {
                presenter.showMessage(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.drawable.pic_photograph_single);
            } else {
                addSelectedPhoto();
            }
        } else {
            presenter.showMessage(this, "很抱歉，您上传的多张人脸照片不属于同 一个人，会影响识别通过，请上传同一人 的人脸照片！", R.drawable.pic_photograph_single);
        }
    }

    /**
     * Loading state doubles as the event-bus subscription window: receiveMessage only gets events
     * between showLoading and hideLoading.
     */
    @Override
    public void showLoading() {
        EventBusUtil.register(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.unregister(this);
    }

    /**
     * Matched in onActivityResult to recognise the uploader's result.
     */
    private final int REQUEST_CODE = 0x11;

    /**
     * 照片选择返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE && data != null) {
                try {
                    ArrayList<Image> selectImagesList =
                            data.getParcelableArrayListExtra("EXTRA_RESULT");
                    // Only the first returned image is used, even if the picker returns several.
                    if (selectImagesList.size() > 0) {
                        currentImage = selectImagesList.get(0);
                        if (currentImage != null) {
                            // The timestamp-based name is stored on the image here and later
                            // becomes the entry's picture name in addSelectedPhoto.
                            currentImage.setDescription(DateUtils.getCurrentTimestamp() + ".jpg");
                        }

                        // The image's name is used as the local file path, and the file is sent as
                        // the multipart field "file" with an image/jpg type.
                        File file = new File(currentImage.getName());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        presenter.uploadHeadImg(body);

                    } else {
                        ToastUtils.showShort("未获取到数据！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort("未获取到数据！");
            }


        }
    }


    /**
     * Treats any non-empty string event as a photo URL and starts detection on it, but only while
     * this activity is on top, so the same event does not trigger detection from another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        if (ActivityUtils.isTopActivity(FaceRecordingActivity.class, this)) {
            if (!TextUtils.isEmpty(message)) {
                picUrl = message;
                presenter.detectFace("https://aip.baidubce.com/rest/2.0/face/v3/detect",
                        accessToken, message);
            }
        }
    }


    /**
     * Creates recordUrls before initAdapter, because the adapter is built over it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recordUrls = new ArrayList<>();

        initTitle();
        initAdapter();
        phone = UserPrefs.getInstance().getUserPhone(this);

        // Two-column vertical grid with 6 dp spacing converted to pixels for this screen's
        // density.
        mSelectedImageRv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mSelectedImageRv.addItemDecoration(new app.common.adapter.GridSpacingDecoration(
                (int) DensityUtils.dp2px(getResources(), 6)));

        // The token and the stored-photo requests are started together here; a photo detected
        // before the token arrives is sent with the empty token.
        presenter.fetchAccessToken("https://gateway.api.example/owner/wechatApp/getBaiduAccesstoken");
        presenter.fetchFaceImgUrl(buildFaceImgRequest(phone));
    }

    private GetFaceImgUrlResquest buildFaceImgRequest(String phone) {
        GetFaceImgUrlResquest resquest = new GetFaceImgUrlResquest();
        resquest.setPhone(phone);
        return resquest;
    }

    /**
     * Runs updateViewState on every non-null response, including error codes and empty rows, so
     * the screen always leaves its initial state.
     */
    @Override
    public void showFaceImgUrl(GetFaceImgUrlResponse response) {
        String messageHint = "未获取到人脸信息！";
        if (response == null) {
            ToastUtils.showShort("未获取到用户人脸图片！");
            return;
        }
        if (response.getCode() == 0) {
            if (response.getData() != null) {
                if (!TextUtils.isEmpty(response.getData().getRows())) {
                    // rows is a JSON array string parsed into entries, which are appended to the
                    // existing list rather than replacing it.
                    List<RecordOssUrl> mTempUrls = JSON.parseArray(response.getData().getRows(), RecordOssUrl.class);
                    if (mTempUrls != null) {
                        for (int i = 0; i < mTempUrls.size(); i++) {
                            RecordOssUrl url = mTempUrls.get(i);
                            recordUrls.add(url);
                        }
                        if (recordUrls.size() <= 0) {
                            ToastUtils.showShortCentered(messageHint);
                        }
                    }
                } else {
                    ToastUtils.showShortCentered(messageHint);
                }

            }
        } else {
            ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMsg()) ? messageHint : response.getMsg());
        }
        updateViewState();
    }


    /**
     * On success the face-correct preference is set to 1 and the activity finishes; on failure the
     * screen stays so the user can save again.
     */
    @Override
    public void showCollectionPersonFace(CollectionPersonFaceResponse response) {
        if (response == null) {
            ToastUtils.showShort("服务器无响应！");
            return;
        }
        if (response.isSuccess()) {
            UserPrefs.getInstance().setFaceCorrect(this, 1);
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "上传成功" : response.getMessage());
            finishActivity(FaceRecordingActivity.class);
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "上传失败！" : response.getMessage());
        }
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse response) {
        if (response == null) {
            ToastUtils.showShort("上传图片失败！");
            return;
        }
        if (response.getCode() == 0) {
            // A code-0 response without a non-empty picUrl stops the chain with an upload-failed
            // toast; with one, the URL is kept in picUrl for the match and add steps that follow
            // detection.
            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getPicUrl())) {
                //上传成功后对图片做人脸检测
                picUrl = response.getData().getPicUrl();
                presenter.detectFace("https://aip.baidubce.com/rest/2.0/face/v3/detect",
                        accessToken, picUrl);
            } else {
                ToastUtils.showShort("上传图片失败！");
            }
        } else {
            // A non-zero code with no message shows an empty toast text.
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "" : response.getMessage());
        }
    }


    /**
     * 拖拽排序与滑动删除的ItemTouchHelper
     */
    private ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(
            new ItemTouchHelper.Callback() {
                // A grid layout allows dragging in all four directions, other layouts only
                // vertically; both allow swiping left or right.
                @Override
                public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                    int dragFlags = 0;
                    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        //拖拽支持的方向
                        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    } else {
                        dragFlags = ItemTouchHelper.UP |
                                ItemTouchHelper.DOWN;
                    }


                    //滑动删除支持右滑和左滑
                    int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                    int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                    // Moves the item by adjacent swaps. For example, from 0 to 2 swaps (0,1) then
                    // (1,2), so the dragged item ends at index 2 and the two items it passed shift
                    // up by one.
                    if (fromPosition < toPosition) {
                        //分别把中间所有的item的位置重新交换
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(selectedImages, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(selectedImages, i, i - 1);
                        }
                    }
                    //返回true表示执行拖动
                    adapter.notifyItemMoved(fromPosition, toPosition);
                    return true;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    // Removes the swiped position from selectedImages and tells the adapter the
                    // same position was removed.
                    final int position = viewHolder.getAdapterPosition();
                    selectedImages.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            });

    /**
     * 删除照片确认对话框
     */

    public void showDeleteDialog(Context context, final int position) {
        // On confirm, removes the entry only if position is still within recordUrls, then
        // refreshes the mode, so a stale position deletes nothing.
        MessageDialog mDialog = new MessageDialog(context, R.style.MessageDialogHintError, "是否删除该照片？", new MessageDialog.ResultListener() {

            @Override
            public void onResult(Dialog dialog, boolean ok) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                try {
                    if (ok) {
                        if (position >= 0 && position < recordUrls.size()) {
                            recordUrls.remove(position);
                            updateViewState();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });

        mDialog.setTitle("");
        mDialog.show();
    }

    @Override
    public void onItemClick(int pos) {
        // Tapping a photo asks to delete it, except when it is the only one, so a click never
        // removes the last photo.
        if (recordUrls.size() == 1) {
            ToastUtils.showShortCentered("至少添加一张图片！");
        } else {
            showDeleteDialog(this, pos);
        }


    }
}
