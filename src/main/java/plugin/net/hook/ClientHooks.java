package plugin.net.hook;

import okhttp3.OkHttpClient;

/**
 * Hook point for extra OkHttp interceptors, attached before the URL manager; this build adds none.
 */
public final class ClientHooks {

    private static final ClientHooks INSTANCE = new ClientHooks();

    public static ClientHooks getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same builder unchanged, so callers may keep chaining on the result.
     */
    public OkHttpClient.Builder attach(OkHttpClient.Builder builder) {
        return builder;
    }
}
