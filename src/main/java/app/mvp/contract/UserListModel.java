/*
 * Model contract with a single call that emits lists of User, driven by an int last-queried id and
 * a boolean update flag.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import app.core.base.mvp.BaseModel2;

public interface UserListModel extends BaseModel2 {
    Observable<List<User>> requestUsers(int lastIdQueried, boolean update);
}
