/*
 * Receives the open-door result, or an error message through showDoorError.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;

import app.core.framework.mvp.BaseView;

public interface DoorOpenView extends BaseView {

    void showOpenDoor(OpenDoorResponse response);

    void showDoorError(String errorMsg);
}
