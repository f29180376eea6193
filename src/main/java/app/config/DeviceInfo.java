/*
 * Holds the device serial from Build.SERIAL, read once when the class loads.
 */
package app.config;

import android.os.Build;

public class DeviceInfo {
    public static final String serialNumber = android.os.Build.SERIAL;
}
