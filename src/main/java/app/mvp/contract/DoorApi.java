package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.OpenDoorRequest;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;

import e.c.a.n.c_2;
import io.reactivex.Observable;

/**
 * 门禁接口
 */
public interface DoorApi extends c_2 {

    /**
     * Sends one door-open request and emits its response to the subscriber.
     */
    Observable<OpenDoorResponse> openDoor(OpenDoorRequest request);

}
