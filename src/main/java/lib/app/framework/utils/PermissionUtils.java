package lib.app.framework.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Runtime permission requests through RxPermissions.
 */
public class PermissionUtils {

    /**
     * The storage permission the cached user list needs.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Static helpers only, so this class has no instances.
     */
    private PermissionUtils() {
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> deniedPermissions);

        void onNeverAskAgain(List<String> deniedForeverPermissions);
    }

    /**
     * Asks for external storage unless it is granted already. A refusal is reported through
     * onDenied with the permissions still missing.
     */
    public static void request(PermissionCallback callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        // RxPermissions emits one Boolean for the whole set, which is true only when every
        // permission is granted. Errors go to the RxErrorHandler.
        rxPermissions.request(STORAGE)
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            callback.onGranted();
                            return;
                        }
                        // The list is rebuilt by checking each permission again. With the single
                        // storage entry, it holds that one permission.
                        List<String> denied = new ArrayList<>();
                        for (String permission : STORAGE) {
                            if (!rxPermissions.isGranted(permission)) {
                                denied.add(permission);
                            }
                        }
                        callback.onDenied(denied);
                    }
                });
    }
}
