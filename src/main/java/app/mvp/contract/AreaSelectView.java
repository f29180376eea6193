/*
 * Display callbacks for choosing a city, area, residential, building and room, and for a search by
 * name; a presenter calls them with the entities it receives.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.QueryBuildingListGroupWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryResidentiallistByNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListWxAppResponse;
import com.jalderia.rtcchat.mvp.model.entity.ResidentialListGroupResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryAreaListByCityNameResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryCityListResponse;

import app.core.framework.mvp.BaseView;

public interface AreaSelectView extends BaseView {

    void showCities(QueryCityListResponse response);

    void showAreasByCity(QueryAreaListByCityNameResponse response);

    /**
     * The int type comes with the response, as it does for showRooms and showResidentials; the
     * caller chooses its values.
     */
    void showBuildings(int type, QueryBuildingListGroupWxAppResponse response);

    void showRooms(int type, QueryRoomListWxAppResponse response);

    void showResidentials(int type, ResidentialListGroupResponse response);

    /**
     * Takes one Rows object together with a data-source flag, a type and a page number; the
     * calling presenter fixes what each of these means.
     */
    void showSearchResult(QueryResidentiallistByNameResponse.Rows rows, boolean networkData, int type, int page);

    void showMessage(String msg);
}
