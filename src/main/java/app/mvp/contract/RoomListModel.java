/*
 * Model contract exposing only the room list lookup that several other models also declare with
 * this exact signature.
 */
package app.mvp.contract;

import app.core.base.mvp.BaseModel2;

import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;

import io.reactivex.Observable;

public interface RoomListModel extends BaseModel2 {
    Observable<QueryRoomListByPhoneResponse> queryRoomListByKeys(QueryComKeysListResquest request);
}
