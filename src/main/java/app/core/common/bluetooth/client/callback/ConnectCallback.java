package app.core.common.bluetooth.client.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

/**
 * Told, on the main thread, how a Bluetooth connection attempt ended.
 */
public interface ConnectCallback {

    /**
     * The socket is connected when passed here.
     */
    void onConnectSuccess(BluetoothSocket socket, BluetoothDevice device);

    void onConnectFailed(Throwable throwable);
}
