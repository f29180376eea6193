/*
 * Shows the owner's room list and the result of a password change.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.UpdateOwnerPassWordResponse;

import app.core.framework.mvp.BaseView;

/**
 * 描述:更换密码View
 */
public interface OwnerPasswordView extends BaseView {
    void showRoomList(QueryRoomListByPhoneResponse response);

    /**
     * The int position comes back with the response, so the view can tie the result to one entry
     * from showRoomList.
     */
    void showPasswordUpdate(UpdateOwnerPassWordResponse response,int position);
}
