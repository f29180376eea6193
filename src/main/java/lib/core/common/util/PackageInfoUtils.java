package lib.core.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version of this app.
 */
public class PackageInfoUtils {

    private PackageInfoUtils() {
    }

    /**
     * E.g. "1.2.0"; empty when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 ask for no extra package data. versionName is null when the manifest sets
            // none, so callers may get null as well as "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
