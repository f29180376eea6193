/*
 * Shows a QR code image generated from a string. While the dialog is open, two repeating timers
 * ask the listener for fresh data: every 2 seconds with action 5 and every 60 seconds with action
 * 1. A manual refresh tap sends action 0. close sends action 7, then stops both timers and
 * dismisses; a back press goes through close as well, while cancel only stops the timers. Timer
 * ticks run on background threads and are posted to the main looper, so the listener runs on the
 * UI thread. The type and data given to showQrCode come back unchanged with every action.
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

import com.jalderia.common.module.mvp.model.entity.response.CreateQrCodeResponse;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.QrCodeUtils;

import app.base.BaseDialog;
import common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 二维码对话框，定时刷新
 */
public class QrCodeDialog extends BaseDialog implements View.OnClickListener {
    // Menu
    public TextView refreshView;
    // 二维码图片
    public ImageView qrImage;
    // 更多按钮
    public ImageView moreButton;
    // 回调，传递action
    public QrCodeListener listener;
    /**
     * Set by showQrCode and passed back unchanged in each onAction call.
     */
    public int type = 0;
    public CreateQrCodeResponse.Data data;
    /**
     * The string encoded into the QR image. It is kept so initViews can draw it when the views are
     * created after showQrCode has stored it.
     */
    public String content;
    public Context context;

    // 2秒轮询
    public Timer pollTimer;
    public TimerTask pollTask;

    // 1分钟刷新
    public Timer refreshTimer;
    public TimerTask refreshTask;

    /**
     * 开始计时 刷新列表，1分钟刷新一次
     */
    public final void startRefreshTimer() {
        // Stopping first sets both fields to null, so the checks below always pass and a new Timer
        // and TimerTask are created each time. A cancelled java.util.Timer or TimerTask cannot be
        // scheduled again.
        stopRefreshTimer();
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        if (refreshTask == null) {

            refreshTask = new TimerTask() {
                public void run() {

                    // Timer threads must not touch the UI, so the listener call is handed to the
                    // main thread.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                Log.v("==startTime==", "==一分钟=");
                                listener.onAction(QrCodeDialog.this, null, data, 1, type);
                            }
                        }
                    });
                }
            };

            // The first tick comes 60 seconds after the start, and later ticks follow every 60
            // seconds.
            refreshTimer.scheduleAtFixedRate(refreshTask, 60 * 1000, 60 * 1000);
        }
    }

    /**
     * 关闭轮询定时
     */
    public void stopPollTimer() {
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }
    }

    /**
     * 关闭1分钟定时
     */
    public void stopRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed cancels the dialog when it is cancelable, which already stops the
        // timers. close then sends action 7 and dismisses.
        super.onBackPressed();
        Log.v("onBackPressed", "onBackPressed");
        close();
    }

    @Override
    public void cancel() {
        // Touching outside cancels without close, so the timers are stopped here as well.
        stopPollTimer();
        stopRefreshTimer();
        super.cancel();
    }

    public QrCodeDialog(Context context) {
        super(context);
        new ArrayList<>();
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_qr_code);
        // Window placement uses offsets 0 and 20 as handled by BaseDialog.setWindowPosition.
        setWindowPosition(0, 20);
        // An outside touch goes through cancel, which stops the timers but sends no action 7.
        this.setCanceledOnTouchOutside(true);
        initViews();
    }

    /**
     * 显示二维码
     */
    public void showQrCode(List<RemoteKeyListEntity> list, CreateQrCodeResponse.Data data, String qrCode, int type) {
        Log.v("=KeyQrCodeDialog==", "=KeyQrCodeDialog=showDialog==");
        // The timers start before type and data are stored. This works because the first ticks
        // come 2 and 60 seconds later, well after these assignments.
        startRefreshTimer();
        startPollTimer();
        this.type = type;
        this.data = data;
        this.content = qrCode;
        // Before the first show, qrImage is still null and this does nothing; initViews draws the
        // stored content during onCreate instead. On later calls the views exist and the image is
        // replaced here.
        loadQrImage(this.content);
        show();
    }


    public final void initViews() {
        RelativeLayout constraintLayout = (RelativeLayout) findViewById(R.id.layout_content);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.decoration_bg)
                .placeholder(R.drawable.decoration_bg);

        if (context != null) {
            // The background is loaded as a bitmap and set on the layout once it is ready; without
            // a context, the layout keeps its own background.
            Glide.with(context).asBitmap().load(R.drawable.decoration_bg).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bmp, Transition<? super Bitmap> transition) {
                    BitmapDrawable bd = new BitmapDrawable(bmp);
                    constraintLayout.setBackground(bd);

                }
            });
        }
        qrImage = (ImageView) findViewById(R.id.image_qr_code);
        ImageView closeButton = (ImageView) findViewById(R.id.close_button);
        ImageView refreshButton = (ImageView) findViewById(R.id.refresh_button);
        TextView refreshLabel = (TextView) findViewById(R.id.refresh_label);
        refreshView = (TextView) findViewById(R.id.refresh_view);
        moreButton = (ImageView) findViewById(R.id.more_button);
        refreshView.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        refreshLabel.setOnClickListener(this);
        // Draws the code already stored by showQrCode, because the earlier loadQrImage call there
        // ran before the views existed.
        loadQrImage(this.content);
    }

    /**
     * 定时轮询，每2秒一次
     */
    public final void startPollTimer() {
        stopPollTimer();
        if (pollTimer == null) {
            pollTimer = new Timer();
        }
        if (pollTask == null) {
            pollTask = new TimerTask() {
                public void run() {

                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                Log.v("==startTime==", "==5秒==");
                                listener.onAction(QrCodeDialog.this, null, data, 5, type);
                            }
                        }
                    });
                }
            };
            // The first poll comes 2 seconds after the start, then one every 2 seconds until
            // stopPollTimer runs.
            pollTimer.scheduleAtFixedRate(pollTask, 2000, 2000);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                close();
                break;
            case R.id.refresh_label:
            // The label and the icon share the manual refresh, action 0.
            case R.id.refresh_button:
                if (listener != null) {
                    listener.onAction(this, null, data, 0, type);
                }
                break;
            case R.id.more_button:

                // Each tap inflates and shows a new menu popup below the tapped view.
                showMenu(moreButton);

                break;
            case R.id.refresh_view:
                showMenu(refreshView);
                break;
            default:
                break;
        }
    }

    /**
     * 关闭KeyQrCodeDialog
     */
    public void close() {
        // The listener receives action 7 before the timers stop, while data and type are still
        // set.
        if (listener != null) {
            listener.onAction(this, null, data, 7, type);
        }
        stopPollTimer();
        stopRefreshTimer();
        this.dismiss();
    }

    /**
     * 刷新二维码图片
     *
     * @param qrCode 二维码内容
     */
    public void loadQrImage(String qrCode) {
        if (qrImage != null &&
                !TextUtils.isEmpty(qrCode)) {
            // The bitmap is generated at 300 by 300 pixels. Null or empty content, or a failed
            // generation, leaves the current image in place.
            int w = 300;
            int h = 300;
            Bitmap bmp = QrCodeUtils.createQrCode(qrCode, w, h);
            if (bmp != null) {
                ImageLoader.with(context).load(bmp).into(qrImage);
            }
        }
    }

    public void setListener(QrCodeListener listener) {
        this.listener = listener;
    }

    /**
     * 显示MENU
     *
     * @param anchorView 锚点View
     * @return PopupWindow
     */
    public PopupWindow showMenu(View anchorView) {
        final View contentView = LayoutInflater.from(context).inflate(R.layout.menu_qr_code, null);
        // Passing 0 for both measure specs means unspecified, so the popup is sized to the menu's
        // natural width and height.
        contentView.measure(0, 0);
        PopupWindow popupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight(), false);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The popup is not focusable, so the dialog keeps key focus while the menu is open.
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to normal dispatch.
                return false;
            }
        });

        popupWindow.showAsDropDown(anchorView);
        return popupWindow;
    }

    /**
     * QrCodeDialog的点击接口
     * 0 refresh
     * 1 一分钟刷新
     * 5 轮询定时器
     * 7 关闭KeyQrCodeDialog
     */
    public interface QrCodeListener {
        /**
         * Every call in this class passes null for keyListEntity.
         */
        void onAction(QrCodeDialog dialog, RemoteKeyListEntity keyListEntity, CreateQrCodeResponse.Data data,
                      int action, int type
        );
    }

}
