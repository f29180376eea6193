/*
 * View contract that receives either a room list response or an ArrayList of
 * KeyAuthorizationListEntity items, and nothing here ties one callback's order to the other's.
 */
package app.mvp.contract;

import app.core.framework.mvp.BaseView;

import com.jalderia.rtcchat.entity.KeyAuthorizationListEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;

import java.util.ArrayList;

public interface KeyAuthorizationView extends BaseView {
    void showRoomList(QueryRoomListByPhoneResponse response);
    void showKeyAuthorizations(ArrayList<KeyAuthorizationListEntity> authorizationList);
}
