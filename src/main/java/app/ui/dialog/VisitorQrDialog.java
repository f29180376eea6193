/*
 * Shows a visitor QR code under a header built from one entry of a list. showQr stores the list,
 * QR string and selected position, draws the code, starts a one-minute refresh timer and shows the
 * dialog; on the first show, onCreate and initViews build the views and the header. Each tick is
 * posted to the main looper and calls QrActionListener with code 1 and the selected index, and the
 * help views send code 0. Closing by the back icon, the back key or an outside touch stops the
 * timer without any callback.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;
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

/**
 * 访客二维码对话框
 */
public class VisitorQrDialog extends BaseDialog implements View.OnClickListener {

    // 记住选择的位置
    public int selectedIndex = 0;

    public QrActionListener listener;

    public ImageView qrImageView;

    /**
     * Read only in initViews, so a list passed to a later showQr does not change the header.
     */
    public List<RemoteKeyListEntity> entries= new ArrayList<>();

    public String qrContent;

    public Timer refreshTimer;

    public TimerTask refreshTask;

    public Context context;

    /**
     * 构造方法
     */
    public VisitorQrDialog(Context context) {
        super(context);

        this.context = context;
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

    public final void startRefreshTimer() {

        // Stopping first cancels both the Timer and the task and sets them to null, so a fresh
        // pair is always built. A cancelled Timer or task cannot be scheduled again.
        stopRefreshTimer();

        if (null == refreshTimer) {
            refreshTimer = new Timer();
        }

        if (null == refreshTask) {

            refreshTask = new TimerTask() {
                @Override
                public void run() {

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if(listener != null){
                                Log.v("==startTime==", "==一分钟=");
                                listener.onAction(VisitorQrDialog.this, null, 1, selectedIndex);
                            }

                        }
                    });
                }
            };

            // The first tick comes 60 000 ms after the start, then one every 60 000 ms.
            refreshTimer.scheduleAtFixedRate(refreshTask, 60000L, 60000L);
        }
    }

    @Override
    public void onBackPressed() {
        // The base handler cancels the dialog, and the cancel override already stops the timer.
        // closeDialog then stops it again and dismisses, and both repeats are harmless.
        super.onBackPressed();
        Log.v("onBackPressed", "onBackPressed");
        closeDialog();
    }
    @Override
    public void cancel() {
        // Touching outside cancels without closeDialog, so the timer is stopped here as well.
        stopRefreshTimer();
        super.cancel();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_back:

                closeDialog();
                break;

            case R.id.help_icon:
            case R.id.help:

                if(listener != null){

                    listener.onAction(this, null, 0, selectedIndex);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.visitor_qr_dialog);
        setWindowPosition(0, 20);
        // Also leaves the dialog cancelable, so an outside touch ends in the cancel override.
        setCanceledOnTouchOutside(true);

        initViews();
    }

    /**
     * Fields are set before show(). On the first show, onCreate then builds the header from
     * entries and selectedIndex. Later calls update only the QR image, because onCreate does not
     * run again, and start the refresh timer that closing stopped.
     */
    public void showQr(List<RemoteKeyListEntity> visitings, String qrStr, int selectedPosition) {

        selectedIndex = selectedPosition;
        entries = visitings;

        qrContent = qrStr;
        loadQrCode(qrContent);
        startRefreshTimer();
        show();
    }
    public final void initViews() {

        RelativeLayout relativeLayout = (RelativeLayout) this.findViewById(R.id.qr_code_dialog);

        RequestOptions options = new RequestOptions();
        options.error(R.drawable.background_d).placeholder(R.drawable.background_d);

        Glide.with(context)
                .asBitmap()
                .load(R.drawable.background_d)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady( Bitmap resource,  Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        relativeLayout.setBackground(drawable);
                    }
                });


        qrImageView = (ImageView) findViewById(R.id.qr_code);

        ImageView room_type_icon = (ImageView) findViewById(R.id.room_type_icon);
        ImageView closeIcon = (ImageView) findViewById(R.id.iv_back);

        TextView buildingName = (TextView) findViewById(R.id.tv_property_company_name);

        TextView tvRoom_name = (TextView) findViewById(R.id.tv_room_name);

        //帮助
        ImageView helpIcon = (ImageView) findViewById(R.id.help_icon);
        TextView helpText = (TextView) findViewById(R.id.help);

        RelativeLayout cardSelectLayout = (RelativeLayout) findViewById(R.id.card_select_layout);

        closeIcon.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
        helpText.setOnClickListener(this);

        // On the first show this runs after showQr has already started the timer.
        // startRefreshTimer stops that one first, so only one timer runs.
        startRefreshTimer();

        loadQrCode(qrContent);

        // The header is filled only for a non-empty list with an index inside it; otherwise the
        // layout's default text stays.
        if (null != entries && entries.size() > 0  && selectedIndex >= 0 &&  selectedIndex < entries.size()) {

            RemoteKeyListEntity entity = entries.get(selectedIndex);

            if (null != entity) {

                String partName = TextUtils.isEmpty(entity.getBuilding_name()) ? "" : entity.getBuilding_name();

                // Building and room names are joined with no separator, so building "Block A" and
                // room "302" give "Block A302". A missing part is simply left out.
                String unitAndRoom = partName;
                if(!TextUtils.isEmpty(entity.getRoom_name())) {
                    unitAndRoom = unitAndRoom +entity.getRoom_name();
                }

                buildingName.setText(unitAndRoom);

                tvRoom_name.setText(entity.getResidentialName());

                // An empty user type counts as 0, and a non-numeric one makes Integer.valueOf
                // throw NumberFormatException. Types 1 to 4 each pick an icon; any other value, 0
                // included, leaves the layout's icon.
                int roomType = Integer.valueOf(TextUtils.isEmpty(entity.getUserType()) ? "0": entity.getUserType());

                // 按用户类型设置图标
                switch(roomType) {

                    case 1:

                        room_type_icon.setBackgroundResource(R.drawable.icon_self_room);

                        break;

                    case 2:

                        room_type_icon.setBackgroundResource(R.drawable.icon_family_room);
                        break;

                    case 3:

                        room_type_icon.setBackgroundResource(R.drawable.icon_rent_room);
                        break;

                    case 4:

                        room_type_icon.setBackgroundResource(R.drawable.icon_visitor_status);
                        break;
                }
            }
        }
    }

    public final void closeDialog() {

        // No listener callback is made on close, only the timer stop and dismiss.
        stopRefreshTimer();
        dismiss();
    }

    public void loadQrCode(String qrStr) {

        // Skipped before onCreate has found the image view, or when the string is empty. A null
        // result from QrCodeUtils also leaves any earlier image in place.
        if (null != qrImageView) {

            if (!TextUtils.isEmpty(qrStr)) {

                Bitmap bitMap = QrCodeUtils.createQrCode(qrStr, 240,
                        230, null);

                if (null != bitMap) {
                    qrImageView.setImageBitmap(bitMap);
                }
            }
        }
    }

    public void setListener(QrActionListener listener) {

        this.listener = listener;
    }

    public interface QrActionListener {

        /**
         * This dialog always passes null as item. position carries the action code (0 help, 1
         * refresh tick), and mode carries selectedIndex.
         */
        void onAction(VisitorQrDialog dialog, RemoteKeyListEntity item, int position, int mode);
    }
}
