package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Values and Gson-serialised objects in the app's default shared preferences.
 */
public class PreferenceUtils {

    /**
     * One Gson shared by all calls; a Gson instance can be used from several threads.
     */
    private static final Gson GSON = new Gson();

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // The application context is used, so every caller reads the same default file whatever
        // context it passes.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Stores the object as JSON; null removes the key.
     */
    public static void putObject(Context context, String key, Object value) {
        if (value == null) {
            // apply() writes to disk in the background. Reads in this process see the change at
            // once.
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    /**
     * The stored object, or null when the key is absent or its JSON does not fit the class.
     */
    public static <T> T getObject(Context context, String key, Class<T> type) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // Only malformed or mismatched JSON gives null. Other exceptions from the type reach
            // the caller.
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
