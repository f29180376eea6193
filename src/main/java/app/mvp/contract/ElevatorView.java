/*
 * View contract for elevator screens: it receives the device list with a status code, the ladder
 * call result, one device item with result and request codes, and an error message.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;

import app.core.framework.mvp.BaseView;

public interface ElevatorView extends BaseView {
    void showElevatorDevices(QueryElevatorDeviceByTelephoneResponse entity, int statusCode);
    void showLadderCall(RemoteCallLadderByTelephoneResponse entity);
    void showDeviceItem(int res, QueryElevatorDeviceByTelephoneResponse.DeviceList item, int requestCode);
    void showElevatorError(String errorMessage);
}
