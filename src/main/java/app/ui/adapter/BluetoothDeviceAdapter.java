/*
 * Binds a list of Bluetooth devices into rows of the item_list_bluetooth_device layout, writing
 * each device's name into the title view and its hardware address into the address view.
 */
package app.ui.adapter;

import android.bluetooth.BluetoothDevice;
import android.support.annotation.Nullable;

import com.jalderia.rtcchat.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BluetoothDeviceAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
    public BluetoothDeviceAdapter(@Nullable List<BluetoothDevice> data) {
        super(R.layout.item_list_bluetooth_device, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BluetoothDevice item) {
        helper.setText(R.id.title, item.getName());
        helper.setText(R.id.address, item.getAddress());
    }
}
