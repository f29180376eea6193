/*
 * Handles the outcome of a Bluetooth connection attempt for the scan list screen it is built with.
 * On success it shows a short toast and opens the data-sending screen. On failure it logs the
 * throwable's message and shows the same message as a toast.
 */
package app.injection.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.Toast;

import com.jalderia.rtcchat.mvp.ui.activity.bluetooth.ScanListActivity;
import com.jalderia.rtcchat.mvp.ui.activity.bluetooth.SendDataActivity;

import app.core.common.bluetooth.client.callback.ConnectCallback;
import app.main.common.device.bluetooth.log.LogUtils;

public class ScanConnectCallback implements ConnectCallback {
        public final ScanListActivity activity;
        public ScanConnectCallback(ScanListActivity activity){
            this.activity=activity;
        }
        /**
         * 连接成功，跳转到发送数据页面
         */
        @Override
        public void onConnectSuccess(BluetoothSocket socket, BluetoothDevice device) {
            Toast.makeText(activity, "连接成功！", Toast.LENGTH_SHORT).show();
            // No finish() follows, so the scan list stays on the back stack beneath the new
            // screen.
            activity.startActivity(new Intent(activity, SendDataActivity.class));
        }

        /**
         * 连接失败
         */
        @Override
        public void onConnectFailed(Throwable throwable) {
            LogUtils.log(throwable.getMessage());
            Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
