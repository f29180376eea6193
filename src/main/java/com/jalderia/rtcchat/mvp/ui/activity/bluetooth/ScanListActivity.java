/*
 * Lists the Bluetooth devices reported by the shared BluetoothManager and connects to the one the
 * user taps. onCreate binds the views and stores the context, then initRecyclerView creates the
 * adapter, and only then does observeScanResults register the scan listener. Because of that
 * order, the listener's callbacks find the adapter already built. Scan results flow from the
 * manager into the adapter, and taps flow back from the adapter into the manager's connect call.
 */
package com.jalderia.rtcchat.mvp.ui.activity.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalderia.rtcchat.R;

import app.main.common.device.bluetooth.BluetoothManager;
import app.main.common.device.bluetooth.callback.BluetoothScanListener;
import app.injection.bluetooth.ScanConnectCallback;
import app.ui.adapter.BluetoothDeviceAdapter;

import java.util.List;

public class ScanListActivity extends AppCompatActivity {
    @BindView(R.id.rv)
    public RecyclerView mRv;
    public BluetoothDeviceAdapter adapter;
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_list);
        ButterKnife.bind(this);
        // context must be set before initRecyclerView, which passes it to the layout manager and
        // the divider; moving this assignment later would hand them null.
        context = this;

        initRecyclerView();

        observeScanResults();
    }

    /**
     * 监听蓝牙扫描结果
     */
    public final void observeScanResults() {
        // This registers the screen's listener on the shared manager instance. A full device list
        // goes to setNewData, and a single found device goes to addData.
        BluetoothManager.getInstance().setScanListener(new BluetoothScanListener() {
            @Override
            public void onDevicesFound(List<BluetoothDevice> deviceList) {
                adapter.setNewData(deviceList);
            }

            @Override
            public void onDeviceFound(BluetoothDevice device) {
                adapter.addData(device);
            }

            @Override
            public void onScanStateChanged(boolean isScanning) {

            }
        });
    }

    public final void initRecyclerView() {
        mRv.setLayoutManager(new LinearLayoutManager(context));
        mRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter is created with null as its initial data, so rows appear only when the scan
        // listener calls setNewData or addData.
        adapter = new BluetoothDeviceAdapter(null);
        mRv.setAdapter(adapter);

        // position is the tapped row, so getItem returns the device shown there; the
        // ScanConnectCallback for the connect call is built with this activity as its argument.
        adapter.setOnItemClickListener((itemAdapter, v, position) -> {
            BluetoothDevice bluetoothDevice = adapter.getItem(position);
            // 连接选中的蓝牙设备
            BluetoothManager.getInstance().connect(bluetoothDevice, new ScanConnectCallback(this));
        });
    }
}
