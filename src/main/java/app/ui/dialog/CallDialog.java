/*
 * Shows a phone number and, when the call row is tapped, hands a dial intent for that number to
 * CommonUtils.sendIntent; the close icon dismisses the dialog. The constructor stores the number
 * before initViews runs, so the label and the click handler both read the value passed in rather
 * than the field's default. Callers then use showAt, which sets the window animation, the
 * transparent background and the x/y offset before showing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.rtcchat.R;

import app.util.CommonUtils;

/**
 *   拨打电话弹窗
 */
public class CallDialog extends Dialog {

    public Window window = null;

    public String phoneNumber = "0000-0000 0000";

    /**
     * If phone is null or empty, the label is blank and the call row does nothing.
     */
    public CallDialog(Context context, String phone) {
        super(context);
        this.phoneNumber = phone;
        initViews();
    }


    public final void initViews() {
        setContentView(R.layout.dialog_call);
        RelativeLayout callRL = (RelativeLayout) findViewById(R.id.callRL);
        TextView tipTV = (TextView) findViewById(R.id.tipTV);
        TextView phoneNumTV = (TextView) findViewById(R.id.phoneNumTV);
        phoneNumTV.setText(TextUtils.isEmpty(phoneNumber)?"": phoneNumber);
        ImageView cancelImgV = (ImageView) findViewById(R.id.cancelImgV);

        callRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty number is skipped, so no intent with a bare "tel:" URI is ever built.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    dial(phoneNumber);
                }
            }
        });

        cancelImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * The window is fetched once and cached in the field. x and y become the layout offsets,
     * measured relative to the window's gravity. Any failure is printed, and the dialog then shows
     * with its default placement.
     */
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


    public void showAt(int x, int y) {
        applyWindowPosition(x, y);
        setCanceledOnTouchOutside(false);
        show();
    }


    //拨打电话
    public void dial(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. For
        // example, "0000-0000 0000" becomes "tel:0000-0000 0000".
        Intent intent = new Intent( Intent.ACTION_DIAL, Uri.parse("tel:" + phone ));
        CommonUtils.sendIntent(intent);
    }

}
