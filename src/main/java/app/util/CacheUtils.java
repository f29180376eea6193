/*
 * Deletes and measures the app's private files and cache folders, the external cache folder and
 * any extra paths given. Work goes through one lazily created shared instance. The clear methods
 * all end in deleteRecursive, which hands each child to deleteTree for a depth-first delete.
 * getCacheSizeText adds up getFolderSize for the files and cache folders and turns the byte count
 * into text with formatSize.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存工具类
 */

public class CacheUtils {

    public volatile static CacheUtils cacheUtils;

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls cheap. The volatile
     * field makes sure another thread never sees a half-built instance.
     */
    public static CacheUtils getInstance(){

        if (cacheUtils == null) {
            synchronized (CacheUtils.class){
                if (cacheUtils == null) {
                    cacheUtils = new CacheUtils();
                }
            }
        }
        return cacheUtils;
    }


    /**
     * 清除工程files目录
     */
    public void clearFilesDir(Context context){
        File dir = context.getFilesDir();
        deleteRecursive(dir);
    }

    /**
     * 清除工程cache目录
     */
    public void clearCacheDir(Context context){
        File dir = context.getCacheDir();
        deleteRecursive(dir);
    }

    /**
     * 获取files目录与cache目录的缓存大小
     * @param context
     * @return 大小(字符串)
     */
    public String getCacheSizeText(Context context){
        long cacheSize = 0;
        File filesDir = context.getFilesDir();
        File cacheDir = context.getCacheDir();
        // Only the internal files and cache folders are counted. The external cache, which
        // clearAllCache also deletes, is left out of the total.
        cacheSize += getFolderSize(filesDir);
        cacheSize += getFolderSize(cacheDir);
        return formatSize(cacheSize);
    }


    /** 递归删除目录下的所有文件及子目录下所有文件 **/
    public final boolean deleteRecursive(File fileOrDirectory) {
        // A plain file is deleted directly. For a folder, each child is removed through deleteTree
        // and then the folder itself is deleted, so the given folder disappears too, not just its
        // contents. The method stops and returns false at the first child that cannot be deleted.
        if (fileOrDirectory == null) {
            return false;
        }
        if (!fileOrDirectory.isDirectory()) {
            return fileOrDirectory.delete();
        }
        String[] children = fileOrDirectory.list();
        for (int i = 0; i < children.length; i++) {
            if (!deleteTree(new File(fileOrDirectory, children[i]))) {
                return false;
            }
        }
        return fileOrDirectory.delete();
    }

    /** 递归计算文件大小 **/
    public long getFolderSize(File file){
        // Null or a plain file gives 0, so only folders are measured. The result is the sum of the
        // lengths of the files, plus each subfolder's own length() and, recursively, its contents.
        long size = 0;
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()){
            return 0;
        }
        File[] fileList = file.listFiles();
        for (File fileTmp : fileList) {
            if (fileTmp.isFile()) {
                size = size + fileTmp.length();
            }else if (fileTmp.isDirectory()){
                size = size + fileTmp.length();
                size = size + getFolderSize(fileTmp);
            }
        }
        return size;
    }

    /** 清除 SdCard/Android/data/com.package.name/cache/ 目录的内容 **/
    public void clearExternalCache(Context context){
        // The external cache is touched only when external storage is mounted. Otherwise this call
        // does nothing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = context.getExternalCacheDir();
            deleteRecursive(dir);
        }
    }

    /** 清除指定路径文件 **/
    public void deletePath(String path){
        File file = new File(path);
        deleteRecursive(file);
    }

    /** 清除所有缓存 **/
    public void clearAllCache(Context context, String... paths) {
        clearCacheDir(context);
        clearExternalCache(context);
        clearFilesDir(context);
        // A varargs call with no extra paths passes an empty array, so this check only matters
        // when null is passed explicitly.
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            deletePath(path);
        }
    }

    /** 格式化缓存大小 **/
    public String formatSize(double size) {
        // The value is divided by 1024 step by step until it drops below 1 at the next unit.
        // Example: 1536 gives kiloByte 1.5, which is below 1024 KB, so the result is "1.50KB".
        // Below 1024 the raw double is printed, so 500 becomes "500.0Byte".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form of the double,
            // so rounding to two places with HALF_UP works on that printed value.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /***
     * 递归删除 目录下的所有文件及子目录下所有文件
     * @param dir 将要删除的文件目录
     * @return boolean Returns "true" if all deletions were successful. If a
     *         deletion fails, the method stops attempting to delete and
     *         returns "false"
     */
    public final boolean deleteTree(File dir) {
        // Depth-first: every child of a folder is deleted before the folder itself. A file, or a
        // folder that is now empty, falls through to the final delete, whose result is returned.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteTree(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }
}
