// Replacement for RetrofitUrlManager (not served): sends every request to the host in the system property rtcchat.gateway when it is set.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * With {@code -Drtcchat.gateway=http://127.0.0.1:8089} every request keeps its path and query but
 * goes to that scheme, host and port, whatever host the code names. Unset, requests go where the
 * code says. The property is read on each request.
 */
public final class RetrofitUrlManager {

    public static final String GATEWAY_PROPERTY = "rtcchat.gateway";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Interceptor interceptor = chain -> chain.proceed(redirect(chain.request()));

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /**
     * Domain-Name headers and setGlobalDomain, which steer requests in RetrofitUrlManager, are
     * ignored; only the property counts.
     */
    private static Request redirect(Request request) {
        String gateway = System.getProperty(GATEWAY_PROPERTY, "").trim();
        if (gateway.isEmpty()) {
            return request;
        }
        HttpUrl target = HttpUrl.get(gateway);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
