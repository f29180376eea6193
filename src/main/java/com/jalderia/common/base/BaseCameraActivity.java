/*
 * Base activity whose onCreate registers the application's fragment lifecycles, hands the
 * AppComponent to five injection hooks, runs the event-bus hooks and initStatusBar when
 * useEventBus is true, and then the two pre-layout hooks; onDestroy runs the matching unregister
 * hooks and closes the camera. initData and initViews fan out to their hook names in a fixed
 * order, and the back hooks form one chain that ends in an empty method. The camera part keeps one
 * CameraDevice and one capture session in fields, opened asynchronously through openCamera and
 * startPreview and released by closeCamera.
 */
package com.jalderia.common.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.IView;

import java.util.Collections;

import app.core.arch.widget.LoadingDialog;

/**
 * Base of BaseActivity: hands the AppComponent to the screen, registers it on the EventBus, runs
 * its set-up and back hooks, and can show the front camera's preview. The screens were written
 * against several names for each hook and for each helper of BaseActivity, so every hook name is
 * called here and every helper name leads to the one helper; a screen overrides the hook name it
 * uses.
 */
public abstract class BaseCameraActivity extends AppCompatActivity implements IView {

    /**
     * getClass() gives the concrete subclass even in this base-class initialiser, so the tag is
     * the screen's own simple name; logTag holds the same string.
     */
    public final String TAG = getClass().getSimpleName();
    public final String logTag = TAG;

    /**
     * Set in onOpened and cleared by closeCamera; startPreview does nothing while it is null.
     */
    private CameraDevice cameraDevice;
    /**
     * Set only once a capture session is configured, so closeCamera may find it null while the
     * device is already open.
     */
    private CameraCaptureSession previewSession;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the manifest's application class is
        // BaseApplication or a subclass of it.
        BaseApplication application = (BaseApplication) getApplication();
        // Passing true registers each callback recursively, so child fragments nested in this
        // screen's fragments are watched as well.
        if (useFragment()) {
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : application.getFragmentLifecycles()) {
                getSupportFragmentManager().registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
        AppComponent appComponent = application.getAppComponent();
        // All five hooks get the same component in this order; a screen overrides the name it uses
        // and the rest stay empty.
        setupActivityComponent(appComponent);
        injectComponent(appComponent);
        setupComponent(appComponent);
        injectDependencies(appComponent);
        initInjector(appComponent);
        // onDestroy checks useEventBus again, so a screen whose result differs between create and
        // destroy leaves these hooks unpaired.
        if (useEventBus()) {
            registerEventBus();
            registerEvents();
            registerBus();
            subscribe();
            initStatusBar();
        }
        // Before BaseActivity sets the layout, e.g. to drop the title bar.
        preInit(savedInstanceState);
        // Runs after preInit, once the component and event hooks are done.
        initLayout(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Mirrors onCreate: the four unregister hooks and restoreStatusBar run only when
        // useEventBus is true.
        if (useEventBus()) {
            unregisterEventBus();
            unregisterEvents();
            unregisterBus();
            unsubscribe();
            restoreStatusBar();
        }
        // Released before super.onDestroy, so a preview started by openCamera does not outlive the
        // activity.
        closeCamera();
        super.onDestroy();
    }

    /**
     * Whether the register and unregister hooks run.
     */
    public boolean useEventBus() {
        return true;
    }

    /**
     * Whether the ConfigModules' fragment lifecycles watch this screen's fragments.
     */
    public boolean useFragment() {
        return true;
    }

    @NonNull
    public abstract Cache<String, Object> provideCache();

    // Hooks handed the AppComponent, to inject the screen's presenter.

    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public void injectComponent(@NonNull AppComponent appComponent) {
    }

    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    public void injectDependencies(@NonNull AppComponent appComponent) {
    }

    public void initInjector(@NonNull AppComponent appComponent) {
    }

    // Event bus hooks, while useEventBus() is true.

    public void registerEventBus() {
    }

    public void registerEvents() {
    }

    public void registerBus() {
    }

    public void subscribe() {
    }

    public void initStatusBar() {
    }

    public void unregisterEventBus() {
    }

    public void unregisterEvents() {
    }

    public void unregisterBus() {
    }

    public void unsubscribe() {
    }

    public void restoreStatusBar() {
    }

    // Hooks run before the layout is set.

    public void preInit(@Nullable Bundle savedInstanceState) {
    }

    public void initLayout(@Nullable Bundle savedInstanceState) {
    }

    /**
     * The layout BaseActivity sets; 0 sets none.
     */
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        // Delegates to getLayoutResId, so overriding either name works; with neither overridden
        // the result is 0.
        return getLayoutResId(savedInstanceState);
    }

    public int getLayoutResId(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    /**
     * Runs once the layout is set and bound, before initViews.
     */
    public void initData(@Nullable Bundle savedInstanceState) {
        initPresenterData(savedInstanceState);
        initActivity(savedInstanceState);
        setupData(savedInstanceState);
    }

    public void initPresenterData(@Nullable Bundle savedInstanceState) {
    }

    public void initActivity(@Nullable Bundle savedInstanceState) {
    }

    public void setupData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Runs after initData: the view hooks, then the listener hooks.
     */
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Four view hooks, then three listener hooks, then three event hooks, the last of them
        // without the Bundle.
        initView(savedInstanceState);
        setupView(savedInstanceState);
        setupViews(savedInstanceState);
        initWidgets(savedInstanceState);
        initListener(savedInstanceState);
        initListeners(savedInstanceState);
        setListeners(savedInstanceState);
        initEvent(savedInstanceState);
        initEvents(savedInstanceState);
        initEvents();
    }

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void setupView(@Nullable Bundle savedInstanceState) {
    }

    public void setupViews(@Nullable Bundle savedInstanceState) {
    }

    public void initWidgets(@Nullable Bundle savedInstanceState) {
    }

    public void initListener(@Nullable Bundle savedInstanceState) {
    }

    public void initListeners(@Nullable Bundle savedInstanceState) {
    }

    public void setListeners(@Nullable Bundle savedInstanceState) {
    }

    public void initEvent(@Nullable Bundle savedInstanceState) {
    }

    public void initEvents(@Nullable Bundle savedInstanceState) {
    }

    public void initEvents() {
    }

    /**
     * The back key. Each back hook by default calls the next one, so only the first one a screen
     * overrides runs, even when it calls another as a helper; with none overridden back does
     * nothing.
     */
    public void handleBackPressed() {
        // For example, if a screen overrides only closePage, back goes handleBackPressed, goBack,
        // then the override; onBack and the hooks after it run only if that override calls them.
        goBack();
    }

    public void goBack() {
        closePage();
    }

    public void closePage() {
        onBack();
    }

    public void onBack() {
        onBackClick();
    }

    public void onBackClick() {
        onBackClicked();
    }

    public void onBackClicked() {
        handleBack();
    }

    public void handleBack() {
        onBackAction();
    }

    public void onBackAction() {
        killMyself();
    }

    public void killMyself() {
        restartSelf();
    }

    public void restartSelf() {
        reopenSelf();
    }

    public void reopenSelf() {
        reload();
    }

    public void reload() {
        returnToPrevious();
    }

    public void returnToPrevious() {
        exitPage();
    }

    public void exitPage() {
        onAppRestart();
    }

    public void onAppRestart() {
        finishScan();
    }

    public void finishScan() {
        close();
    }

    public void close() {
        goBackToHome();
    }

    public void goBackToHome() {
        hangUp();
    }

    public void hangUp() {
        onExitRequested();
    }

    public void onExitRequested() {
        attachPresenter();
    }

    public void attachPresenter() {
        setupPresenter();
    }

    /**
     * End of the back chain; it is empty, so a call that reaches it does nothing.
     */
    public void setupPresenter() {
    }

    // Helpers of BaseActivity under the other names the screens call them by.

    /**
     * Finishes every open screen of the class.
     */
    public void killActivity(Class<?> activityClass) {
        AppManager.getInstance().killActivity(activityClass);
    }

    public void closeActivity(Class<?> activityClass) {
        killActivity(activityClass);
    }

    public void goTo(Class<?> activityClass) {
        killActivity(activityClass);
    }

    public void launchActivity(Class<?> activityClass) {
        // The intent targets the given class with this activity as its context, and AppManager
        // starts it.
        launchIntent(new Intent(this, activityClass));
    }

    public void launchIntent(Intent intent) {
        AppManager.getInstance().startActivity(intent);
    }

    public void setTitleText(TextView view, String text) {
        // A null view is ignored, so a screen may call this before binding its title view, or
        // without one.
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Shows (true) or closes (false) this screen's loading dialog. It does not go through
     * showLoading(boolean, String), which some screens override to call these.
     */
    public void showLoadingDialog(boolean show, String message) {
        // True opens the dialog with the message; false dismisses it and the message is not used.
        if (show) {
            LoadingDialog.show(this, message);
        } else {
            LoadingDialog.dismiss(this);
        }
    }

    public void displayMessage(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showTip(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void handleResult(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showMessageToast(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void updateState(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showToast(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showStatusMessage(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void handleRequestResult(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showStatus(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void applyState(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void onRequestResult(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showProgressDialog(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void setLoadingVisible(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showLoadingMessage(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void toggleLoading(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    public void showProgress(boolean show, String message) {
        showLoadingDialog(show, message);
    }

    /**
     * Shows the front camera's preview (width x height) on the view, e.g. while a call rings. Does
     * nothing without the camera permission or a front camera.
     */
    @RequiresApi(21)
    public void openCamera(int width, int height, TextureView view) {
        // Without the runtime camera permission this returns silently; it does not ask for the
        // permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            // Only the first front-facing id in the list is opened before returning; back cameras
            // and ids with no LENS_FACING are skipped.
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    // Opening is asynchronous: the preview starts in onOpened, and a disconnect or
                    // error releases both fields through closeCamera. A null handler sends the
                    // callbacks to the calling thread's looper.
                    manager.openCamera(id, new CameraDevice.StateCallback() {
                        @Override
                        public void onOpened(@NonNull CameraDevice camera) {
                            cameraDevice = camera;
                            startPreview(width, height, view);
                        }

                        @Override
                        public void onDisconnected(@NonNull CameraDevice camera) {
                            closeCamera();
                        }

                        @Override
                        public void onError(@NonNull CameraDevice camera, int error) {
                            closeCamera();
                        }
                    }, null);
                    return;
                }
            }
        } catch (CameraAccessException | SecurityException e) {
            // A SecurityException can still come from openCamera if the permission is revoked
            // after the check; either way no preview starts.
            Log.w(TAG, "camera preview not opened", e);
        }
    }

    @RequiresApi(21)
    private void startPreview(int width, int height, TextureView view) {
        // The TextureView's surface texture is null until the view is available; then nothing
        // starts, and the opened device stays in cameraDevice until closeCamera.
        SurfaceTexture texture = view.getSurfaceTexture();
        if (cameraDevice == null || texture == null) {
            return;
        }
        // Sized before the Surface wraps the texture, so preview frames come at the requested
        // size, for example 1280 x 720.
        texture.setDefaultBufferSize(width, height);
        Surface surface = new Surface(texture);
        try {
            CaptureRequest.Builder request = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // The same surface is the request's target and the session's only output, which the
            // camera requires of a request sent to that session.
            request.addTarget(surface);
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    previewSession = session;
                    try {
                        // The repeating request keeps frames flowing until the session closes; if
                        // it fails, previewSession stays set, so closeCamera still closes it.
                        session.setRepeatingRequest(request.build(), null, null);
                    } catch (CameraAccessException | IllegalStateException e) {
                        Log.w(TAG, "camera preview not started", e);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    // previewSession stays null here, while cameraDevice remains open until
                    // closeCamera.
                    Log.w(TAG, "camera preview not configured");
                }
            }, null);
        } catch (CameraAccessException e) {
            Log.w(TAG, "camera preview not started", e);
        }
    }

    /**
     * Stops the preview openCamera started; safe to call when none runs.
     */
    public void closeCamera() {
        // The session closes before the device, and each field is nulled, so a second call finds
        // nothing to close.
        if (previewSession != null) {
            previewSession.close();
            previewSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
