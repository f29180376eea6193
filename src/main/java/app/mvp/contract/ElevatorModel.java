/*
 * Model contract for elevator devices: it queries devices and sends a remote ladder call, each
 * answered through an RxJava Observable of its response.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.request.QueryElevatorDeviceByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.RemoteCallLadderByTelephoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryElevatorDeviceByTelephoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.RemoteCallLadderByTelephoneResponse;

import app.core.base.mvp.BaseModel2;
import io.reactivex.Observable;

public interface ElevatorModel extends BaseModel2 {
    /**
     * Matches DoorModel.queryElevatorDevices exactly, so a shared implementation can serve both
     * contracts.
     */
    Observable<QueryElevatorDeviceByTelephoneResponse> queryElevatorDevices(QueryElevatorDeviceByTelephoneRequest request);
    Observable<RemoteCallLadderByTelephoneResponse> remoteCallLadder(RemoteCallLadderByTelephoneRequest request);
}
