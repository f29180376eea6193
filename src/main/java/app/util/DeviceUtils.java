package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Facts about the device the app runs on.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Large or extra-large screen layout.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Size constants rise with screen size, so extra-large also counts.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True when the device has a telephone radio.
     */
    public static boolean isPhone(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager counts as no phone.
        return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The ANDROID_ID of this device and signing key.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Not a hardware id; it can change after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Wired or Bluetooth headset in use.
     */
    @SuppressWarnings("deprecation")
    public static boolean isHeadsetOn(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Any one of the three audio routes counts; a missing AudioManager means no headset.
        return am != null && (am.isWiredHeadsetOn() || am.isBluetoothA2dpOn() || am.isBluetoothScoOn());
    }
}
