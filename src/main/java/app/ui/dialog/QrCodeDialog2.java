/*
 * Shows a QR code built from a string and reports to a QrCodeListener through numbered action
 * codes: 1 from a one-minute timer, 5 from a two-second timer, 0 from the help views, and 6 on
 * close. showQr stores the response data, QR string and mode, draws the code, starts both timers
 * and shows the dialog. Timer ticks run on a background Timer thread and are posted to the main
 * looper, so the listener is called on the UI thread. closeQr is reached from the back icon and
 * the back key; it reports code 6, stops both timers and dismisses.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.jalderia.rtcchat.mvp.model.entity.response.CreateLiftQrCodeResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.jalderia.rtcchat.R;
import app.base.BaseDialog;
import app.util.QrCodeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class QrCodeDialog2 extends BaseDialog implements View.OnClickListener {

    // 一分钟刷新
    private static final int REFRESH_TIME = 60 * 1000;

    // 每2秒回调一次
    private static final int EXPIRE_TIME = 2 * 1000;

    public TextView popupAnchorText;

    public ImageView menuIcon;

    public QrCodeListener tipDialog;

    public ImageView qrImageView;


    public Timer expireTimer;

    public TimerTask expireTask;

    public Timer refreshTimer;

    public TimerTask refreshTask;

    public CreateLiftQrCodeResponse.Data qrData;

    public String qrContent;

    /**
     * Passed unchanged as the last argument of every listener callback.
     */
    public int refreshMode = 0;

    public Context context;

    private List<RemoteKeyListEntity> entries = new ArrayList<>();

    public QrCodeDialog2(Context context) {
        super(context);
        this.context = context;
    }

    //定时刷新，
    public final void startRefreshTimer() {

        // Stopping first cancels both the Timer and the task and sets them to null, so the null
        // checks below always pass and a fresh pair is built. A cancelled Timer or TimerTask
        // cannot be scheduled again.
        stopRefreshTimer();

        if (null == refreshTimer) {
            refreshTimer = new Timer();
        }

        if (null == refreshTask) {

            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's own thread, so the listener call is posted
                    // to the main looper rather than made here.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (tipDialog != null) {
                                Log.v("==startTime==", "==一分钟=");
                                tipDialog.onAction(QrCodeDialog2.this, null, qrData, 1, refreshMode);
                            }
                        }
                    });
                }
            };

            // The first tick comes one period after the start, then one every period: at 60 000
            // ms, 120 000 ms and so on. Fixed-rate scheduling runs late ticks in quick succession
            // to catch up rather than drifting.
            refreshTimer.scheduleAtFixedRate(refreshTask, REFRESH_TIME, REFRESH_TIME);
        }
    }

    public void stopExpireTimer() {

        if (null != expireTask) {

            expireTask.cancel();
            expireTask = null;
        }

        if (null != expireTimer) {

            expireTimer.cancel();
            // purge removes the cancelled task from the Timer's queue, and the field is then
            // nulled so startExpireTimer builds a new Timer.
            expireTimer.purge();

            expireTimer = null;
        }
    }

    // 每2秒以动作码5回调
    public final void startExpireTimer() {

        stopExpireTimer();

        if (null == expireTimer) {
            expireTimer = new Timer();
        }

        if (null == expireTask) {

            expireTask = new TimerTask() {
                @Override
                public void run() {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (tipDialog != null) {
                                Log.v("==startTime==", "==5秒==");
                                tipDialog.onAction(QrCodeDialog2.this, null, qrData, 5, refreshMode);
                            }
                        }
                    });

                }
            };

            // With EXPIRE_TIME at 2 000 ms, ticks fall at 2 s, 4 s, 6 s and so on after the start.
            expireTimer.scheduleAtFixedRate(expireTask, EXPIRE_TIME, EXPIRE_TIME);
        }
    }

    public void stopRefreshTimer() {

        if (null != refreshTimer) {

            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (null != refreshTask) {

            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    public void onBackPressed() {
        // setCancelable(false) in onCreate makes the base handler do nothing, so the back key
        // closes the dialog only through closeQr, which reports code 6.
        super.onBackPressed();
        Log.v("onBackPressed", "onBackPressed");
        closeQr();
    }

    @Override
    public void onClick(View v) {
        // Both help views send code 0. The two property views open the same popup menu, each
        // anchored under itself.
        switch (v.getId()) {
            case R.id.iv_back:
                closeQr();
                break;
            case R.id.help_icon:
            case R.id.help:
                if (tipDialog != null) {
                    tipDialog.onAction(this, null, qrData, 0, refreshMode);
                }
                break;
            case R.id.iv_property:
                showMenuPopup(menuIcon);
                break;
            case R.id.tv_property_company_antivity:
                showMenuPopup(popupAnchorText);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called on the first show only. Timers are started in initViews, and showQr starts them
        // again when the dialog is shown after closeQr.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.floor_qr_code_info2);
        setWindowPosition(0, 20);
        setCanceledOnTouchOutside(true);

        // Must come after setCanceledOnTouchOutside(true), which also turns cancelling on. Once
        // this runs, neither an outside touch nor the back key cancels the dialog by itself.
        setCancelable(false);

        initViews();

    }

    public void showQr(List<RemoteKeyListEntity> roomInfosList, CreateLiftQrCodeResponse.Data liftQRResponse, String qr, int mode) {
        // The fields are stored before show so that on the first show initViews, run from
        // onCreate, can draw qrContent. At that point loadQrCode below still finds no image view;
        // on later shows it does the drawing.
        refreshMode = mode;
        qrData = liftQRResponse;
        qrContent = qr;

        loadQrCode(qrContent);
        startRefreshTimer();
        startExpireTimer();
        show();
    }

    public final void initViews() {

        RelativeLayout relativeLayout = (RelativeLayout) this.findViewById(R.id.qr_code_dialog);

        RequestOptions options = new RequestOptions();
        options.error(R.drawable.card_background_two).placeholder(R.drawable.card_background_two);

        // Glide decodes the card drawable as a bitmap, and the root layout gets it as its
        // background once ready. The same drawable serves as both placeholder and error image.
        Glide.with(context)
                .asBitmap()
                .load(R.drawable.card_background_two)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady( Bitmap resource,  Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        relativeLayout.setBackground(drawable);
                    }
                });

        qrImageView = (ImageView) findViewById(R.id.qr_code);
        ImageView closeIcon = (ImageView) findViewById(R.id.iv_back);
        ImageView helpIcon = (ImageView) findViewById(R.id.help_icon);
        TextView helpText = (TextView) findViewById(R.id.help);

        popupAnchorText = (TextView) findViewById(R.id.tv_property_company_antivity);
        menuIcon = (ImageView) findViewById(R.id.iv_property);
        // All five click listeners are this dialog, and onClick dispatches on the view id.
        popupAnchorText.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
        helpText.setOnClickListener(this);
        startRefreshTimer();
        startExpireTimer();
        loadQrCode(qrContent);
    }

    public final void closeQr() {

        // The listener hears code 6 while qrData is still set and before the timers are stopped.
        if (null != tipDialog) {

            tipDialog.onAction(this, null, qrData, 6, refreshMode);
        }

        stopExpireTimer();
        stopRefreshTimer();
        dismiss();
    }

    public void loadQrCode(String qrStr) {

        // Does nothing before onCreate has found the image view, or when the string is empty. A
        // null bitmap from QrCodeUtils leaves the earlier image in place.
        if (null != qrImageView) {

            if (!TextUtils.isEmpty(qrStr)) {

                Bitmap bitMap = QrCodeUtils.createQrCode(qrStr, 460,
                        460);

                if (null != bitMap) {
                    qrImageView.setImageBitmap(bitMap);
                }
            }
        }
    }

    public void setTipDialog(QrCodeListener tipDialog) {
        this.tipDialog = tipDialog;
    }

    public interface QrCodeListener {

        /**
         * This dialog always passes null as item. position carries the action code (0 help, 1
         * one-minute tick, 5 two-second tick, 6 close), and mode carries refreshMode.
         */
        void onAction(QrCodeDialog2 dialog, RemoteKeyListEntity item, CreateLiftQrCodeResponse.Data liftQRResponse, int position, int mode);
    }

    public PopupWindow showMenuPopup(View view) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.qrunlock_popwindow, null);
        // Measuring with UNSPECIFIED yields the content's natural size, which then becomes the
        // popup's width and height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);

        PopupWindow mPopupWindow = new PopupWindow(
                contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(),
                false);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass and does nothing else.
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });


        // An empty ColorDrawable gives the popup a transparent background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // The popup never takes focus, and the interceptor below returns false, so every touch
        // continues to the normal handling.
        mPopupWindow.setFocusable(false);

        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

        // Each call builds and shows a new popup below the anchor. The returned instance is the
        // only handle for dismissing it.
        mPopupWindow.showAsDropDown(view);

        return mPopupWindow;
    }
}
