// Replacement for RxCache's EvictProvider (not served): asks a cache provider to drop its entries and load again.
package io.rx_cache2;

public class EvictProvider {

    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
