/*
 * Runs a camera barcode and QR scanner screen that can also decode a picture picked from the
 * album. Once the preview surface exists, onResume opens the camera and creates a CaptureHandler,
 * whose state machine on the main thread feeds preview frames to a DecodeThread; there
 * DecodeHandler rotates each frame, runs the shared MultiFormatReader and posts success or failure
 * back. Decoded text goes to the static resultCallback, leaving the screen open, or is posted on
 * EventBus before the activity closes. onPause tears the handler, thread and camera driver down,
 * so each resume starts a fresh decode loop.
 */
package com.jalderia.rtcchat.mvp.ui.activity.scan;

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
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.presenter.ScanerCodePresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import app.core.chat.di.component.DaggerScanerCodeComponent;
import app.listener.ScanResultListener;
import app.mvp.contract.BaseCallbackView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import app.util.ImagePicker;
import app.util.IntUtils;
import app.util.PrefsUtils;
import app.util.SoundPlayer;
import app.core.common.util.StatusBarColorUtils;
import app.util.StatusBarUtils;
import app.util.WindowUtils;
import app.util.ToastUtils;
import app.core.common.view.qrcode.scan.camera.core.CameraFrame;
import app.core.common.view.qrcode.scan.camera.core.CameraManager;
import app.core.common.view.qrcode.scan.camera.core.helper.CaptureManager;
import app.core.common.view.qrcode.scan.decode.BitmapDecoder;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * 条形码/二维码 扫描页面，同时支持相册图片识别
 */
public class ScanerCodeActivity extends BaseActivity<ScanerCodePresenter> implements BaseCallbackView {

    /**
     * Created at the end of initData, paused when a code is decoded and released in onDestroy.
     */
    public CaptureManager inactivityTimer;

    /**
     * Static and shared across instances; when non-null it receives results from both the camera
     * and the album instead of the EventBus post and finish, and onDestroy sets it back to null.
     */
    public static ScanResultListener resultCallback;

    @BindView(R.id.capture_preview)
    public SurfaceView capturePreview;
    /**
     * A click on this view toggles the flash, see onClick.
     */
    @BindView(R.id.top_mask)
    public ImageView topMask; //上半部分
    @BindView(R.id.top_openpicture)
    public ImageView topOpenpicture; //打开相册
    @BindView(R.id.top_back)
    public ImageView topBack; //返回
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.left_mask)
    public ImageView leftMask; //左侧遮罩
    @BindView(R.id.capture_scan_line)
    public ImageView captureScanLine; // 扫描线
    /**
     * Its size relative to captureContainter sets the crop area that openCamera converts to
     * preview pixels.
     */
    @BindView(R.id.capture_crop_layout)
    public RelativeLayout captureCropLayout;
    @BindView(R.id.right_mask)
    public ImageView rightMask; //右侧 遮罩
    @BindView(R.id.ll_scaner)
    public LinearLayout llScaner;
    @BindView(R.id.bottom_mask)
    public ImageView bottomMask; // 底部遮罩
    @BindView(R.id.image_view1)
    public TextView imageView1;
    @BindView(R.id.image_view2)
    public TextView imageView2;
    @BindView(R.id.ll_scan_help)
    public LinearLayout llScanHelp;

    @BindView(R.id.capture_containter)
    public RelativeLayout captureContainter; // 容器布局
    /**
     * Null while paused or when the camera failed to open; openCamera creates it and onPause quits
     * and clears it.
     */
    public CaptureHandler captureHandler;
    /**
     * Used by every frame decode on the decode thread and reset after each attempt.
     */
    public MultiFormatReader reader;
    /**
     * True while the preview surface exists, as kept by the surface callback, so onResume can open
     * the camera at once instead of waiting.
     */
    public boolean hasSurface;
    /**
     * Crop size in preview pixels, copied into CameraManager's static fields by the setters.
     */
    public int cropWidth = 0;
    public int cropHeight = 0;
    public boolean playBeep = true;
    /**
     * Starts true, so the first tap on the top mask turns the light off.
     */
    public boolean flashOn = true;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan_codescaner;
    }

    @Override
    public void initLayout(@Nullable Bundle savedInstanceState) {
        WindowUtils.requestNoTitle(this);
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        DaggerScanerCodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        EventBusUtil.onShowLoading(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.onHideLoading(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //透明栏目
        StatusBarUtils.getInstance().setTransparent(getWindow(), false);
        StatusBarColorUtils.setColor(this, ContextCompat.getColor(this, R.color.black));

        readUiType();
        initDecoder(); // 读图解码器
        requestCameraPermission();

        mPresenter.setupScanView(captureScanLine);

        CameraManager.init(getApplicationContext()); //初始化 CameraManager

        hasSurface = false;
        // hasSurface starts false so the first onResume registers a surface callback rather than
        // opening the camera on a surface that may not exist yet.
        inactivityTimer = new CaptureManager(this);
    }


    public int uiType;

    /**
     * Keeps the default 0 when the intent has no ui_type extra; the value is carried in every
     * ScanCodeResultEntity this screen posts.
     */
    public final void readUiType() {
        if (getIntent() != null) {
            uiType = getIntent().getIntExtra("ui_type", 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);

        // Any OK result is treated as an album pick: the returned Uri is loaded as a full Bitmap
        // and decoded with BitmapDecoder, and a null Result means no code was found. An
        // IOException while loading is only logged and the screen stays open.
        if (resultCode == RESULT_OK) {

            Uri uri = i.getData();
            String mode;
            try {

                ContentResolver contentResolver = getContentResolver();
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                Result rawResult = BitmapDecoder.decode(bitmap);
                if (rawResult != null) {
                    // Without a listener the text is broadcast with uiType and the screen closes;
                    // with one, the listener gets the raw Result and the screen stays.
                    if (resultCallback == null) {
                        EventBus.getDefault().post(new ScanCodeResultEntity(uiType, rawResult.getText()));
                        finishWithResult(rawResult);
                    } else {
                        mode = "From to Picture";
                        resultCallback.onScanResult(mode, rawResult);
                    }

                } else {
                    // Failure is shown as a toast, or sent to the listener through
                    // onCodeRecognized with the failure message.
                    if (resultCallback == null) {
                        ToastUtils.show("图片识别失败.");
                    } else {
                        mode = "From to Picture";
                        resultCallback.onCodeRecognized(mode,"图片识别失败");
                    }


                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @OnClick({R.id.top_mask, R.id.top_openpicture, R.id.top_back})
    public void onClick(View v) {
        // All three ids are wired to this method in ScanerCodeActivity_ViewBinding.
        switch (v.getId()) {
            case R.id.top_mask:
                toggleFlash();
                break;
            case R.id.top_openpicture:
                ImagePicker.openAlbum(this);
                break;
            case R.id.top_back:
                killActivity(ScanerCodeActivity.class);
                break;

        }
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "==scan=code=ondestroy=");

        inactivityTimer.release();
        // Clearing the static listener makes a later scan fall back to the EventBus path.
        resultCallback = null;

        super.onDestroy();
    }

    @Override
    public void finishScan() {
        killActivity(ScanerCodeActivity.class);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The decode loop must stop and its thread be joined before the driver closes; clearing
        // the field lets openCamera build a new handler on the next resume.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler.removeCallbacksAndMessages(null);
            captureHandler = null;
        }
        CameraManager.getInstance().closeDriver();
    }

    @Override
    public void onResume() {
        super.onResume();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface survived from an earlier resume, the camera opens now; otherwise opening
        // waits for surfaceCreated, and the hasSurface check there stops a second open.
        if (hasSurface) {
            openCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                public void surfaceCreated(SurfaceHolder holder) {
                    if (!hasSurface) {
                        hasSurface = true;
                        openCamera(holder);
                    }

                }

                public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                           int height) {

                }

                // Marks the surface gone so the next onResume waits for a new one.
                public void surfaceDestroyed(SurfaceHolder holder) {
                    hasSurface = false;

                }

            });
            surfaceHolder.setType(3);
        }
    }


    public final void openCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
            Point point = CameraManager.getInstance().getCameraResolution();


            // x and y of the camera resolution are swapped, so width takes the resolution's y.
            AtomicInteger width = new AtomicInteger(point.y);
            AtomicInteger height = new AtomicInteger(point.x);
            // The crop layout's share of the container is scaled to preview pixels, multiplying
            // before dividing to keep integer precision: with resolution 1920x1080, a 480x480 crop
            // in a 720x1280 container gives 480*1080/720 = 720 wide and 480*1920/1280 = 720 high.
            int cropWidth = captureCropLayout.getWidth() * width.get() / captureContainter.getWidth();
            int cropHeight = captureCropLayout.getHeight() * height.get() / captureContainter.getHeight();
            // These locals shadow the fields; the setters write both the fields and CameraManager.
            setCropWidth(cropWidth);
            setCropHeight(cropHeight);

        } catch (IOException ioe) {
            // If the driver fails to open, or the container has zero width or height (integer
            // division throws), the method returns before a CaptureHandler exists, so no frames
            // are decoded.
            return;
        } catch (RuntimeException e) {

            return;
        }
        // Creating the handler starts the decode thread, the preview and the first frame request.
        if (captureHandler == null) {
            captureHandler = new CaptureHandler();
        }
    }

    public final void requestCameraPermission() {
        // Both permissions are requested together when either is missing; 0x00000001 is the
        // request code handed back with the result.
        if (isPermissionDenied(Manifest.permission.CAMERA)
                || isPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String[] permissions = {Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, permissions,
                    0x00000001);
        }
    }

    /**
     * A RuntimeException from the check counts as denied, which leads to a permission request.
     */
    public final boolean isPermissionDenied(String permission) {
        try {
            return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return true;
        }
    }

    public final void toggleFlash() {
        if (flashOn) {
            flashOn = false;
            CameraManager.getInstance().turnLightOff();
        } else {
            flashOn = true;
            CameraManager.getInstance().turnLightOn();
        }
    }

    /**
     * Runs on the main thread from CaptureHandler after state becomes SUCCESS; the loop stays
     * stopped until finishWithResult sends restart_preview, so with a listener set no further
     * frames are decoded.
     */
    public void handleDecodeResult(Result result) {
        inactivityTimer.pause();
        SoundPlayer.playBeep(ScanerCodeActivity.this, playBeep);
        String resultString = result.getText();
        Log.v("二维码/条形码 扫描结果", resultString);
        String mode;
        if (resultCallback == null) {
            EventBus.getDefault().post(new ScanCodeResultEntity(uiType, resultString));
            finishWithResult(result);
        } else {
            mode = "From to Camera";
            resultCallback.onScanResult(mode, result);
        }

    }


    /**
     * Sends restart_preview so the handler resumes decoding, then increments the SCAN_CODE
     * counter, kept as text in preferences and parsed by IntUtils.parseInt, and closes the screen.
     */
    public final void finishWithResult(Result result) {
        BarcodeFormat format = result.getBarcodeFormat();
        String resultString = result.getText();

        if (null != captureHandler) {
            captureHandler.sendEmptyMessage(R.id.restart_preview);
        }

        int scanCode = IntUtils.parseInt(PrefsUtils.readString(this, "SCAN_CODE"));
        scanCode++;
        PrefsUtils.saveString(this, "SCAN_CODE", scanCode + "");
        killActivity(ScanerCodeActivity.class);
    }

    /**
     * 解码的 线程
     */
    public final class DecodeThread extends Thread {
        /**
         * Lets getHandler block until run has created decodeHandler on this thread's looper.
         */
        public final CountDownLatch latch = new CountDownLatch(1);
        public Handler decodeHandler;

        /**
         * Called from the main thread; if the wait is interrupted before run counts down, the
         * returned handler may still be null.
         */
        public Handler getHandler() {
            try {
                latch.await();
            } catch (InterruptedException ignored) {

            }
            return decodeHandler;
        }

        @Override
        public void run() {
            // The Looper must exist before the Handler is built, since a Handler binds to the
            // current thread's looper.
            Looper.prepare();
            decodeHandler = new DecodeHandler();
            latch.countDown();
            Looper.loop();
        }
    }


    /**
     * Its instances are created inside DecodeThread.run, so messages run on the decode thread;
     * quit ends that thread's loop so join can return.
     */
    public final class DecodeHandler extends Handler {

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case R.id.decode:
                    decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
                    break;
                case R.id.quit:
                    Looper.myLooper().quit();
                    break;
            }
        }
    }

    /**
     * 二维码解码的核心方法
     */
    public final void decodeFrame(byte[] data, int width, int height) {
        // Runs on the decode thread; the answer goes back to captureHandler as decode_succeeded or
        // decode_failed, never as a return value.
        long start = System.currentTimeMillis();
        // Rotates the frame 90 degrees clockwise into a height-wide, width-tall image: pixel (x=k,
        // y=j) moves to row k, column height-1-j. With width 4 and height 2, source index 0 lands
        // at 0*2+2-0-1 = 1 and source index 7 (k=3, j=1) at 3*2+2-1-1 = 6.
        byte[] rotatedData = new byte[data.length];
        Result rawResult = null;
        for (int j = 0; j < height; ++j) {
            for (int k = 0; k < width; ++k)
                rotatedData[(k * height + height - j - 1)] = data[(k + j * width)];

        }
        // swap width and height
        CameraFrame cameraFrame = CameraManager.getInstance().buildLuminanceSource(rotatedData, height, width);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(cameraFrame));
        try {
            // A ReaderException means no code in this frame and leaves rawResult null; reset runs
            // either way so no reader state carries into the next frame.
            rawResult = reader.decodeWithState(bitmap);
        } catch (ReaderException re) {
            // continue
        } finally {
            reader.reset();
        }

        if (rawResult != null) {
            long end = System.currentTimeMillis();
            Log.d(TAG, "Found barcode (" + (end - start) + " ms):\n" + rawResult.toString());
            // The decoded Result rides in obj and a Bitmap of the frame under barcode_bitmap; on
            // failure CaptureHandler is asked to fetch the next frame.
            Message message = Message.obtain(captureHandler, R.id.decode_succeeded, rawResult);
            Bundle bundle = new Bundle();
            bundle.putParcelable("barcode_bitmap",
                    cameraFrame.toBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            //未识别到条码，通知重新取帧
            Message message = Message.obtain(captureHandler, R.id.decode_failed);
            message.sendToTarget();
        }
    }

    /**
     * Must run before the first CaptureHandler, since decodeFrame calls reader directly; the
     * presenter then sets up decode hints.
     */
    public final void initDecoder() {
        reader = new MultiFormatReader();
        mPresenter.setupDecodeHints();

    }


    /**
     * PREVIEW means a frame request is pending, SUCCESS means a code was decoded or the loop is
     * ready to start, DONE means the handler is quitting.
     */
    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    /**
     * Lives on the main thread and drives the loop: restartPreviewAndDecode requests a frame and
     * autofocus, decode_failed requests another, decode_succeeded stops and reports.
     */
    public final class CaptureHandler extends Handler {


        public State state;
        public DecodeThread decodeThread = null;

        public CaptureHandler() {
            decodeThread = new DecodeThread();
            decodeThread.start();
            // State starts as SUCCESS because restartPreviewAndDecode only acts in that state; it
            // then moves to PREVIEW and issues the first frame request.
            state = State.SUCCESS;
            CameraManager.getInstance().startPreview();
            restartPreviewAndDecode();
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {

                case R.id.auto_focus:
                    // When one auto focus pass finishes, start another.
                    if (state == State.PREVIEW) {
                        // Only while a frame is pending; after a success or quit the focus loop
                        // stops.
                        CameraManager.getInstance().requestAutoFocus(this, R.id.auto_focus);
                    }
                    break;
                case R.id.restart_preview:
                    restartPreviewAndDecode();
                    break;
                case R.id.decode_succeeded:
                    state = State.SUCCESS;
                    handleDecodeResult((Result) message.obj);
                    break;
                case R.id.decode_failed:

                    state = State.PREVIEW;
                    // getHandler can block until the decode thread has built its handler.
                    CameraManager.getInstance().requestPreviewFrame(decodeThread.getHandler(),
                            R.id.decode);
                    break;
            }
        }

        public void quitSynchronously() {
            // DONE makes the autofocus and restart checks do nothing from here on.
            state = State.DONE;

            decodeThread.interrupt();
            // Preview stops so no new frames arrive, quit ends the decode looper, then join waits
            // for the thread; the finally step drops queued messages so none fire after teardown.
            CameraManager.getInstance().stopPreview();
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
            // Ignored unless the last cycle ended in SUCCESS, so a repeated restart_preview cannot
            // issue a second frame request while one is pending.
            if (state == State.SUCCESS) {
                state = State.PREVIEW;
                CameraManager.getInstance().requestPreviewFrame(decodeThread.getHandler(),
                        R.id.decode);
                CameraManager.getInstance().requestAutoFocus(this, R.id.auto_focus);

            }
        }
    }


    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
        // Also copied to the static CameraManager.cropWidth, shared by every user of that class.
        CameraManager.cropWidth = cropWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
        // Also copied to the static CameraManager.cropHeight, shared by every user of that class.
        CameraManager.cropHeight = cropHeight;
    }


}
