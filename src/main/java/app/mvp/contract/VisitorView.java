/*
 * View contract that takes the four VisitorModel responses plus finer-grained updates. Several of
 * these updates carry an int position alongside text, while showVisitorTypeItem pairs a label and
 * an int named iconRes with one visitor type entry.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.mvp.model.entity.DevicesListByOwnerIdResponse;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.InsertVisitorResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryVisitorTypeListToAppResponse;

public interface VisitorView extends BaseView {
    void showDevicesByOwner(DevicesListByOwnerIdResponse response);
    void showRoomList(QueryRoomListByPhoneResponse response);
    void showInsertVisitor(InsertVisitorResponse response);
    void showVisitorTypes(QueryVisitorTypeListToAppResponse response);
    void showVisitorTypeItem(String label, int iconRes, QueryVisitorTypeListToAppResponse.DataList data);
    void showStatusMessage(String message, int position);
    void showVisitorInfo(String company, String phone, int position);
    void setVisitorCount(int position);
    /**
     * Takes an int named type rather than a position, unlike the neighbouring per-row callbacks.
     */
    void setVisitorStatus(String status, int type);
}
