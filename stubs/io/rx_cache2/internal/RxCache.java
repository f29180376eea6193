// Replacement for RxCache (not served): builds in-memory cache providers from provider interfaces.
package io.rx_cache2.internal;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

/**
 * A provider method takes the source Observable, optionally a DynamicKey and an EvictProvider,
 * and returns Observable&lt;Reply&lt;T&gt;&gt;: the entry kept for that method and key while it
 * is younger than its @LifeCache, else the source's next value, which is then kept.
 */
public final class RxCache {

    private final boolean useExpiredData;
    /**
     * Memory only; RxCache also keeps entries on disk.
     */
    private final Map<String, Object[]> entries = new ConcurrentHashMap<>();

    private RxCache(boolean useExpiredData) {
        this.useExpiredData = useExpiredData;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Observable<Object> source = Observable.empty();
            Object key = "";
            boolean evict = false;
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof Observable) {
                    source = (Observable<Object>) arg;
                } else if (arg instanceof DynamicKey) {
                    key = ((DynamicKey) arg).getDynamicKey();
                } else if (arg instanceof EvictProvider) {
                    evict = ((EvictProvider) arg).evict();
                }
            }
            LifeCache life = method.getAnnotation(LifeCache.class);
            long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
            String entryKey = method.getName() + "$" + key;
            Observable<Object> fresh = source;
            boolean evicted = evict;
            return Observable.defer(() -> {
                // Eviction drops only this key's entry, even for a plain EvictProvider, which in
                // RxCache clears every key.
                Object[] kept = evicted ? entries.remove(entryKey) : entries.get(entryKey);
                if (!evicted && kept != null && System.currentTimeMillis() - (Long) kept[1] < lifeMillis) {
                    return Observable.just(new Reply<>(kept[0]));
                }
                return fresh.map(data -> {
                    entries.put(entryKey, new Object[]{data, System.currentTimeMillis()});
                    return new Reply<>(data);
                }).onErrorResumeNext((Throwable t) -> useExpiredData && kept != null
                        ? Observable.just(new Reply<>(kept[0])) : Observable.error(t));
            });
        });
    }

    public static final class Builder {

        private boolean useExpiredData;

        /**
         * When the source fails, a kept entry is served even if it is older than its @LifeCache.
         */
        public Builder useExpiredData(boolean useExpiredData) {
            this.useExpiredData = useExpiredData;
            return this;
        }

        public RxCache build() {
            return new RxCache(useExpiredData);
        }
    }
}
