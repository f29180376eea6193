/*
 * Derives the update-file folder from the external storage root when the class loads; updateDir
 * ends in a slash, so a file name can be appended directly.
 */
package app.config;

import android.os.Environment;

/**
 * 更新文件配置
 */

public class UpdateConfig {
    /**
     * 存储也root目录
     */
    public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "";
    /**
     * 更新目录
     */
    public static final String updateDir = storageRoot + "/bsg_smart_city_update_apk/";

    static {
        String s = storageRoot + "";
    }
}
