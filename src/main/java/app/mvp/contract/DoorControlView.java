/*
 * View contract through which door-control results arrive, one callback per response type. Each
 * callback takes the whole response object, so any unpacking of its fields happens in the
 * implementing view. Its showOpenDoor, showComKeys and showActiveScanCode signatures match
 * DoorKeyView's, though neither interface extends the other.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryChannelDeviceListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryOwnerActiveScanCodeResponse;

/**
 * MVP contract for Door Control module.
 */
public interface DoorControlView extends BaseView {
    void showOpenDoor(OpenDoorResponse response);
    void showComKeys(QueryComKeysListResponse response);
    void showChannelDevices(QueryChannelDeviceListByPhoneResponse response);
    void showElevatorDevices(QueryElevatorDeviceByTelephoneResponse response);
    void showActiveScanCode(QueryOwnerActiveScanCodeResponse response);
}
