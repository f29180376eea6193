/*
 * Declares one call that fetches devices by owner; FaceDeviceModel declares the same signature, so
 * one implementation can serve both.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResquest;

import app.core.base.mvp.BaseModel2;

import io.reactivex.Observable;

public interface DevicesListModel extends BaseModel2 {

    Observable<DevicesListByOwnerIdResponse> queryDevicesByOwner(DevicesListByOwnerIdResquest request);
}
