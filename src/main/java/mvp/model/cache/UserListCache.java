/*
 * Declares an RxCache provider that caches the user lists emitted by a supplied Observable.
 */
package mvp.model.cache;

import com.jalderia.rtcchat.mvp.model.entity.User;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface UserListCache {
    /**
     * Entries live for two minutes and are stored per DynamicKey, so each page key keeps its own
     * list. An EvictProvider created with true drops the entry and refetches from users. Reply
     * wraps the list together with its source.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> loadUsers(Observable<List<User>> users, DynamicKey pageParam, EvictProvider sortParams);
}
