// Replacement for MVPArms' Cache (not served): a small key-value store kept by a screen.
package com.jess.arms.integration.cache;

/**
 * This has only get and put, unlike MVPArms' Cache, which also offers size, remove, containsKey,
 * keySet and clear.
 */
public interface Cache<K, V> {

    V get(K key);

    V put(K key, V value);

    interface Factory {
        Cache build(CacheType type);
    }
}
