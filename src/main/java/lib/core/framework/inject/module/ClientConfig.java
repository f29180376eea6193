/*
 * Three static factories turn one AppConfigBuilder into the app's networking objects. retrofit
 * does not build its own client, so the caller passes in the result of okHttpClient together with
 * a Gson. Any null field or hook is skipped, so a bare config still yields working objects. Only
 * the RxCache hook can replace the built object outright.
 */
package lib.core.framework.inject.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import io.rx_cache2.internal.RxCache;
import lib.core.framework.http.log.HttpLogInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the OkHttp client, the Retrofit and the RxCache from an AppConfigBuilder; each
 * Configuration hook runs last, on the builder.
 */
public final class ClientConfig {

    public interface OkHttpConfiguration {
        void configOkHttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * Returns the cache to use, or null for the builder's.
     */
    public interface RxCacheConfiguration {
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    /**
     * Header, auth and response interceptors in that order; the log interceptor sees the request
     * as it goes on the wire.
     */
    public static OkHttpClient okHttpClient(Context context, AppConfigBuilder config) {
        // Application interceptors run in the order they are added. The auth interceptor therefore
        // already sees the common headers, and the response interceptor, nearest the network, sees
        // each response first.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config.headerInterceptor != null) {
            builder.addInterceptor(config.headerInterceptor);
        }
        if (config.authInterceptor != null) {
            builder.addInterceptor(config.authInterceptor);
        }
        if (config.responseInterceptor != null) {
            builder.addInterceptor(config.responseInterceptor);
        }
        // This is added in every case. As a network interceptor it logs the request as actually
        // sent, including redirects and retries.
        builder.addNetworkInterceptor(new HttpLogInterceptor(config.logLevel));
        if (config.okhttpConfiguration != null) {
            config.okhttpConfiguration.configOkHttp(context, builder);
        }
        return builder.build();
    }

    public static Retrofit retrofit(Context context, AppConfigBuilder config, OkHttpClient client, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (config.retrofitConfiguration != null) {
            config.retrofitConfiguration.configRetrofit(context, builder);
        }
        return builder.build();
    }

    public static RxCache rxCache(Context context, AppConfigBuilder config) {
        RxCache.Builder builder = new RxCache.Builder();
        // When there is no hook, or the hook returns null, the cache is built here from the
        // builder, keeping whatever the hook set on it.
        RxCache cache = config.cacheConfiguration == null ? null : config.cacheConfiguration.configRxCache(context, builder);
        return cache != null ? cache : builder.build();
    }
}
