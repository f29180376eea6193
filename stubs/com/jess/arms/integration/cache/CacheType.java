// Replacement for MVPArms' CacheType (not served): which owner a Cache is built for.
package com.jess.arms.integration.cache;

/**
 * Only ACTIVITY_CACHE exists here; MVPArms also defines other cache types, such as FRAGMENT_CACHE.
 */
public enum CacheType {
    ACTIVITY_CACHE
}
