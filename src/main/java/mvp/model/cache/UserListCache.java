package mvp.model.cache;

import com.jalderia.rtcchat.mvp.model.entity.User;

import g.a.b_2;
import g.a.g_2;
import g.a.i_2;
import g.a.m_2;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface UserListCache {
    /**
     * The annotation gives a duration of two minutes; the paging and sort arguments are passed
     * alongside the source stream.
     */
    @i_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<m_2<List<User>>> loadUsers(Observable<List<User>> users, b_2 pageParam, g_2 sortParams);
}
