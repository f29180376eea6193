/*
 * Callbacks for community results; showCommunity and showCommunityList take the same response
 * type, matching the two CommunityModel queries, and showMessage carries plain text.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.CommunityResponse;
import com.jalderia.rtcchat.mvp.model.entity.OpenDoorResponse;

import app.core.framework.mvp.BaseView;

public interface CommunityView extends BaseView {

    void showCommunity(CommunityResponse response);

    void showCommunityList(CommunityResponse response);

    void showOpenDoor(OpenDoorResponse response);

    void showMessage(String msg);
}
