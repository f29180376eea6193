/*
 * Each service or cache provider is built once per interface class and then reused, with one map
 * for Retrofit services and one for RxCache providers.
 */
package com.jalderia.common.integration;

import com.jess.arms.integration.IRepositoryManager;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Hands out the Retrofit services and RxCache providers of the AppComponent's Retrofit and
 * cache; each is created on first use and then reused.
 */
public class RepositoryManager implements IRepositoryManager {

    private final Retrofit retrofit;
    private final RxCache rxCache;
    /**
     * Keyed by the interface class; the stored value is an instance of that class.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final Map<Class<?>, Object> cacheServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        // The cast cannot fail, since the map only holds what was created for this key.
        return service.cast(instance);
    }

    public <T> T obtainService(Class<T> service) {
        return obtainRetrofitService(service);
    }

    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object instance = cacheServices.get(cache);
        if (instance == null) {
            // rxCache.using builds the provider implementation for the given interface.
            instance = rxCache.using(cache);
            cacheServices.put(cache, instance);
        }
        return cache.cast(instance);
    }
}
