/*
 * Receives the device list that DevicesListModel.queryDevicesByOwner emits.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;

import app.core.framework.mvp.BaseView;

public interface DevicesListView extends BaseView {

    void showDevices(DevicesListByOwnerIdResponse response);
}
