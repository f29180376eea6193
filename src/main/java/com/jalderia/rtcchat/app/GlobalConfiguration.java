/*
 * Supplies the framework's global settings as a ConfigModule. configure fills the AppConfigBuilder
 * with the gateway base URL, header, auth and response interceptors, and the Gson, OkHttp and
 * cache options. The add methods append lifecycle callbacks for the app, activities and fragments
 * to the lists they receive. The framework calls these methods, and this class keeps no fields.
 */
package com.jalderia.rtcchat.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import lib.core.framework.inject.module.GsonConfig;
import lib.core.framework.inject.module.ClientConfig;
import lib.core.framework.inject.module.AppConfigBuilder;
import lib.core.framework.http.log.HttpLogInterceptor;
import lib.core.framework.config.ConfigModule;
import lib.core.framework.interceptor.HeaderInterceptor;
import lib.core.common.config.CommonHeaders;
import lib.core.common.config.FragmentLifecycleLogger;
import lib.core.common.config.AuthInterceptor;
import lib.core.common.config.ResponseInterceptor;
import lib.core.framework.base.delegate.AppServiceEntry;
import lib.core.common.config.AppModuleLifecycle;
import lib.core.common.config.ActivityLifecycleLogger;

import plugin.net.hook.ClientHooks;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 框架的全局配置项
 */
public final class GlobalConfiguration implements ConfigModule
{
    public GlobalConfiguration()
    {
        // Builds a common header set: a from parameter, a version header, a version form field,
        // and a raw X-Ping line.
        CommonHeaders.Builder headers = new CommonHeaders.Builder();
        headers.addParam("from", "android");
        headers.addHeader("version", "1");
        headers.addField("version", "1");
        headers.addLine("X-Ping: Pong");
        headers.build();
    }

    @Override
    public void configure(@NonNull Context context, @NonNull AppConfigBuilder.Builder builder)
    {
        // HTTP logging is switched off with level NONE.
        builder.logLevel(HttpLogInterceptor.LogLevel.NONE);
        //==这个地址是网关地址
        builder.baseUrl("https://gateway.example");
        builder.headerInterceptor(new HeaderInterceptor());
        builder.authInterceptor(new AuthInterceptor(context));
        builder.responseInterceptor(new ResponseInterceptor());

        builder.gsonConfiguration((GsonConfig.Configuration) (context1, gsonBuilder) ->
        {
            // serializeNulls writes null fields instead of dropping them. Complex map key
            // serialization writes maps whose keys are objects as arrays of key-value pairs.
            gsonBuilder.serializeNulls().enableComplexMapKeySerialization();
        });

        //跟Retrofit有关的配置项
        builder.retrofitConfiguration((ClientConfig.RetrofitConfiguration) (context1, responseBuilder) ->
        {
        });

        //跟OKHttp有关的配置项
        builder.okhttpConfiguration((ClientConfig.OkHttpConfiguration) (context1, okBuilder) ->
        {
            // Allows 15 seconds to connect and 20 seconds for each write and read.
            okBuilder.connectTimeout(15L, TimeUnit.SECONDS);
            okBuilder.writeTimeout(20L, TimeUnit.SECONDS);
            okBuilder.readTimeout(20L, TimeUnit.SECONDS);
            ClientHooks.getInstance().attach(okBuilder);
            // RetrofitUrlManager.with lets requests switch base URL at runtime instead of always
            // using the gateway set above.
            RetrofitUrlManager.getInstance().with(okBuilder);
        });

        builder.cacheConfiguration((context1, configBuilder) ->
        {
            configBuilder.useExpiredData(true);
            // The lambda must return a value, so it returns null after enabling the use of expired
            // cache data.
            return null;
        });
    }

    @Override
    public void addAppLifecycles(@NonNull Context context, @NonNull List<AppServiceEntry> lifecycles)
    {
        //==全局的生命周期
        lifecycles.add(new AppModuleLifecycle());
    }

    @Override
    public void addActivityLifecycles(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles)
    {
        lifecycles.add(new ActivityLifecycleLogger());
    }

    @Override
    public void addFragmentLifecycles(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles)
    {
        lifecycles.add(new FragmentLifecycleLogger());
    }
}
