/*
 * Collects a real name and ID-card number, can fill the number by text recognition of a picked
 * photo, and submits both through the presenter. On start, initData reads stored user values and
 * asks the presenter for a recognition access token. showAccessToken keeps that token in
 * accessToken, and onActivityResult later sends it with the chosen image to detectIdCard.
 * showIdCardDetection writes the recognized number into the ID field or toasts the image status,
 * and the submit click checks both fields before calling addIdentCard. showIdCardAdded stores the
 * apply state and shows a dialog whose confirmation closes this screen and the key-application
 * screen.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DetectIdCardResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddIdentCardResponse;
import com.jalderia.rtcchat.mvp.presenter.IdCardCertificationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyNewActivityActivity;

import app.di.component.IdCardCertificationComponent;
import app.di.component.IdCardCertificationComponent2;
import app.listener.ToggleListener;
import app.mvp.contract.IdCardView;
import app.ui.dialog.MessageDialog;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import com.jess.arms.integration.AppManager;
import app.util.DateUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

/**
 * @DESCRIPTION: 身份证实名认证页面
 */

public class IdCardCertificationActivity extends BaseActivity<IdCardCertificationPresenter> implements IdCardView, ToggleListener {
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_info_hint)
    public TextView tvInfoHint;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.et_input_user_name)
    public ClearableEditText etInputUserName; //真实姓名
    @BindView(R.id.view_user_name)
    public View viewUserName;
    @BindView(R.id.tv_idcard_no)
    public TextView tvIdcardNo;// 身份证号码
    @BindView(R.id.et_input_idcard_no)
    public ClearableEditText etInputIdcardNo; // 输入身份证号码
    @BindView(R.id.iv_take_idcard)
    public ImageView ivTakeIdcard; //照相功能
    @BindView(R.id.Rl_input_info)
    public RelativeLayout RlInputInfo;
    @BindView(R.id.tv_confirm_submit)
    public TextView tvConfirmSubmit;  //确定提交

    /**
     * Parsed from the stored user id in initData and sent with every submit request.
     */
    public int roleType ; // 用户角色类型
    /**
     * Handed to the picker as its pre-selected list; nothing in this class adds to it.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>(); //图片
    /**
     * First image returned by the picker; its name, not its description, is what goes to
     * recognition.
     */
    public Image idCardImage; //身份证图片
    /**
     * Stays empty until showAccessToken gets a successful response, so a photo picked before then
     * is sent with an empty token.
     */
    public String accessToken = ""; // 百度身份证识别的access token
    /**
     * Card side sent with every recognition request; nothing in this class changes it.
     */
    public String cardSide = "front";
    /**
     * Stored phone value, sent as the user field of the submit request.
     */
    public String userId = "";


    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_idcard_certification;
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either way an empty or missing stored phone becomes "", so the request never carries
        // null here.
        userId = TextUtils.isEmpty(UserPrefs.getInstance().getUserPhone(this))?"":UserPrefs.getInstance().getUserPhone(this);
        // Integer.valueOf throws NumberFormatException when the stored value is not a decimal
        // integer, such as an empty string, and nothing here catches it.
        roleType = Integer.valueOf(UserPrefs.getInstance().getUserId(this));
        // The token request starts here; its answer arrives later through showAccessToken.
        initTitleAndToken();
    }


    /**
     * 初始化标题与token信息
     */
    public final void initTitleAndToken() {
        setTitleText(tvTitleName, "身份验证");
        // The result comes back asynchronously in showAccessToken, which fills accessToken.
        mPresenter.getAccessToken("https://gateway.example/owner/wechatApp/getBaiduAccesstoken" // 获取百度识别token
                );
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder needs both the app component and this activity as its module before build;
        // inject then fills this activity's injected members.
        IdCardCertificationComponent2.Builder builder = IdCardCertificationComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }



    @OnClick({R.id.ib_back, R.id.tv_confirm_submit,R.id.iv_take_idcard})
    public void onClick(final View view) {
        int id = view.getId();
        // Every branch compares against R.id, while the bindings use R.id. Both must resolve to
        // the same ids for clicks to be routed.
        if (id == R.id.ib_back) {
            // Back closes only this screen through the base class.
            killActivity(IdCardCertificationActivity.class);

        } else if (id == R.id.iv_take_idcard) {
            openImagePicker();


        } else if (id == R.id.tv_confirm_submit) { // 提交审核

            // Both inputs are trimmed, so input made only of spaces counts as empty and is
            // rejected below.
            final String realName = etInputUserName.getText().toString().trim();
            final String idCardNo = etInputIdcardNo.getText().toString().trim();


            // The name is checked first, so at most one toast appears per click.
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.showShort("请输入姓名！");
                return;
            }

            // The number may be typed or filled by recognition; either way it is only checked for
            // being non-empty before the presenter gets it.
            if (TextUtils.isEmpty(idCardNo)) {
                ToastUtils.showShort("请输入或使用照相功能识别号码！");
                return;
            }

            //添加身份证信息
            mPresenter.addIdentCard(new AddIdentCardRequest(userId, roleType, realName, idCardNo));

        }
    }


    public void openImagePicker() {
        Intent intent = new Intent(this, SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        // Request code 0x11 must match the check in onActivityResult, or the picked image is
        // ignored.
        startActivityForResult(intent, 0x11);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or a missing Intent leaves everything
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 0x11 && data != null) {
            try {

                // If the extra is absent, images is null and the size call throws; the catch below
                // only prints the stack trace.
                ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                if (images.size() > 0) {
                    // Only the first image is used; any further ones are ignored.
                    idCardImage = images.get(0); //取第一张图片
                    if (null != idCardImage) {
                        // The description becomes the current timestamp plus ".jpg", but
                        // detectIdCard is given getName.
                        idCardImage.setDescription(DateUtils.getCurrentTimestamp()+".jpg");
                    }

                    //百度身份证识别接口
                    String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";

                    // The token may still be empty here if the token response has not arrived or
                    // failed.
                    mPresenter.detectIdCard(url, idCardImage.getName(), accessToken, cardSide);
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }


    @Override
    public void showLoading() {
        // Loading callbacks register this activity on the event bus instead of showing progress;
        // hideLoading undoes it, so each call needs its partner.
        EventBusUtil.register(this);
    }


    @Override
    public void hideLoading() {
        EventBusUtil.unregister(this);
    }

    @Override
    public void reopenSelf() {
        // Reopening here only closes the current screen.
        killActivity(IdCardCertificationActivity.class);
    }


    //获取token
    @Override
    public void showAccessToken(BaiduAccessTokenResponse baiduAccessTokenResponse) {
        // A null response leaves accessToken as it was.
        if (null == baiduAccessTokenResponse) {
            ToastUtils.showShort("获取百度人脸检测token失败");
            return;
        }

        // Code 0 is success; missing data keeps the old token, and an empty token is stored as "".
        if (baiduAccessTokenResponse.getCode() == 0) {
            if (baiduAccessTokenResponse.getData() != null) {
                accessToken = TextUtils.isEmpty(baiduAccessTokenResponse.getData().getBaiduAccessToken()) ? "" : baiduAccessTokenResponse.getData().getBaiduAccessToken();
            }
        } else {
            // The server message is preferred; the fixed text is only used when the message is
            // empty.
            ToastUtils.showShort(!TextUtils.isEmpty(baiduAccessTokenResponse.getMessage()) ? baiduAccessTokenResponse.getMessage() : "获取百度人脸检测token失败");
        }
    }

    @Override
    public void showIdCardDetection(DetectIdCardResponse detectIdCardResponse) {
        if (null == detectIdCardResponse) {
            ToastUtils.showShort("身份证检测失败");
            return;
        }
        // Only "normal" fills the field; every other status only shows a toast and leaves the
        // input as typed.
        if ("normal".equals(detectIdCardResponse.getImage_status())) { //  正常
            ToastUtils.showShort("识别成功");
            //填充身份证号码
            if (detectIdCardResponse.getWords_result() != null) {
                if(detectIdCardResponse.getWords_result().getCivicsIdcardNo() != null ){
                    // When the recognized words are empty the field is set to "", which clears a
                    // number typed earlier.
                    etInputIdcardNo.setText(TextUtils.isEmpty(detectIdCardResponse.getWords_result().getCivicsIdcardNo().getWords())?"":detectIdCardResponse.getWords_result().getCivicsIdcardNo().getWords());
                }

            }
        } else if ("unknown".equals(detectIdCardResponse.getImage_status())) { //  未知状态
            // "unknown" also shows the raw status in brackets.
            ToastUtils.showShort("身份证无效(" + detectIdCardResponse.getImage_status() + ")");
        } else if ("reversed_side".equals(detectIdCardResponse.getImage_status())) { // 正反面颠倒
            ToastUtils.showShort("身份证正反面颠倒");
        } else if ("over_dark".equals(detectIdCardResponse.getImage_status())) { // 欠曝
            ToastUtils.showShort("身份证欠曝（亮度过低）");
        } else if ("non_idcard".equals(detectIdCardResponse.getImage_status())) { // 上传的图片中不包含身份证
            ToastUtils.showShort("上传的图片中不包含身份证");
        } else if ("blurred".equals(detectIdCardResponse.getImage_status())) {//模糊
            ToastUtils.showShort("身份证模糊");
        } else if ("other_type_card".equals(detectIdCardResponse.getImage_status())) {// 其他类型证照
            ToastUtils.showShort("其他类型证照");
        } else if ("over_exposure".equals(detectIdCardResponse.getImage_status())) {// 身份证关键字段反光或过曝
            ToastUtils.showShort("身份证关键字段反光或过曝");
        } else {
            // Any status not listed above is shown as its raw text.
            ToastUtils.showShort(detectIdCardResponse.getImage_status());
        }


    }

    @Override
    public void onToggled(boolean on) {
        // true opens the face photo upload with "apply_key" set to 1300; false closes this, the
        // key-application and plot-selection screens.
        if (on) {
            Intent intent = new Intent(this,UploadFacePhotoActivity.class);
            int code =1300;
            intent.putExtra("apply_key",code);
            launchActivity(intent);
        }else {
            AppManager.getInstance().killActivity(IdCardCertificationActivity.class);
            AppManager.getInstance().killActivity(ApplyKeyNewActivityActivity.class);
            AppManager.getInstance().killActivity(SelectPlotActivity.class);
        }


    }
    @Override
    public void onRequestResult(boolean success, String message) {
        // The shared base-class handler deals with generic request outcomes.
        handleRequestResult(success,message);

    }


    @Override
    public void showIdCardAdded(AddIdentCardResponse addIdentCardResponse) {

        // A null response only shows a toast and changes no stored state.
        if(null == addIdentCardResponse){
            ToastUtils.showShort("服务器异常！");
            return;
        }

        if(addIdentCardResponse.getCode() == 0){
            // Apply state 1 is written before the dialog is built, and the branch below reads it
            // back.
            UserPrefs.getInstance().setApplyId(this,1);
            //弹框提示
            ToastUtils.showShort(TextUtils.isEmpty(addIdentCardResponse.getMessage())?"提交成功！":addIdentCardResponse.getMessage());

            if(UserPrefs.getInstance().getApplyId(this) == 1){
                // The listener always dismisses the dialog; only a true result also closes this
                // and the key-application screen.
                MessageDialog messageDialog = new MessageDialog(IdCardCertificationActivity.this,R.style.commonDialog,"提交成功，等待审核",false,new MessageDialog.ResultListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean result) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (result) {
                            AppManager.getInstance().killActivity(IdCardCertificationActivity.class);
                            AppManager.getInstance().killActivity(ApplyKeyNewActivityActivity.class);
                        }
                    }
                }
                );
                // An empty title leaves only the message text in the dialog.
                messageDialog.setTitle("");
                messageDialog.show();
            }else{
                mPresenter.showPhotoPicker(this,IdCardCertificationActivity.this);
            }

        }else{
            // On any non-zero code the server message is shown, or a fixed failure text when that
            // message is empty.
            ToastUtils.showShort(TextUtils.isEmpty(addIdentCardResponse.getMessage())?"提交失败！":addIdentCardResponse.getMessage());
        }

    }


}
