/*
 * Lets the user pick a photo of each side of an identity card, runs ID-card OCR on it, fills the
 * form from the recognized fields, and submits the collected data through the presenter. A tap on
 * a card area sets `side` and then pickImage opens the image selector. onActivityResult takes the
 * first picked image and calls detectIdCard, which posts it on an IO thread. showDetectResult then
 * marks that side as passed, fills the fields and uploads the file, and showHeadImgUpload or
 * receiveMessage stores the returned URL for the side. `side` is shared state that each later step
 * reads at the time it runs, so results always go to the side that was tapped last. The next
 * button submits only after both sides have passed, and showIdCardInput then advances through the
 * callback or shows a closing dialog.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.applykey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jalderia.common.base.BaseFragment;
import com.jalderia.common.model.Image;
import com.jalderia.common.module.mvp.ui.activity.selimage.SelImageActivity;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.RecordOssUrl;
import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.DetectIdCardResponse;
import com.jalderia.rtcchat.mvp.model.entity.HeadImgUploadResponse;
import com.jalderia.rtcchat.mvp.model.entity.IdCardResult;
import com.jalderia.rtcchat.mvp.model.entity.request.IdCardInputRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.IdCardInputResponse;
import com.jalderia.rtcchat.mvp.presenter.IdCardPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.applykey.ApplyKeyInfoFillInActivity;

import app.callback.ProgressListener;
import app.di.component.IdCardComponent;
import app.di.component.IdCardFragmentComponent;
import app.mvp.contract.IdentityVerifyView;
import app.ui.dialog.MessageDialog;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.util.Base64Util;
import app.util.DateUtils;
import app.util.FileUtil;
import app.util.HttpUtil;
import app.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

/*身份证认证*/
public class IdCardFragment extends BaseFragment<IdCardPresenter> implements IdentityVerifyView {

    @BindView(R.id.rl_take_front_idcard_photo)
    public RelativeLayout rlTakeFrontIdcardPhoto;
    @BindView(R.id.rl_take_reverse_idcard_photo)
    public RelativeLayout rlTakeReverseIdcardPhoto;

    @BindView(R.id.ll_upload_idcard)
    public LinearLayout llUploadIdcard;

    @BindView(R.id.et_idcard_name_value)
    public ClearableEditText etIdcardNameValue;
    @BindView(R.id.et_pinyin_name_value)
    public ClearableEditText etPinyinNameValue;
    @BindView(R.id.et_idcard_no_value)
    public ClearableEditText etIdcardNoValue;
    @BindView(R.id.et_voucher_address_name_value)
    public ClearableEditText etVoucherAddressNameValue;

    @BindView(R.id.btn_idcard_next)
    public Button btnIdcardNext;
    @BindView(R.id.rl_idcard_front)
    public RelativeLayout rlIdcardFront;
    @BindView(R.id.rl_idcard_reverse)
    public RelativeLayout rlIdcardReverse;

    @BindView(R.id.rl_confirm_toast_text)
    public RelativeLayout rlConfirmToastText;

    @BindView(R.id.tv_idcard_name)
    public TextView tvIdcardName;

    @BindView(R.id.tv_idcard_no)
    public TextView tvIdcardNo;

    @BindView(R.id.tv_pinyin_name)
    public TextView tvPinyinName;

    @BindView(R.id.tv_take_photo_toast_txt)
    public TextView tvTakePhotoToastTxt;
    @BindView(R.id.iv_idcard_front)
    public ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_reverse)
    public ImageView ivIdcardReverse;
    @BindView(R.id.rl_idcard_name)
    public RelativeLayout rlIdcardName;
    @BindView(R.id.rl_idcard_no)
    public RelativeLayout rlIdcardNo;
    @BindView(R.id.rl_pinyin_name)
    public RelativeLayout rlPinyinName;
    @BindView(R.id.rl_voucher_address_name)
    public RelativeLayout rlVoucherAddressName;
    @BindView(R.id.rl_validity_name)
    public RelativeLayout rlValidityName;
    @BindView(R.id.iv_select_validity)
    public ImageView ivSelectValidity;
    @BindView(R.id.tv_validity_name)
    public TextView tvValidityName;
    @BindView(R.id.tv_validity_value)
    public TextView tvValidityValue;
    @BindView(R.id.tv_voucher_address_name)
    public TextView tvVoucherAddressName;


    @BindView(R.id.view_idcard_name)
    public View viewIdcardName;

    @BindView(R.id.view_idcard_no)
    public View viewIdcardNo;

    @BindView(R.id.view_pinyin_name)
    public View viewPinyinName;

    @BindView(R.id.view_voucher_address)
    public View viewVoucherAddress;

    /**
     * Set to true only in showDetectResult when OCR reports status "normal" for that side. Both
     * flags must be true before btn_idcard_next sends the request.
     */
    public boolean frontPassed = false;
    public boolean backPassed = false;
    /**
     * OCR words for each side. buildInputRequest takes personal data from frontResult and the
     * issuing authority and validity dates from backResult.
     */
    public IdCardResult frontResult;
    public IdCardResult backResult;
    /**
     * Whatever fragment sits in applyKeyContainerContent. URL updates in receiveMessage and
     * showHeadImgUpload are applied only when this is an IdCardFragment.
     */
    public Fragment parentFragment;
    /**
     * Holds "front" or "back" after a card area is tapped and is empty before that. With any other
     * value, the side-specific steps do nothing.
     */
    public String side = "";
    public String frontUrl;//正面图片地址
    public String backUrl;//反面图片地址
    /**
     * URL of the image stored most recently, whichever side it belongs to.
     */
    public String lastImageUrl;//最后一次图片地址
    /**
     * Set through setCallback. When it is null, a successful submission shows a toast but does not
     * advance.
     */
    public ProgressListener callback;
    /**
     * Stays empty until showBaiduAccessToken stores a non-empty token. A detection started earlier
     * sends an empty token.
     */
    public String baiduAccessToken = "";// 百度人脸检测token

    public IdCardFragment() {
    }

    public void setCallback(ProgressListener callback) {
        this.callback = callback;
    }

    /**
     * 选择图片请求码
     */
    private static final int REQUEST_IMAGE = 17;

    /**
     * Passed to the selector as its preselection. Picked results are not added back into this
     * list.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();//已选图片
    /**
     * The image picked last. Its name is used as the local file path for the preview, the OCR
     * request and the multipart upload.
     */
    public Image currentImage;//当前图片

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Binds the app component and this fragment as the view, then injects. This must happen
        // before initData uses mPresenter.
        IdCardComponent.Builder builder = IdCardFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.idCardView(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment framework.
        return inflater.inflate(R.layout.fragment_id_card, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取父fragment，拿到父fragment回调的url
        parentFragment = getFragmentManager().findFragmentById(R.id.applyKeyContainerContent);
        // Requests the OCR access token as soon as the view is ready, so it is likely stored
        // before the user finishes picking an image. The reply arrives in showBaiduAccessToken.
        mPresenter.getAccessToken("https://gateway.example/owner/wechatApp/getBaiduAccesstoken");
    }


    @Override
    public void showProgress(final boolean loading, final String msg) {
        showLoadingDialog(loading, msg);
    }

    @Override
    public void showBaiduAccessToken(BaiduAccessTokenResponse baiduAccessTokenResponse) {
        if (baiduAccessTokenResponse == null) {
            ToastUtils.showShort("获取百度人脸检测token失败");
            return;
        }
        // Code 0 means success. If data is null, the previous token is kept. An empty token is
        // stored as "". Any other code shows the server message, or a fallback text when that
        // message is empty.
        if (baiduAccessTokenResponse.getCode() == 0) {
            if (baiduAccessTokenResponse.getData() != null) {
                baiduAccessToken = TextUtils.isEmpty(baiduAccessTokenResponse.getData().getBaiduAccessToken()) ? "" : baiduAccessTokenResponse.getData().getBaiduAccessToken();
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(baiduAccessTokenResponse.getMessage()) ? "获取百度人脸检测token失败" : baiduAccessTokenResponse.getMessage());
        }
    }

    /**
     * Stores the result under the current side before any null check. A null result therefore
     * clears that side's stored words, while the preview still refreshes and the form is left as
     * it was.
     */
    public final void showIdCardResult(IdCardResult result) {
        if ("front".equals(side)) {
            frontResult = result;
        } else if ("back".equals(side)) {
            backResult = result;
        }

        updatePreview();


        if (result == null) return;

        // Each form field is written only when its word object is present. A back-side result can
        // therefore overwrite the address and validity fields that the front side set.
        if (result.getName() != null) {
            String userName = TextUtils.isEmpty(result.getName().getWords()) ? "" : result.getName().getWords();

            // An empty name is saved to preferences as a placeholder text, while the edit box gets
            // an empty string.
            UserPrefs.getInstance().setUserName(getActivity(), TextUtils.isEmpty(userName) ? "未实名认证" : userName);

            etIdcardNameValue.setText(userName);
        }


        if (result.getCivicsIdcardNo() != null) {
            etIdcardNoValue.setText(TextUtils.isEmpty(result.getCivicsIdcardNo().getWords()) ? "" : result.getCivicsIdcardNo().getWords());
        }

        if (result.getAddress() != null) {
            etVoucherAddressNameValue.setText(TextUtils.isEmpty(result.getAddress().getWords()) ? "" : result.getAddress().getWords());
        }
        if (result.getFailureDate() != null) {
            // An empty value is passed to DateUtils.parseDate as "". %tF prints the parsed date as
            // four-digit year, month and day joined by hyphens.
            Date date = DateUtils.parseDate(TextUtils.isEmpty(result.getFailureDate().getWords()) ? "" : result.getFailureDate().getWords());
            tvValidityValue.setText(String.format("%tF", date));
        }
    }

    /**
     * 预览图片
     */
    public final void updatePreview() {
        // Returns when there is no image or it has no name. Otherwise Glide loads the name as a
        // path into the view for the current side, and nothing happens when the fragment has no
        // activity.
        if (currentImage == null) {
            return;
        }

        String desc = currentImage.getName();

        if (TextUtils.isEmpty(desc)) {
            return;
        }

        if ("front".equals(side)) {
            if (getActivity() != null) {
                GlideRequestBuilder<Drawable> request = ImageLoader.with(getActivity()).load(desc);
                request.transform();
                request.into(ivIdcardFront);
            }
        } else if ("back".equals(side)) {
            if (getActivity() != null) {
                GlideRequestBuilder<Drawable> request = ImageLoader.with(getActivity()).load(desc);
                request.transform();
                request.into(ivIdcardReverse);
            }
        }
    }

    /**
     * 选择照片
     */
    public final void pickImage() {
        // The selector's reply comes back to onActivityResult with REQUEST_IMAGE.
        Intent intent = new Intent(getActivity(), SelImageActivity.class);
        intent.putParcelableArrayListExtra("selected_images", selectedImages);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores canceled results and the results of any other request.
        if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_IMAGE) {
            if (data != null) {
                try {
                    // Any exception here, including one from a missing list, is printed and
                    // swallowed, so no detection starts.
                    ArrayList<Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    if (images.size() > 0) {
                        // Only the first returned image is used, even if several were picked.
                        currentImage = images.get(0);//取第一张
                        if (currentImage != null) {
                            // The timestamp-based description becomes the picture name in
                            // showDetectResult. The name, which serves as the file path, stays
                            // unchanged.
                            currentImage.setDescription(DateUtils.getCurrentTimestamp() + ".jpg");
                        }

                        // Passes the current side so the OCR service checks for the expected face
                        // of the card. A mismatch comes back as the status "reversed_side".
                        detectIdCard("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", currentImage.getName(), baiduAccessToken, side);//身份证检测
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Combines the user data from preferences, the name typed in the edit box, the stored upload
     * URLs and the OCR words. Apart from the name, values edited in the form are not sent; they
     * come from the OCR results.
     */
    public final IdCardInputRequest buildInputRequest() {
        IdCardInputRequest idCardInputRequest = new IdCardInputRequest();
        // An empty user id becomes 0. Integer.valueOf throws NumberFormatException for a
        // non-numeric id.
        idCardInputRequest.setUid(Integer.valueOf(TextUtils.isEmpty(UserPrefs.getInstance().getUserId(this.getActivity())) ? "0" : UserPrefs.getInstance().getUserId(this.getActivity())));//用户id
        idCardInputRequest.setUserName(TextUtils.isEmpty(etIdcardNameValue.getText().toString().trim()) ? "" : etIdcardNameValue.getText().toString().trim());//用户名称
        idCardInputRequest.setApplyId(UserPrefs.getInstance().getApplyId(getActivity()));
        idCardInputRequest.setTelephone(UserPrefs.getInstance().getUserPhone(this.getActivity()));//用户手机号
        idCardInputRequest.setPositiveUrl(frontUrl);
        idCardInputRequest.setReverseUrl(backUrl);//用户身份证
        if (frontResult != null) {
            if (frontResult.getBirth() != null) {
                idCardInputRequest.setBirthday(frontResult.getBirth().getWords());//用户生日
            }

            if (frontResult.getSex() != null) {
                idCardInputRequest.setGender(frontResult.getSex().getWords());//用户性别
            }

            if (frontResult.getNationality() != null) {
                idCardInputRequest.setRace(frontResult.getNationality().getWords());//用户种族
            }

            if (frontResult.getAddress() != null) {
                idCardInputRequest.setCensusAddr(frontResult.getAddress().getWords());//用户住址
            }


            if (frontResult.getCivicsIdcardNo() != null) {
                idCardInputRequest.setIdenNumber(frontResult.getCivicsIdcardNo().getWords());//身份证号
            }

            // The back-side checks sit inside the frontResult check, so without a front result
            // none of the back fields are sent.
            if (backResult != null && backResult.getSignOrgan() != null) {
                idCardInputRequest.setPolice(backResult.getSignOrgan().getWords());//签发机关
            }

            if (backResult != null && backResult.getSignDate() != null) {
                idCardInputRequest.setActiveFrom(backResult.getSignDate().getWords());//生效日期
            }

            if (backResult != null && backResult.getFailureDate() != null) {
                idCardInputRequest.setActiveTo(backResult.getFailureDate().getWords());//失效日期
            }
        }
        return idCardInputRequest;
    }

    @Override
    public void showIdCardInput(IdCardInputResponse idCardInputResponse) {
        if (idCardInputResponse == null) {
            return;
        }
        if (idCardInputResponse.isSuccess()) {
            UserPrefs.getInstance().setIdentificationCorrect(this.getActivity(), 1);
            ToastUtils.showShort(TextUtils.isEmpty(idCardInputResponse.getMessage()) ? "上传成功！" : idCardInputResponse.getMessage());
            if (ApplyKeyInfoFillInActivity.skipType == 100) {
                if (UserPrefs.getInstance().getFaceCorrect(this.getActivity()) == 0) {
                    if (this.callback != null) {
                        this.callback.onProgress(R.id.btn_idcard_next);
                    }
                } else if (UserPrefs.getInstance().getFaceCorrect(this.getActivity()) == 1) {
                    // The dialog is dismissed on either answer. Only a positive answer closes
                    // ApplyKeyActivity and ApplyKeyInfoFillInActivity through AppManager.
                    MessageDialog messageDialog = new MessageDialog(this.getActivity(), R.style.MessageDialog, "授权已通过，欢迎入住", false, new MessageDialog.ResultListener() {
                        @Override
                        public void onResult(Dialog dialog, boolean result) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (result) {
                                AppManager.getInstance().finishActivity(ApplyKeyActivity.class);
                                AppManager.getInstance().killActivity(ApplyKeyInfoFillInActivity.class);
                            }
                        }
                    });
                    messageDialog.setTitle("");
                    messageDialog.show();
                } else {
                    if (this.callback != null) {
                        this.callback.onProgress(R.id.btn_idcard_next);
                    }
                }
            } else {
                if (this.callback != null) {
                    this.callback.onProgress(R.id.btn_idcard_next);
                }
            }
        } else {
            ToastUtils.showShort(idCardInputResponse.getMessage());
        }
    }

    @OnClick({R.id.btn_idcard_next,
            R.id.rl_idcard_front,
            R.id.rl_idcard_reverse
    })
    public void onClick(View view) {
        // A card tap sets side before pickImage. Every asynchronous step that follows reads side
        // to decide where its result goes.
        switch (view.getId()) {
            case R.id.rl_idcard_front://身份证正面
                side = "front";
                pickImage();

                break;
            case R.id.rl_idcard_reverse://身份证反面
                side = "back";
                pickImage();

                break;
            case R.id.btn_idcard_next:
                if (backPassed && frontPassed) {
                    // The request is built at tap time, so it holds only the URLs that were stored
                    // by then.
                    mPresenter.uploadIdCard(buildInputRequest());
                } else {
                    ToastUtils.showShort("请您先上传身份证！");
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Does nothing beyond the base class.
        super.onDestroyView();
    }

    /**
     * 身份证检测
     */
    public void detectIdCard(final String uriStr,
                             final String filePath,
                             final String accessToken,
                             final String cardSide) {
        // The loading dialog opens before the request. The result consumer and the error consumer
        // both close it.
        showLoadingDialog(true, "识别中...");
        // The file read and the HTTP post run on an IO thread, and the result is handled on the
        // main thread.
        Observable.create(new ObservableOnSubscribe<DetectIdCardResponse>() {
            @Override
            public void subscribe(ObservableEmitter<DetectIdCardResponse> emitter) throws Exception {
                String url = uriStr;
                String access_token = accessToken;

                // The token goes into the query string and is also passed to HttpUtil.post.
                String getAccessTokenUrl = url
                        + "?access_token="
                        + access_token;

                String result = null;
                try {
                    // The whole file is read into memory and Base64-encoded, which makes it about
                    // 4/3 of its size. For example, 3 MB becomes about 4 MB before URL encoding
                    // expands each '+', '/' and '=' to three characters.
                    byte[] imgData = FileUtil.readBytes(filePath);
                    String imgStr = Base64Util.encode(imgData);

                    // Builds a form-encoded body of id_card_side=<side>&image=<encoded image>. The
                    // side value is not URL-encoded.
                    String param = "id_card_side="
                            + cardSide + "&";

                    param += URLEncoder.encode("image", "UTF-8")
                            + "="
                            + URLEncoder.encode(imgStr, "UTF-8");

                    result = HttpUtil.post(getAccessTokenUrl, access_token, param);
                    // Logs only the reply length, not its content.
                    Log.v("==http=result==", "received " + (result == null ? 0 : result.length()) + " chars");

                    emitter.onNext(JSON.parseObject(result, new TypeReference<DetectIdCardResponse>() {
                    }));

                } catch (Exception e) {
                    e.printStackTrace();

                    emitter.onNext(null);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DetectIdCardResponse>() {
                    @Override
                    public void accept(DetectIdCardResponse detectIdCardResponse) throws Exception {

                        // Closes the dialog before passing the parsed reply on.
                        showLoadingDialog(false, "");

                        showDetectResult(detectIdCardResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {// 请求失败或出错

                        // The error path only closes the dialog and shows no message to the user.
                        Log.v("==Throwable==", "==Throwable=");
                        showLoadingDialog(false, "");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        showLoadingDialog(false, "");
                        Log.v("==Action==", "==Action=");
                    }
                });

    }

    /**
     * 展示检测结果(上传经过百度检测后的身份证照片)
     */
    public void showDetectResult(final DetectIdCardResponse detectResponse) {
        // Does nothing once the fragment is detached. The work is posted to the UI thread, so
        // callers on any thread can use this.
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (detectResponse == null) {
                    ToastUtils.showShort("身份证检测失败");
                    return;
                }

                // "normal" is the only status that is accepted. Each other known status maps to
                // its own toast, "unknown" adds the raw status in brackets, and an unlisted status
                // is shown as it is.
                if ("normal".equals(detectResponse.getImage_status())) {
                    if ("front".equals(side)) {
                        frontPassed = true;
                    } else if ("back".equals(side)) {
                        backPassed = true;//反面合格
                    }

                    ToastUtils.showShort("识别成功");

                    RecordOssUrl recordOssUrl = new RecordOssUrl();

                    recordOssUrl.setPicUrl(lastImageUrl);
                    if (currentImage != null) {
                        recordOssUrl.setPicName(currentImage.getDescription());
                    }

                    // The form is filled before the upload starts, so the fields show even if the
                    // upload fails.
                    showIdCardResult(detectResponse.getWords_result());

                    // Uses the image name as the file path and sends it as multipart field "file"
                    // with type image/jpg. The reply arrives in showHeadImgUpload.
                    File file = new File(currentImage.getName());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);

                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                    mPresenter.uploadHeadImg(body);
                } else if ("unknown".equals(detectResponse.getImage_status())) {
                    ToastUtils.showShort("身份证无效(" + detectResponse.getImage_status() + ")");
                } else if ("reversed_side".equals(detectResponse.getImage_status())) {
                    ToastUtils.showShort("身份证正反面颠倒");
                } else if ("over_dark".equals(detectResponse.getImage_status())) {
                    ToastUtils.showShort("身份证欠曝（亮度过低）");
                } else if ("non_idcard".equals(detectResponse.getImage_status())) {
                    ToastUtils.showShort("上传的图片中不包含身份证");
                } else if ("blurred".equals(detectResponse.getImage_status())) {
                    ToastUtils.showShort("身份证模糊");
                } else if ("other_type_card".equals(detectResponse.getImage_status())) {
                    ToastUtils.showShort("其他类型证照");
                } else if ("over_exposure".equals(detectResponse.getImage_status())) {
                    ToastUtils.showShort("身份证关键字段反光或过曝");
                } else {
                    ToastUtils.showShort(detectResponse.getImage_status());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String messager) {
        if (parentFragment != null && parentFragment instanceof IdCardFragment) {
            if (!TextUtils.isEmpty(messager)) {
                if ("front".equals(side)) {
                    frontUrl = messager;
                } else if ("back".equals(side)) {
                    backUrl = messager;
                }
                lastImageUrl = messager;
            }
        }
    }

    @Override
    public void showHeadImgUpload(HeadImgUploadResponse headImgUploadResponse) {

        // A null reply, or code 0 with an empty picUrl, shows the upload-failed toast. Any other
        // non-zero code shows the server message.
        if (headImgUploadResponse == null) {
            ToastUtils.showShort("上传图片失败！");
            return;
        }

        if (headImgUploadResponse.getCode() == 0) {
            if (headImgUploadResponse.getData() != null && !TextUtils.isEmpty(headImgUploadResponse.getData().getPicUrl())) {
                if (parentFragment != null && parentFragment instanceof IdCardFragment) {
                    // side is read when the reply arrives, so the URL goes to whichever side was
                    // tapped last at that moment.
                    lastImageUrl = headImgUploadResponse.getData().getPicUrl();
                    if (!TextUtils.isEmpty(lastImageUrl)) {
                        if ("front".equals(side)) {
                            frontUrl = lastImageUrl;
                        } else if ("back".equals(side)) {
                            backUrl = lastImageUrl;
                        }
                    }
                }
            } else {
                ToastUtils.showShort("上传图片失败！");
            }
        } else {
            ToastUtils.showShort(headImgUploadResponse.getMessage());
        }
    }

    @Override
    public void registerEventBus() {
        // Subscribes this fragment so that receiveMessage gets String events.
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        // Stops String events to receiveMessage.
        EventBusUtil.unregister(this);
    }
}
