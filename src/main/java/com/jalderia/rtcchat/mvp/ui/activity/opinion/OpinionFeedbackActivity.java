/*
 * Collects written feedback together with optional photos. initData creates the photo lists,
 * attaches the character counter and sets up a horizontal photo adapter that reports taps back to
 * this activity. onTakePhotoClick opens SelImageActivity with request code 17; the first image it
 * returns is uploaded as a multipart part through the presenter, and showHeadImgUpload appends the
 * returned URL to uploadedList so the adapter shows it. onPhotoCaptured asks for confirmation
 * before removing a photo. Submit checks the trimmed text, then clears the form and closes the
 * screen.
 */
package com.jalderia.rtcchat.mvp.ui.activity.opinion;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.presenter.OpinionFeedbackPresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.di.component.DaggerOpinionFeedbackComponent;
import app.listener.PhotoTakeListener;
import app.mvp.contract.HeadImgView;
import app.ui.adapter.PhotoPickerAdapter;
import app.ui.dialog.MessageDialog;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OpinionFeedbackActivity extends BaseActivity<OpinionFeedbackPresenter>
        implements HeadImgView,
                   PhotoTakeListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_description_detail)
    public TextView tvDescriptionDetail;
    @BindView(R.id.et_content)
    public ClearableEditText etContent;
    @BindView(R.id.tv_input_text_size)
    public TextView tvInputTextSize;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R.id.tv_upload_img)
    public TextView tvUploadImg;
    @BindView(R.id.rv_upload_img_list)
    public RecyclerView rvUploadImgList;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    public PhotoPickerAdapter adapter;

    /**
     * Backs the photo adapter, with one entry per successful upload holding its URL and name.
     */
    public ArrayList<RecordOssUrl> uploadedList;
    /**
     * Passed to the picker as selected_images and emptied by resetForm.
     */
    public ArrayList<Image> selectedImages;
    /**
     * The most recently picked image; its description becomes the picture name when its upload
     * succeeds.
     */
    public Image selectedImage;


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_opinion_feedback;
    }

    @Override
    public void onBackClick() {
        finishActivity();
    }

    /**
     * 重置表单
     */
    public final void resetForm() {
        selectedImage = null;
        etContent.setText("");
        // Resets the counter in the same "count/300字" format the text watcher writes.
        tvInputTextSize.setText("0/300字");
        // Both lists must exist already, so resetForm works only after initData has run.
        selectedImages.clear();
        uploadedList.clear();
        refreshAdapter();

    }

    /**
     * 初始化adapter
     */
    public final void initAdapter() {
        rvUploadImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new PhotoPickerAdapter(this, uploadedList);
        adapter.setListener(this);
        rvUploadImgList.setAdapter(adapter);

    }

    /**
     * 初始化文字输入监听
     */
    public final void initTextWatcher() {
        tvTitleName.setText("意见反馈");

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so "  ab  " shows "2/300字".
                int size = etContent.getText().toString().trim().length();
                tvInputTextSize.setText(size + "/" + 300 + "字");
            }
        });
    }

    /**
     * 关闭界面
     */
    public final void finishActivity() {
        AppManager.getInstance().finishActivity(OpinionFeedbackActivity.class);
    }


    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DaggerOpinionFeedbackComponent.builder().appComponent(appComponent).opinionFeedbackModule(this).build().injectInto(
                this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The lists are created before initAdapter because the adapter is constructed with
        // uploadedList.
        uploadedList = new ArrayList<>();
        selectedImages = new ArrayList<>();

        initTextWatcher();
        initAdapter();

    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 刷新列表
     */
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.ib_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finishActivity();
                break;
            case R.id.tv_submit:
                //输入内容
                String content = etContent.getText().toString().trim();

                // Checks the trimmed content: empty text is rejected first, then anything shorter
                // than 15 characters, so "  hello  " (5 characters) is refused.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showShort("内容不能为空！");
                    return;
                }
                if(content.length()<15){
                    ToastUtils.showShort("内容至少15个字！");
                    return;
                }

                // After validation the form is cleared, a success toast is shown and the screen
                // closes.
                resetForm();
                ToastUtils.showShort("发送成功！");
                closeActivity(OpinionFeedbackActivity.class);

                break;
        }
    }

    @Override
    public void onTakePhotoClick(View view) {
        openImagePicker();
    }

    /**
     * 打开选择图片
     */
    public void openImagePicker() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        // Request code 17 is the value onActivityResult checks for.
        startActivityForResult(intent, 17);
    }

    @Override
    public void onPhotoCaptured(int i) {
        showDeleteDialog(this, i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored without a message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 17 && data != null) {
                try {
                    ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    // Only the first returned image is used, even if several come back.
                    if (images.size() > 0) {
                        selectedImage = images.get(0);
                        if (selectedImage != null
                                && selectedImage != null) {
                            // The description is set to the current timestamp plus ".jpg", and
                            // showHeadImgUpload later stores it as the picture name.
                            selectedImage.setDescription(DateUtils.getCurrentTimestamp() + ".jpg");
                        }
                        // The image's name is used as the file path of the upload.
                        File file = new File(selectedImage.getName());
                        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        // Sent as form field "file", with the file's own name as the filename and
                        // the media type image/jpg.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                                imageBody);

                        //请求接口开始上传图片
                        mPresenter.uploadHeadImage(part);
                    } else {
                        ToastUtils.showShort("未获取到数据！");
                    }

                } catch (Exception e) {
                    // Any failure while reading or uploading, including a null image list, is only
                    // printed to the log.
                    e.printStackTrace();
                }
            } else {
                // Reached when the request code is not 17 or no result data came back.
                ToastUtils.showShort("未获取到数据！");
            }
        }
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
    public void showResult(boolean isSuccess, String errorMessage) {
        handleResult(isSuccess, errorMessage);
    }

    public void showDeleteDialog(Context context, final int position) {
        MessageDialog deleteDialog =
                new MessageDialog(context, R.style.dialog, "是否删除该照片？", new MessageDialog.ResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isSave) {
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        try {
                            if (isSave && uploadedList != null) {
                                // Positions outside uploadedList are skipped, but the list is
                                // still refreshed.
                                if (position >= 0 && position < uploadedList.size()) {
                                    uploadedList.remove(position);
                                }
                                refreshAdapter();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        deleteDialog.setTitle("");
        deleteDialog.show();
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse response) {
        if (response == null) {
            ToastUtils.showShort("上传图片失败！");
            return;
        }
        if (response.getCode() == 0) {
            // The upload counts as successful only with code 0 and a non-empty picture URL.
            if (response.getData() != null && !TextUtils.isEmpty(response.getData().getPicUrl())) {
                String imgUrl = response.getData().getPicUrl();

                RecordOssUrl item = new RecordOssUrl();
                item.setPicUrl(imgUrl);
                if (selectedImage != null) {
                    // The name is taken from whichever image was picked last, since selectedImage
                    // is replaced on each pick.
                    item.setPicName(selectedImage.getDescription());
                }
                uploadedList.add(item);

                refreshAdapter();
            } else {
                ToastUtils.showShort("上传图片失败！");
            }
        } else {
            // A non-zero code shows the server message, or an empty toast when there is none.
            ToastUtils.showShort((TextUtils.isEmpty(response.getMessage())) ? "" : response.getMessage());
        }
    }
}
