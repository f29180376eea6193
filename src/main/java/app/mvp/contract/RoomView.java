/*
 * View contract for rooms: it receives the room list, the power check and residential config
 * responses, and a list of MineListEntity rows to show.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.entity.MineListEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;

import java.util.ArrayList;

import app.core.framework.mvp.BaseView;

public interface RoomView extends BaseView {
    void showRoomList(QueryRoomListByPhoneResponse entity);
    void showPowerCheck(CheckHeYuanPowerByTelResponse entity);
    void showResidentialConfig(QueryResidentialConfigByIdResponse entity);
    void showMineList(ArrayList<MineListEntity> list);
}
