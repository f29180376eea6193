/*
 * Lets the signed-in user view and edit the profile held in UserPrefs: nickname, email, sex,
 * birthday and avatar, with the phone number shown read-only. initData loads the name and phone,
 * then calls refreshViews, which fills the views from UserPrefs, creates the sex dialog and only
 * afterwards attaches the text watcher, so the initial fill does not reveal the save button. Sex
 * and birthday are written to UserPrefs as soon as they are picked, and the avatar when the picker
 * result returns. Nickname and email are written only when the save button is pressed. Image
 * selection, the birthday picker and logout are handed to the presenter.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.model.Image;
import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.presenter.EditInfoPresenter;

import app.di.component.EditInfoComponentImpl;
import app.di.component.EditInfoComponent;
import app.mvp.contract.MessageView;
import app.ui.dialog.RadioChoiceDialog;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.util.DateUtils;
import app.util.RegexUtils;
import app.util.ToastUtils;

import java.util.ArrayList;

/**
 * Extends BaseActivity with EditInfoPresenter as its type parameter; onClick reaches that
 * presenter through the inherited presenter field.
 */
public class EditInfoActivity extends BaseActivity<EditInfoPresenter> implements MessageView {
    /**
     * Closes this screen through BaseActivity's killActivity, the same call that the back button
     * and a successful save use.
     */
    @Override
    public void goBack() {
        killActivity(EditInfoActivity.class);
    }

    /**
     * 标题栏-返回按钮
     */
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    /**
     * 标题栏-个人信息标题
     */
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;


    /**
     * 标题栏父控件
     */
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    /**
     * 头像区-用户手机号
     */
    @BindView(R.id.tv_user_phone)
    public TextView tvUserPhone;
    /**
     * 头像区-头像控件
     */
    @BindView(R.id.iv_mine_icon)
    public ImageView ivMineIcon;
    /**
     * 头像区-父控件背景
     */
    @BindView(R.id.rl_phone_icon)
    public RelativeLayout rlPhoneIcon;

    /**
     * 昵称区-昵称项
     */
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    /**
     * 昵称区-昵称项填写的值
     */
    @BindView(R.id.et_nickname_value)
    public EditText etNicknameValue;
    /**
     * 昵称区-修改昵称按钮
     */
    @BindView(R.id.iv_sel_nickname)
    public ImageView ivSelNickname;
    @BindView(R.id.view_nickname)
    public View viewNickname;

    /**
     * 手机区-手机标题
     */
    @BindView(R.id.tv_mobile_phone)
    public TextView tvMobilePhone;
    /**
     * 手机区-手机值
     */
    @BindView(R.id.tv_mobile_phone_value)
    public TextView tvMobilePhoneValue;

    /**
     * 手机区父控件背景
     */
    @BindView(R.id.rl_name_phone)
    public RelativeLayout rlNamePhone;

    // 性别
    @BindView(R.id.tv_sex)
    public TextView tvSex;

    @BindView(R.id.tv_sel_sex)
    public TextView tvSelSex;
    @BindView(R.id.iv_sel_sex)
    public ImageView ivSelSex;
    @BindView(R.id.view_sex)
    public View viewSex;

    // 生日
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_sel_birthday)
    public TextView tvSelBirthday;
    @BindView(R.id.iv_sel_birthday)
    public ImageView ivSelBirthday;
    @BindView(R.id.view_birthday)
    public View viewBirthday;
    // 邮箱
    @BindView(R.id.tv_email)
    public TextView tvEmail;
    /**
     * 可清除文字的EditText
     */
    @BindView(R.id.et_input_email)
    public ClearableEditText etInputEmail;
    @BindView(R.id.rl_sexBirthday_email)
    public RelativeLayout rlSexBirthdayEmail;


    /**
     * 退出登录
     */
    @BindView(R.id.rl_exit_login)
    public RelativeLayout rlExitLogin;


    /**
     * 保存按钮
     */
    @BindView(R.id.tv_save)
    public TextView tvSave;


    /**
     * 拍照获取图片按钮
     */
    @BindView(R.id.iv_take_photo)
    public ImageView ivTakePhoto;

    /**
     * Current sex choice for the dialog. It is set to true for 男 and false for 女 in refreshViews
     * and in the dialog buttons; any other stored value leaves it unchanged, so it starts as
     * false.
     */
    public boolean male = false;

    /**
     * Handed to presenter.selectImages on each avatar tap; it is created empty in initData, and
     * nothing in this class adds to it.
     */
    public ArrayList<com.jalderia.common.model.Image> selectedImages;
    /**
     * First image from a picker result with request code 17. Its name becomes the stored icon, and
     * its description is set to the current timestamp plus .jpg.
     */
    public com.jalderia.common.model.Image selectedImage;
    // 性别选择
    public RadioChoiceDialog sexDialog;
    /**
     * 用户名，手机号码
     */
    public String phone = "";
    /**
     * Both fields are set in initData from UserPrefs, with an empty-string fallback. nickname is
     * the fallback in refreshViews when no name is stored, and phone fills both phone labels.
     */
    public String nickname = "";

    /**
     * Builds the EditInfoComponent from the app-wide component, with this activity as its module,
     * and then injects into this activity. build must come after both setters.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        EditInfoComponent.Builder builder = EditInfoComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }


    /**
     * selectedImages must exist before an avatar tap hands it to the presenter. TextUtils.isEmpty
     * treats null as empty, so a null stored phone leaves phone as "" and setText never receives
     * null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        selectedImages = new ArrayList<>();

        nickname = TextUtils.isEmpty(UserPrefs.getInstance().getUserName(EditInfoActivity.this)) ? "" : UserPrefs.getInstance().getUserName(EditInfoActivity.this);
        phone = TextUtils.isEmpty(UserPrefs.getInstance().getUserPhone(EditInfoActivity.this)) ? "" : UserPrefs.getInstance().getUserPhone(EditInfoActivity.this);
        refreshViews();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) { }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }


    /**
     * 初始化界面值
     */
    public final void refreshViews() {
        // The dialog is created only once. showSexDialog uses sexDialog without a null check, so
        // this method must run before the first tap on a sex view.
        if (null == sexDialog)
            sexDialog = new RadioChoiceDialog(EditInfoActivity.this);

        // A stored value other than 男 or 女, including an empty one, keeps male as it was, and
        // tvSelSex then shows the placeholder text.
        String userSex = UserPrefs.getInstance().getUserSex(EditInfoActivity.this);
        if ("男".equals(userSex)) {
            male = true;
        } else if ("女".equals(userSex)) {
            male = false;
        }
        // Prefers the stored name and falls back to the nickname field, which initData has already
        // set to empty in that case.
        etNicknameValue.setText(TextUtils.isEmpty(UserPrefs.getInstance().getUserName(EditInfoActivity.this)) ? nickname : UserPrefs.getInstance().getUserName(EditInfoActivity.this));
        etInputEmail.setText(TextUtils.isEmpty(UserPrefs.getInstance().getUserEmail(EditInfoActivity.this)) ? "" : UserPrefs.getInstance().getUserEmail(EditInfoActivity.this));
        tvSelSex.setText(TextUtils.isEmpty(userSex) ? "请单击选择" : userSex);
        tvMobilePhoneValue.setText(phone);
        tvUserPhone.setText(phone);
        tvTitleName.setText("编辑个人信息");

        // Shows the stored birthday, or the same placeholder text used for sex when none is
        // stored.
        tvSelBirthday.setText(TextUtils.isEmpty(UserPrefs.getInstance().getUserBirthday(EditInfoActivity.this)) ? "请单击选择" : UserPrefs.getInstance().getUserBirthday(EditInfoActivity.this));

        // With no stored icon, a circle-cropped default drawable is shown and the camera button
        // stays visible. With a stored icon, loadAvatar loads it and hides the camera button.
        String userHeadSrc = UserPrefs.getInstance().getUserIcon(EditInfoActivity.this);
        if (TextUtils.isEmpty(userHeadSrc)) {
            GlideRequestBuilder<Drawable> drawableRequestBuilder = ImageLoader.with(EditInfoActivity.this).load(R.drawable.ic_male_default_icon);
            drawableRequestBuilder.circleCrop();
            drawableRequestBuilder.into(ivMineIcon);
        } else {
            loadAvatar(userHeadSrc);
        }

        // Attached after every setText above, so filling the fields here does not fire
        // afterTextChanged and show the save button.
        etNicknameValue.addTextChangedListener(textWatcher);
        etInputEmail.addTextChangedListener(textWatcher);
    }

    /**
     * 性别选择
     */
    public final void showSexDialog() {
        // Listeners are set again on each open. Each choice closes the dialog, updates male and
        // the label, and writes the sex to UserPrefs straight away, without waiting for save.
        sexDialog.setFirstClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog.cancel();
                male = true;
                tvSelSex.setText("男");
                UserPrefs.getInstance().setUserSex(EditInfoActivity.this, "男");
            }
        });
        sexDialog.setSecondClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexDialog.cancel();
                male = false;
                tvSelSex.setText("女");
                UserPrefs.getInstance().setUserSex(EditInfoActivity.this, "女");
            }
        });
        sexDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                sexDialog.cancel();
            }
        });
        // The isShowing check stops a second show while the dialog is already open; the current
        // value of male is passed as the third argument.
        if (!sexDialog.isShowing())
            sexDialog.showWithChoice(0, 20, male);
    }

    /**
     * MessageView callback used here for the birthday. The string is stored in UserPrefs exactly
     * as received, even when it is empty, and the label shows the placeholder text in that case.
     */
    @Override
    public void showMessage(String note) {
        UserPrefs.getInstance().setUserBirthday(EditInfoActivity.this, note);
        tvSelBirthday.setText(TextUtils.isEmpty(note) ? "请单击选择" : note);
    }

    /**
     * Loads the given source into the avatar with a circle crop and hides the camera button. It is
     * called from refreshViews with the stored icon, and after a pick with the picked image's
     * name.
     */
    public final void loadAvatar(String userHeadSrc) {
        ivTakePhoto.setVisibility(View.GONE);
        GlideRequestBuilder<Drawable> drawableRequestBuilder = ImageLoader.with(EditInfoActivity.this).load(userHeadSrc);
        drawableRequestBuilder.circleCrop();
        drawableRequestBuilder.into(ivMineIcon);
    }

    /**
     * Shared by the nickname and email fields, and only afterTextChanged acts on the text. A
     * non-empty result shows the save button. Clearing a field never hides it; only a save that
     * passes the email check does.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.v(logTag, "==beforeTextChanged==" + count);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.v(logTag, "==onTextChanged==" + count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.v(logTag, "==afterTextChanged==" + s);
            if (!TextUtils.isEmpty(s))
                tvSave.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Only RESULT_OK is handled, so a cancelled pick does nothing. With RESULT_OK, a request code
     * other than 17 or a null intent shows the no-data toast. With 17, the first picked image's
     * name is stored as the user icon and loaded, so a later refreshViews loads it again from
     * UserPrefs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 17 && data != null) {
                try {
                    ArrayList<com.jalderia.common.model.Image> images = data.getParcelableArrayListExtra("EXTRA_RESULT");
                    // An empty list shows the no-data toast. Any exception in this block, such as
                    // the one raised when the extra is absent and the list is null, is caught and
                    // its stack trace printed.
                    if (images.size() > 0) {
                        selectedImage = images.get(0);
                        if (null != selectedImage) {
                            selectedImage.setDescription(DateUtils.getCurrentTimestamp() + ".jpg");
                            UserPrefs.getInstance().setUserIcon(this, selectedImage.getName());
                            loadAvatar(selectedImage.getName());
                        }
                    } else {
                        ToastUtils.showShortCentered("未获取到数据！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShortCentered("未获取到数据！");
            }
        }
    }

    @OnClick({R.id.ib_back, R.id.iv_mine_icon, R.id.tv_nickname, R.id.tv_nickname_value, R.id.iv_sel_nickname, R.id.tv_sex, R.id.tv_sel_sex, R.id.iv_sel_sex, R.id.tv_birthday, R.id.tv_sel_birthday, R.id.iv_sel_birthday,
            R.id.rl_exit_login, R.id.tv_save, R.id.iv_take_photo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                killActivity(EditInfoActivity.class);
                break;
            case R.id.iv_take_photo:
            // The camera button and the avatar both open image selection through the presenter,
            // passing the selectedImages list.
            case R.id.iv_mine_icon:
                presenter.selectImages(this, selectedImages);
                break;
            case R.id.tv_sex:
            case R.id.tv_sel_sex:
            case R.id.iv_sel_sex:
                showSexDialog();
                break;
            case R.id.tv_birthday:
            case R.id.tv_sel_birthday:
            case R.id.iv_sel_birthday:
                presenter.showBirthdayPicker(EditInfoActivity.this, 1);
                break;
            case R.id.rl_exit_login://退出登录
                presenter.showLogoutDialog(EditInfoActivity.this);
                break;
            case R.id.tv_save: //保存

                // Both values are trimmed and written to UserPrefs before any check, so an empty
                // field stores an empty string.
                String nick = etNicknameValue.getText().toString().trim();
                String email = etInputEmail.getText().toString().trim();

                UserPrefs.getInstance().setUserName(EditInfoActivity.this, TextUtils.isEmpty(nick) ? "" : nick);
                UserPrefs.getInstance().setUserEmail(EditInfoActivity.this, TextUtils.isEmpty(email) ? "" : email);

                // The nickname is written a second time with the same value, and then the field
                // loses focus.
                if (etNicknameValue.isFocusable()) {
                    UserPrefs.getInstance().setUserName(EditInfoActivity.this, TextUtils.isEmpty(nick) ? "" : nick);
                    etNicknameValue.clearFocus();
                }

                // When the email field is focusable, the trimmed text must pass
                // RegexUtils.isEmail. If it fails, the field and the stored email are both cleared
                // and the method returns, leaving the screen open with the save button still
                // shown. For example, entering abc first stores abc above, and then this branch
                // erases it.
                if (etInputEmail.isFocusable()) {
                    if (!RegexUtils.isEmail(etInputEmail.getText().toString().trim())) {
                        etInputEmail.setText("");
                        UserPrefs.getInstance().setUserEmail(EditInfoActivity.this, "");
                        ToastUtils.showShortCentered("请输入正确的邮箱！");
                        return;
                    }
                    UserPrefs.getInstance().setUserEmail(EditInfoActivity.this, TextUtils.isEmpty(email) ? "" : email);
                    etInputEmail.clearFocus();
                }

                // Reached only when the email check passed or was skipped. The save button is
                // hidden, then the screen closes.
                tvSave.setVisibility(View.GONE);

                killActivity(EditInfoActivity.class);
                break;
            default:
                break;
        }
    }
}
