/*
 * Model contract with a single door-opening call that sends an OpenDoorRequest and yields an
 * Observable of OpenDoorResponse.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

/**
 * 门禁接口
 */
public interface DoorApi extends IModel {

    Observable<OpenDoorResponse> openDoor(OpenDoorRequest request);

}
