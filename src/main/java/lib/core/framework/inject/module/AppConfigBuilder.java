/*
 * Freezes the settings a ConfigModule gathers. The nested Builder collects them through chained
 * setters, and build() copies each one into a final field of a new AppConfigBuilder. Only logLevel
 * has a default; every other setting stays null until its setter runs, and neither the setters nor
 * build() check any value.
 */
package lib.core.framework.inject.module;

import android.support.annotation.NonNull;

import lib.core.framework.http.log.HttpLogInterceptor;
import okhttp3.Interceptor;

/**
 * What a ConfigModule sets for the framework: the base URL, the interceptors, the log level and
 * the hooks that adjust Gson, OkHttp, Retrofit and the cache. Read by ClientConfig and GsonConfig.
 */
public final class AppConfigBuilder {

    public final String baseUrl;
    public final HttpLogInterceptor.LogLevel logLevel;
    public final Interceptor headerInterceptor;
    public final Interceptor authInterceptor;
    public final Interceptor responseInterceptor;
    public final GsonConfig.Configuration gsonConfiguration;
    public final ClientConfig.RetrofitConfiguration retrofitConfiguration;
    public final ClientConfig.OkHttpConfiguration okhttpConfiguration;
    public final ClientConfig.RxCacheConfiguration cacheConfiguration;

    /**
     * Public, so a Builder can also be passed in directly. The copy is made field by field, so
     * later setter calls on the same Builder do not change an object already built.
     */
    public AppConfigBuilder(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.logLevel = builder.logLevel;
        this.headerInterceptor = builder.headerInterceptor;
        this.authInterceptor = builder.authInterceptor;
        this.responseInterceptor = builder.responseInterceptor;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.retrofitConfiguration = builder.retrofitConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.cacheConfiguration = builder.cacheConfiguration;
    }

    public static final class Builder {

        private String baseUrl;
        /**
         * Defaults to ALL, so both the request line and the response line are logged unless a
         * ConfigModule lowers the level; passing null replaces the default with null.
         */
        private HttpLogInterceptor.LogLevel logLevel = HttpLogInterceptor.LogLevel.ALL;
        private Interceptor headerInterceptor;
        private Interceptor authInterceptor;
        private Interceptor responseInterceptor;
        private GsonConfig.Configuration gsonConfiguration;
        private ClientConfig.RetrofitConfiguration retrofitConfiguration;
        private ClientConfig.OkHttpConfiguration okhttpConfiguration;
        private ClientConfig.RxCacheConfiguration cacheConfiguration;

        public Builder baseUrl(@NonNull String baseUrl) {
            // @NonNull is only an annotation; nothing here stops a null, and an unset baseUrl
            // reaches build() as null.
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder logLevel(HttpLogInterceptor.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder headerInterceptor(Interceptor headerInterceptor) {
            // Each setter overwrites: setting the header interceptor twice keeps only the second
            // one.
            this.headerInterceptor = headerInterceptor;
            return this;
        }

        public Builder authInterceptor(Interceptor authInterceptor) {
            this.authInterceptor = authInterceptor;
            return this;
        }

        public Builder responseInterceptor(Interceptor responseInterceptor) {
            this.responseInterceptor = responseInterceptor;
            return this;
        }

        public Builder gsonConfiguration(GsonConfig.Configuration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientConfig.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientConfig.OkHttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder cacheConfiguration(ClientConfig.RxCacheConfiguration cacheConfiguration) {
            this.cacheConfiguration = cacheConfiguration;
            return this;
        }

        public AppConfigBuilder build() {
            // Returns a new object on each call, so one Builder can produce several configs, each
            // reflecting the values set so far.
            return new AppConfigBuilder(this);
        }
    }
}
