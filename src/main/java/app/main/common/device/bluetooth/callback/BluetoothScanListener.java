package app.main.common.device.bluetooth.callback;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/**
 * Told what a Bluetooth scan finds.
 */
public interface BluetoothScanListener {

    /**
     * The devices already paired, reported once when the scan starts.
     */
    void onDevicesFound(List<BluetoothDevice> deviceList);

    /**
     * Called for each device that discovery finds.
     */
    void onDeviceFound(BluetoothDevice device);

    /**
     * true when discovery starts, false when it finishes.
     */
    void onScanStateChanged(boolean isScanning);
}
