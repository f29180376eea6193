// Replacement for RxCache's Reply (not served): the data a cache provider hands back.
package io.rx_cache2;

public final class Reply<T> {

    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
