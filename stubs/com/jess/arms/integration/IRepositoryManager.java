// Replacement for MVPArms' IRepositoryManager (not served): hands out Retrofit services and cache providers.
package com.jess.arms.integration;

/**
 * MVPArms' IRepositoryManager also has clearAllCache and getContext; this stub has only the two
 * obtain methods.
 */
public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
