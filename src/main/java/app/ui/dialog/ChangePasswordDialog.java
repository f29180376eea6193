/*
 * Collects a new password twice, checks it, and passes the pair to a PasswordUpdatedListener along
 * with a request id from the caller. The constructor builds nothing: showForRequest inflates the
 * layout, finds the inputs and wires the buttons before showing, so validateInput and submit
 * depend on it having run first. The confirm button runs validateInput and calls submit only if
 * that returns true; the close icon dismisses. The request id lets one listener tell apart several
 * uses of the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.UpdatePassWordEntity;

import app.listener.PasswordUpdatedListener;
import app.util.ToastUtils;

/**
 *    修改密码弹窗
 */
public class ChangePasswordDialog extends Dialog implements View.OnClickListener {

    public Window window = null;

    public ClearableEditText passwordInput;
    public ClearableEditText confirmInput;

    public PasswordUpdatedListener passwordListener;

    public int requestId = 0;


    public ChangePasswordDialog(Context context) {
        super(context);
    }


    public void setPasswordListener(PasswordUpdatedListener passwordListener) {
        this.passwordListener = passwordListener;
    }


    /**
     * The checks run in order and stop at the first failure, showing a toast: both fields filled,
     * then the two equal, then at least 6 characters each. Input made only of whitespace counts as
     * empty. For example, "12345" typed twice passes the equality check but fails the length
     * check.
     */
    public final boolean validateInput() {

        String password = TextUtils.isEmpty(passwordInput.getText().toString().trim()) ? "" : passwordInput.getText().toString();
        String confirmPassword = TextUtils.isEmpty(confirmInput.getText().toString().trim()) ? "" : confirmInput.getText().toString().trim();

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入6位数字密码！");
            return false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort("请输入确认的6位数字密码！");
            return false;
        }

        if (!password.equals(confirmPassword)) {
            ToastUtils.showShort("两次输入的密码不一致！");
            return false;
        }

        if (password.length() < 6) {
            ToastUtils.showShort("请输入6位数字密码！");
            return false;
        }
        if (confirmPassword.length() < 6) {
            ToastUtils.showShort("请输入6位数字密码！");
            return false;
        }

        return true;

    }

    /**
     * Both buttons share this handler, which tells them apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sureBtn:
                if (validateInput()) {
                    submit();
                }

                break;
            case R.id.cancelImgV:
                dismiss();
                break;
        }
    }

    /**
     * Must be called before any interaction, because the inputs exist only after setContentView
     * here. Calling it again re-inflates the layout and replaces the stored request id.
     */
    public void showForRequest(int x, int y, int requestId) {
        this.requestId = requestId;
        setContentView(R.layout.dialog_pwd_change);
        applyWindowPosition(x, y);
        setCanceledOnTouchOutside(false);
        passwordInput = (ClearableEditText) findViewById(R.id.passwordInput);
        confirmInput = (ClearableEditText) findViewById(R.id.confirmInput);
        ImageView cancelImgV = (ImageView) findViewById(R.id.cancelImgV);
        Button sureBtn = (Button) findViewById(R.id.sureBtn);

        sureBtn.setOnClickListener(this);
        cancelImgV.setOnClickListener(this);

        show();
    }

    public void applyWindowPosition(int x, int y) {
        try {
            if (window == null) {
                window = getWindow();
            }
            window.setWindowAnimations(R.style.PopupWindowAnimation);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = x;
            lp.y = y;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both values are trimmed before they go into the entity. If no listener is set, nothing
     * happens and the dialog stays open. If one is set, the dialog dismisses first and then
     * reports.
     */
    public final void submit() {

        UpdatePassWordEntity entity = new UpdatePassWordEntity();
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmInput.getText().toString().trim();

        entity.setPassWord(password);
        entity.setConfirmPassWord(confirmPassword);

        if (passwordListener != null) {
            dismiss();
            passwordListener.onPasswordUpdated(requestId, entity);
        }
    }

}
