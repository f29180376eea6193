/*
 * Runs a camera barcode scanner and a gallery-image decoder, delivering each decoded text either
 * to the static scanCallback or, when that is null, to EventBus before closing. onResume opens the
 * camera once the preview surface exists, and initCamera then builds a CaptureHandler on the main
 * thread, which starts a DecodeThread with its own looper. Frames go from the camera to
 * DecodeHandler, are rotated and decoded there, and come back to CaptureHandler as
 * decode_succeeded or decode_failed. A failure requests the next frame, so the loop continues
 * until a result or until onPause calls quitSynchronously and closes the camera driver.
 */
package com.jalderia.common.module.mvp.ui.activity.scan;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.ScanCodeResultEntity;
import com.jalderia.common.module.R;
import com.jalderia.common.module.mvp.presenter.ScanerCodePresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import app.scan.ScanCallback;
import app.core.common.event.EventBusUtil;
import com.jess.arms.di.component.AppComponent;
import app.ladder.contract.ScanerCodeViewContract;
import app.di.component2.DaggerPresenterComponent;
import app.di.component2.PresenterComponent;
import app.util.ToastUtils;
import app.core.common.view.qrcode.scan.camera.core.CameraFrame;
import app.core.common.view.qrcode.scan.camera.core.CameraManager;
import app.core.common.view.qrcode.scan.camera.core.helper.CaptureManager;
import app.core.common.view.qrcode.scan.decode.BitmapDecoder;
import app.util.ImagePicker;
import app.util.IntUtils;
import app.util.PrefsUtils;
import app.util.SoundPlayer;
import app.util.StatusBarUtils;
import app.util.StatusBarUtils2;
import app.util.WindowUtils;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public class ScanerCodeActivity extends BaseActivity<ScanerCodePresenter> implements ScanerCodeViewContract{

    @BindView(R.id.capture_preview)
    public SurfaceView capturePreview;
    @BindView(R.id.top_mask)
    public ImageView topMask;
    @BindView(R.id.top_openpicture)
    public ImageView topOpenpicture;
    @BindView(R.id.top_back)
    public ImageView topBack;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;

    @BindView(R.id.left_mask)
    public ImageView leftMask;
    @BindView(R.id.capture_scan_line)
    public ImageView captureScanLine;
    @BindView(R.id.capture_crop_layout)
    public RelativeLayout captureCropLayout;
    @BindView(R.id.right_mask)
    public ImageView rightMask;
    @BindView(R.id.ll_scaner)
    public LinearLayout llScaner;
    @BindView(R.id.bottom_mask)
    public ImageView bottomMask;
    @BindView(R.id.imageView1)
    public TextView imageView1;
    @BindView(R.id.imageView2)
    public TextView imageView2;
    @BindView(R.id.ll_scan_help)
    public LinearLayout llScanHelp;
    @BindView(R.id.capture_containter)
    public RelativeLayout captureContainter;

    /**
     * Created in initReader; decodeFrame resets it after every attempt so that state from one
     * frame does not carry into the next.
     */
    public MultiFormatReader reader;
    /**
     * Read from the "ui_type" extra, defaulting to 0, and copied into every ScanCodeResultEntity
     * so subscribers can tell which screen asked for the scan.
     */
    public int uiType;
    public int frameWidth = 0;
    public int frameHeight = 0;
    public CaptureManager captureManager;
    public CaptureHandler captureHandler;

    public boolean beepEnabled = true;
    /**
     * Starts true; toggleTorch turns the light on when this is true and then clears it, so a false
     * value goes with the light being on.
     */
    public boolean torchOn = true;
    /**
     * Set by the surface callback in onResume and cleared when the surface is destroyed; it lets a
     * resume after a pause open the camera at once instead of waiting for surfaceCreated.
     */
    public boolean surfaceReady;

    /**
     * When set, every result and picture error goes here and the activity stays open; when null,
     * results go to EventBus and the activity finishes. onDestroy clears it, so each new scan
     * needs it set again.
     */
    public static ScanCallback scanCallback;

    @Override
    public int getLayoutResId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scaner_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        WindowUtils.requestNoTitle(this);
    }

    @Override
    public void initInjector(@NonNull AppComponent appComponent) {
        // The builder receives the app component and this activity as the module; inject then
        // fills the presenter used in initView.
        PresenterComponent.Builder builder = DaggerPresenterComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.getInstance().setFullScreen(getWindow(),false);
        StatusBarUtils2.setColor(this, ContextCompat.getColor(this, R.color.black));
        //初始化 界面相关
        readUiType();
        // 初始化 二维码相关
        initReader();
        requestCameraPermission();
        presenter.initView(captureScanLine);
        CameraManager.init(getApplicationContext());
        surfaceReady = false;
        captureManager = new CaptureManager(this);
    }

    public final void readUiType() {
        if (getIntent() != null) {
            uiType = getIntent().getIntExtra("ui_type", 0);
        }
    }

    public final void initReader() {
        reader = new MultiFormatReader();
        presenter.setDecodeHints();
    }

    public final void requestCameraPermission() {
        // Asks for both permissions together if either one is missing, using request code 1.
        if (lacksPermission(Manifest.permission.CAMERA) ||
                lacksPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 1);
        }
    }

    //  检测是否有权限
    public final boolean lacksPermission(String permission) {
        try {
            // A RuntimeException from the check is treated as a missing permission, which leads to
            // a permission request.
            return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
        }catch (RuntimeException e){
            return true;
        }
    }

    public void setFrameWidth(int mFrameWidth) {
        // Also written into the static CameraManager field, because the camera code reads the crop
        // size from there.
        this.frameWidth = mFrameWidth;
        CameraManager.frameWidth = frameWidth;
    }

    public void setFrameHeight(int mFrameHeight) {
        this.frameHeight = mFrameHeight;
        CameraManager.frameHeight = frameHeight;
    }


    // 初始化 照相机 和 自动聚焦
    public final void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            Point point = CameraManager.get().getScreenResolution();
            // The y and x of the screen resolution are swapped because the preview is shown in
            // portrait.
            AtomicInteger width = new AtomicInteger(point.y);
            AtomicInteger height = new AtomicInteger(point.x);
            // The crop size in camera pixels is the screen size scaled by the crop view's share of
            // the container. With a resolution point of (1920, 1080), a 600-pixel crop in a
            // 1080-pixel container gives 1080 * 600 / 1080 = 600. Multiplying before dividing
            // keeps integer precision, and a container width of 0 makes the division throw, which
            // the RuntimeException catch absorbs.
            int framWidth = width.get() * captureCropLayout.getWidth() / captureContainter.getWidth();
            int frameHeight = height.get() * captureCropLayout.getHeight() / captureContainter.getHeight();
            setFrameWidth(framWidth);
            setFrameHeight(frameHeight);
        } catch (IOException ioe) {
            // On either failure the method returns before a CaptureHandler exists, so no frame is
            // requested and no decode starts.
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Creating the handler starts the decode thread and the preview, so this must run only
        // after openDriver has succeeded.
        if (captureHandler == null) {
            captureHandler = new CaptureHandler();
        }
    }

    public void handleResult(Result result) {
        captureManager.onActivity();
        SoundPlayer.playBeep(this, beepEnabled);
        String barCode = result.getText();
        Log.v("二维码/条形码 扫描结果", barCode);
        // With no callback, the result is broadcast, the counter is incremented and the activity
        // finishes. With a callback, the state stays SUCCESS and no more frames are requested.
        if (scanCallback == null) {
            EventBus.getDefault().post(new ScanCodeResultEntity(uiType, barCode));
            recordScanResult(result);
        } else {
            scanCallback.onResult("From to Camera",result);
        }
    }

    public final void recordScanResult(Result result) {
        BarcodeFormat format = result.getBarcodeFormat();
        String resultStr = result.getText();
        // The count is stored as a string, so it is parsed, incremented and written back. A stored
        // "4" becomes "5".
        String count = PrefsUtils.getString(this, "SCAN_CODE");
        int total = IntUtils.toInt(count);
        total++;
        PrefsUtils.putString(this, "SCAN_CODE", total + "");
        finishActivity(ScanerCodeActivity.class);
    }

    public final void decodeFrame(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        // rotate the preview frame by 90 degrees to portrait
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each source row becomes a column, turning the frame clockwise. With width 4 and
                // height 2, pixel (x=0, y=0) goes to index 1, (0, 1) goes to 0, and (3, 0) goes to
                // 7. Only the first width*height bytes are copied, and the rest of rotatedData
                // stays zero.
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // After rotation the frame is height wide and width tall, so the dimensions passed to the
        // luminance source are swapped.
        int tmp = width;
        width = height;
        height = tmp;
        Result rawResult = null;
        CameraFrame source = CameraManager.get().buildLuminanceSource(rotatedData, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            // A ReaderException means no code was found in this frame. It leaves rawResult null,
            // and a decode_failed message goes back to CaptureHandler.
            rawResult = reader.decodeWithState(bitmap);
        } catch (ReaderException re) {
        } finally {
            reader.reset();
        }
        if (rawResult != null) {
            long end = System.currentTimeMillis();
            Log.d(tag, "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString());
            // The message runs on the main thread through captureHandler. The cropped luminance
            // image is attached as a bitmap under BARCODE_BITMAP.
            Message message = Message.obtain(captureHandler, R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            bundle.putParcelable(DecodeThread.BARCODE_BITMAP, source.toBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message message = Message.obtain(captureHandler, R.id.decode_failed);
            message.sendToTarget();
        }
    }

    public final void toggleTorch() {
        if (torchOn) {
            torchOn = false;
            CameraManager.get().openLight();
        } else {
            torchOn = true;
            CameraManager.get().closeLight();
        }
    }

    /**
     * CaptureHandler moves PREVIEW to SUCCESS on a decode, SUCCESS to PREVIEW on a restart or
     * failure, and any state to DONE on quit. Auto-focus repeats only in PREVIEW, and
     * restartPreviewAndDecode acts only from SUCCESS.
     */
    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    /**
     * Runs on the DecodeThread looper. A decode message carries the frame bytes in obj, the width
     * in arg1 and the height in arg2, and quit ends Looper.loop so run() returns.
     */
    public final class DecodeHandler extends Handler {

        @Override
        public void handleMessage(Message message) {
            if (message.what == R.id.decode) {
                decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
            } else if (message.what == R.id.quit) {
                Looper.myLooper().quit();
            }
        }
    }

    public final class DecodeThread extends Thread {
        static final String BARCODE_BITMAP = "barcode_bitmap";
        public Handler handler;
        /**
         * getHandler waits on this latch so callers never receive the handler before run() has
         * created it on this thread. If the wait is interrupted, it returns whatever the field
         * holds.
         */
        public final CountDownLatch handlerReady = new CountDownLatch(1);

        @Override
        public void run() {
            Looper.prepare();
            handler = new DecodeHandler();
            handlerReady.countDown();
            Looper.loop();
        }
        public Handler getHandler() {
            try {
                handlerReady.await();
            } catch (InterruptedException ie) {
            }
            return handler;
        }
    }

    public final class CaptureHandler extends Handler {
        public DecodeThread decodeThread = null;
        public State state;

        /**
         * Built on the main thread, so its messages run there. The state is set to SUCCESS first
         * because restartPreviewAndDecode only acts from SUCCESS; that call sends the first frame
         * request and auto-focus.
         */
        public CaptureHandler() {
            decodeThread = new DecodeThread();
            decodeThread.start();
            state = State.SUCCESS;
            CameraManager.get().startPreview();
            restartPreviewAndDecode();
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == R.id.auto_focus) {
                if (state == State.PREVIEW) {
                    // Refocusing is requested again only while previewing, so focus keeps cycling
                    // until a decode moves the state away from PREVIEW.
                    CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
                }
            } else if (message.what == R.id.restart_preview) {
                restartPreviewAndDecode();
            } else if (message.what == R.id.decode_succeeded) {
                state = State.SUCCESS;
                handleResult((Result) message.obj);
            } else if (message.what == R.id.decode_failed) {
                state = State.PREVIEW;
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            }
        }

        public void quitSynchronously() {
            // DONE stops the auto-focus loop. The quit message ends the decode looper, join waits
            // for the thread to exit, and the queued messages are then removed so no late result
            // reaches handleResult after teardown.
            state = State.DONE;
            decodeThread.interrupt();
            CameraManager.get().stopPreview();
            Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
            quit.sendToTarget();
            try {
                decodeThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } finally {
                removeMessages(R.id.decode_succeeded);
                removeMessages(R.id.decode_failed);
                removeMessages(R.id.decode);
                removeMessages(R.id.auto_focus);
            }
        }
        public final void restartPreviewAndDecode() {
            if (state == State.SUCCESS) {
                state = State.PREVIEW;
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
                CameraManager.get().requestAutoFocus(this, R.id.auto_focus);
            }
        }
    }

    @OnClick({R.id.top_mask, R.id.top_openpicture, R.id.top_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.top_mask) {
            // Any click on the top mask view toggles the light.
            toggleTorch();
        } else if (id == R.id.top_openpicture) {
            // 打开文件目录选取图片
            ImagePicker.pick(this);
        } else if (id == R.id.top_back) {
            // 返回
            finishActivity(ScanerCodeActivity.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK is treated as a picked image. The bitmap is decoded on
        // the main thread, and an IOException is only printed, so the user sees no message.
        if(resultCode==RESULT_OK) {
            ContentResolver resolver=getContentResolver();
            Uri originaluri=data.getData();
            try {
                Bitmap bitmap= MediaStore.Images.Media.getBitmap(resolver,originaluri);  // 得到Bitmap对象
                Result rawResult = BitmapDecoder.decode(bitmap);
                if (rawResult != null) {
                    if (scanCallback == null) {
                        EventBus.getDefault().post(new ScanCodeResultEntity(uiType, rawResult.getText()));
                        recordScanResult(rawResult);
                    } else {
                        scanCallback.onResult("From to Picture", rawResult);
                    }
                } else {
                    if (scanCallback == null) {
                        ToastUtils.show("图片识别失败.");
                    } else {
                        scanCallback.onError("From to Picture", "图片识别失败");
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroy() {
        Log.i(tag, "==scan=code=ondestroy=");
        // The static callback is cleared here so it does not outlive this screen.
        captureManager.shutdown();
        scanCallback = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (captureHandler != null) {
            // The decode thread is stopped and its messages dropped before the camera driver
            // closes, so no frame request reaches a closed camera.
            captureHandler.quitSynchronously();
            captureHandler.removeCallbacksAndMessages(null);
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // After a pause the surface still exists and surfaceCreated will not fire again, so the
        // camera is opened directly. The surfaceReady check inside the callback keeps it from
        // opening twice.
        if (surfaceReady) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    if (!surfaceReady) {
                        surfaceReady = true;
                        initCamera(holder);
                    }
                }
                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    surfaceReady = false;
                }
                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
            });
            // Push buffers are required for camera preview surfaces on older Android versions and
            // are ignored on newer ones.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    @Override
    public void closePage() {
        finishActivity(ScanerCodeActivity.class);
    }

    @Override
    public void subscribe() {
        EventBusUtil.register(this);
    }

    @Override
    public void unsubscribe() {
        EventBusUtil.unregister(this);
    }

}
