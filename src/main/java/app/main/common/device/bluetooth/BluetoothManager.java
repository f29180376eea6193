/*
 * Manages classic Bluetooth through one process-wide instance: setScanListener reports paired
 * devices and then runs a discovery whose results arrive through a broadcast receiver, connect
 * opens an RFCOMM socket to the SPP service, and send writes byte chunks to it. Connect, send and
 * close run on one worker thread, so they happen in call order and only that thread touches the
 * socket. Results are posted back through mainHandler.
 */
package app.main.common.device.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.jalderia.common.base.BaseApplication;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.common.bluetooth.client.callback.ConnectCallback;
import app.main.common.device.bluetooth.callback.BluetoothScanListener;
import app.main.common.device.bluetooth.callback.SendDataCallback;

/**
 * Classic Bluetooth for serial devices such as printers: finds devices, holds one RFCOMM (SPP)
 * connection and writes bytes to it. Callbacks arrive on the main thread.
 */
@SuppressLint("MissingPermission")
public class BluetoothManager {

    /** The well-known Serial Port Profile service. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile BluetoothManager instance;

    /**
     * Null on a device without Bluetooth; setScanListener and connect check for that.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** One thread, so a send waits for a connect started before it. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Read afresh by the receiver on each broadcast, so a later setScanListener redirects events
     * and a null listener silences them.
     */
    private BluetoothScanListener scanListener;
    /**
     * Created and registered once, with the application context, and reused by every later scan.
     */
    private BroadcastReceiver scanReceiver;
    private volatile BluetoothSocket socket;

    public static BluetoothManager getInstance() {
        if (instance == null) {
            synchronized (BluetoothManager.class) {
                if (instance == null) {
                    instance = new BluetoothManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reports the paired devices at once, then starts a discovery whose finds and start/stop are
     * reported as they come.
     */
    public void setScanListener(BluetoothScanListener listener) {
        // Stored before the null checks, so a null listener still replaces the old one even though
        // no scan starts.
        scanListener = listener;
        if (adapter == null || listener == null) {
            return;
        }
        if (scanReceiver == null) {
            scanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    BluetoothScanListener current = scanListener;
                    if (current == null) {
                        return;
                    }
                    String action = intent.getAction();
                    if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        if (device != null) {
                            current.onDeviceFound(device);
                        }
                    } else {
                        // Only the two discovery actions reach here: started gives true, finished
                        // gives false.
                        current.onScanStateChanged(BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action));
                    }
                }
            };
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            BaseApplication.getAppContext().registerReceiver(scanReceiver, filter);
        }
        // Paired devices are reported from a copy of the bonded set before discovery begins.
        listener.onDevicesFound(new ArrayList<>(adapter.getBondedDevices()));
        // A discovery already running is cancelled so startDiscovery begins a new one.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        adapter.startDiscovery();
    }

    /**
     * Stops discovery and connects to the device, closing any earlier connection.
     */
    public void connect(BluetoothDevice device, ConnectCallback callback) {
        // An ongoing discovery slows connecting, so it is stopped first.
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        worker.execute(() -> {
            try {
                // Drops the previous connection first; socket stays null until the new connect
                // succeeds, so a failed connect leaves no connection.
                close();
                BluetoothSocket s = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // Blocks the worker until connected or until an IOException is thrown.
                s.connect();
                socket = s;
                mainHandler.post(() -> callback.onConnectSuccess(s, device));
            } catch (IOException e) {
                mainHandler.post(() -> callback.onConnectFailed(e));
            }
        });
    }

    /**
     * Writes each chunk in order to the connected device.
     */
    public void send(List<byte[]> data, SendDataCallback callback) {
        worker.execute(() -> {
            try {
                BluetoothSocket s = socket;
                // No connection, or one that dropped, is reported through onFailure as an
                // IOException.
                if (s == null || !s.isConnected()) {
                    throw new IOException("蓝牙设备未连接");
                }
                OutputStream out = s.getOutputStream();
                // Chunks are written in list order; an empty list writes nothing and still reports
                // success.
                for (byte[] chunk : data) {
                    out.write(chunk);
                }
                out.flush();
                mainHandler.post(callback::onSuccess);
            } catch (IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }
        });
    }

    /**
     * Clears the field before closing and ignores errors from close, since the socket is discarded
     * either way.
     */
    private void close() {
        BluetoothSocket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
