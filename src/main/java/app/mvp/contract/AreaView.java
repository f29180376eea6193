/*
 * Display callbacks for the area and room-application screens; each method that takes a response
 * mirrors one AreaModel2 call, and failures come through showError instead.
 */
package app.mvp.contract;

import android.text.SpannableString;

import com.jalderia.rtcchat.mvp.model.entity.AuthCodeResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaRequest;
import com.jalderia.rtcchat.mvp.model.entity.QueryAreaResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryProvinceResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.RoomApplyResponse;

import app.core.framework.mvp.BaseView;

import java.util.ArrayList;

public interface AreaView extends BaseView {

    void showAgreement(SpannableString spannableString);

    void showAuthCode(AuthCodeResponse response);

    void showAreas(QueryAreaResponse response);

    /**
     * Takes the request along with the response, so the view can read which query produced this
     * result.
     */
    void showAreasFor(QueryAreaResponse response,QueryAreaRequest request);


    void showProvinces(QueryProvinceResponse response);

    void showBuildings(QueryBuildingListGroupWxAppResponse response);

    void showRooms(QueryRoomListWxAppResponse response);

    void showResidentials(ResidentialListGroupResponse response);

    void showRoomApply(RoomApplyResponse response);

    void showStringList(ArrayList<String> images);

    void hideLoading();

    /**
     * Reports a failure with two ints and a message; the caller sets what the ints mean, not this
     * contract.
     */
    void showError(int src, int type, String errorMsg);
}
