/*
 * Reads and writes values in the shared preferences file "config", opened in multi-process mode.
 * Every accessor lazily opens that file into one static field, using the context of whichever call
 * comes first. Objects are stored with Java serialization, then Base64 text, under a string key,
 * and read back the same way. The put/get and store/load methods only forward to the save/read
 * methods. The path helpers pick a cache folder, falling back from external storage to a fixed
 * sdcard path and then to internal cache.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PrefsUtils {

    /**
     * Shared by every method here. Once set, it keeps the handle opened from the first caller's
     * context.
     */
    public static SharedPreferences prefs;

    // 保存配置中的int值
    public static void saveInt(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config",
                    Context.MODE_MULTI_PROCESS);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new value.
        prefs.edit().putInt(key, value).apply();
    }

    // 保存配置中的String值
    public static void saveString(Context context, String key, String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config",
                    Context.MODE_MULTI_PROCESS);
        }
        prefs.edit().putString(key, value).apply();
    }

    // 读取配置中的int值
    public static int readInt(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config",
                    Context.MODE_MULTI_PROCESS);
        }
        // A missing key reads as -1, so a stored -1 cannot be told apart from no value.
        int value = prefs.getInt(key, -1);
        return value;
    }

    // 读取配置中的String值
    public static String readString(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("config",
                    Context.MODE_MULTI_PROCESS);
        }
        // A missing key reads as null.
        String value = prefs.getString(key, null);
        return value;
    }

    // 保存序列化object对象
    public static <T> boolean saveObject(Context context, String key, T value) {
        // The value must be Serializable. Any failure while writing, including a non-serializable
        // field, is logged and returns false, and nothing is stored.
        Log.v("==saveDeviceData==", "===" + value);
        if (prefs == null) {
            prefs = context.getSharedPreferences("config",
                    Context.MODE_MULTI_PROCESS);
        }

        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // 将对象转换为字符串形式保存
            String productBase64 = new String(Base64.encode(
                    baos.toByteArray(), Base64.DEFAULT));
            // 保存序列化数据
            prefs.edit().putString(key, productBase64).apply();
            Log.v("==saveDeviceData==", "=save==" + value);
            // True means the edit was queued with apply, not that it has reached disk.
            return true;
        } catch (Exception e) {
            Log.v("==saveDeviceData==", "==ex=" + e.toString());
            e.printStackTrace();
        }
        return false;
    }

    // 读取序列化object对象
    public static <T> T readObject2(Context context, String key) {
        // Reverses saveObject: Base64 string, then bytes, then Java deserialization. A missing
        // key, or a failure while deserializing, gives null.
        Log.v("==getDeviceData==", "===" + key);
        if (prefs == null) {
            prefs = context.getSharedPreferences("config",
                    Context.MODE_MULTI_PROCESS);
        }

        //获取sp配置信息
        String productBase64 = prefs.getString(key, null);
        if (productBase64 == null) {
            return null;
        }
        //读取字节
        byte[] base64 = Base64.decode(productBase64.getBytes(), Base64.DEFAULT);
        //封装到字节流
        ByteArrayInputStream bis = new ByteArrayInputStream(base64);
        try {
            //再次封装
            ObjectInputStream bis2 = new ObjectInputStream(bis);
            //读取对象
            T value = (T) bis2.readObject();
            Log.v("==getDeviceData==", "===" + value);
            return value;
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("==getDeviceData==", "=Exception==" + e.toString());
        }
        return null;
    }

    // 获得Sdcard路径
    public static String getSdcardPath(Context context) {
        // The path is fixed, not asked of the system, and ends with the package name.
        return "/mnt/sdcard/" + context.getPackageName();
    }

    // 获得缓存文件路径
    public static File getCacheDirectory(Context context) {
        // Order of choice: the external cache folder when storage is mounted. If that folder is
        // null, the fixed sdcard path is used, created if needed. When storage is not mounted, the
        // internal cache is used.
        File appCacheDir = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            appCacheDir = context.getExternalCacheDir();
            if (appCacheDir == null) {
                appCacheDir = new File(getSdcardPath(context));
                ensureDirectory(appCacheDir);
            }
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    // 确保所取文件目录存在
    public static File ensureDirectory(File file) {
        if (!file.exists()) {
            // mkdirs also creates any missing parent folders.
            file.mkdirs();
        }
        return file;
    }

    /**
     * storeString and loadString behave exactly like saveString and readString.
     */
    public static void storeString(Context context, String key, String value) {
        saveString(context, key, value);
    }

    public static String loadString(Context context, String key) {
        String value = readString(context, key);
        return value;
    }

    /**
     * The names UserPrefs and the scan screen use for saveString, readString, saveInt, readInt and
     * saveObject.
     */
    public static void putString(Context context, String key, String value) {
        saveString(context, key, value);
    }

    public static String getString(Context context, String key) {
        return readString(context, key);
    }

    public static void putInt(Context context, String key, int value) {
        saveInt(context, key, value);
    }

    public static int getInt(Context context, String key) {
        return readInt(context, key);
    }

    /**
     * Same result as saveObject: true only when the serialized value was queued for saving.
     */
    public static <T> boolean putObject(Context context, String key, T value) {
        return saveObject(context, key, value);
    }
}
