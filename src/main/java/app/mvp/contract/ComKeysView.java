/*
 * View callbacks for a key list screen: showing the list, showing the result of a key update,
 * showing all elevator devices, and comparing an old and a new version of the list.
 */
package app.mvp.contract;

import com.jalderia.common.module.mvp.model.entity.response.QueryAllElevatorDeviceResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateComKeysResponse;

import java.util.ArrayList;

import app.core.framework.mvp.BaseView;

public interface ComKeysView extends BaseView {
    /**
     * The nested DataList type of this response also fills both lists passed to showComKeysDiff.
     */
    void showComKeysList(QueryComKeysListResponse comKeysListResponse);

    void showUpdateComKeys(UpdateComKeysResponse updateComKeysResponse);

    void showAllElevatorDevices(QueryAllElevatorDeviceResponse allElevatorDeviceResponse);

    /**
     * 旧的数据   新的数据
     */
    public void  showComKeysDiff(ArrayList<QueryComKeysListResponse.DataList> oldList , ArrayList<QueryComKeysListResponse.DataList> newList);
}
