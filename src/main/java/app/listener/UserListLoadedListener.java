/*
 * Callback receiving a list of users along with an integer request type.
 */
package app.listener;

import com.jalderia.rtcchat.entity.UserViewInfo;

import java.util.ArrayList;

public interface UserListLoadedListener {
    void onUsersLoaded(int requestType, ArrayList<UserViewInfo> list);
}
