package app.main.common.device.bluetooth.callback;

/**
 * Told, on the main thread, whether data reached the connected Bluetooth device.
 */
public interface SendDataCallback {

    void onSuccess();

    /**
     * Receives the IOException, including the one raised when no device is connected.
     */
    void onFailure(Throwable t);
}
