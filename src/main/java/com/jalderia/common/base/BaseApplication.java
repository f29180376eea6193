/*
 * Starts the app: onCreate finds the ConfigModule classes named in the manifest's meta-data,
 * creates each one, and lets every module fill one shared config builder and three lifecycle
 * lists. The finished config becomes the AppComponent, which holds Gson, a Retrofit-backed
 * repository manager, an error handler that turns failed calls into toasts, and a factory of
 * in-memory caches. The static instance is set in attachBaseContext and again in onCreate, so
 * getInstance and the two context getters return this application from then on. Fragment
 * lifecycles are kept for screens to register, while activity and app lifecycles are registered or
 * started at the end of onCreate.
 */
package com.jalderia.common.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalderia.common.integration.RepositoryManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.arch.init.AppInitializer;
import app.lifecycle.ActivityLifecycleObserverFactory;
import app.lifecycle.FragmentLifecycleObserverFactory;
import app.util.ToastUtils;
import lib.core.framework.base.delegate.AppServiceEntry;
import lib.core.framework.config.ConfigModule;
import lib.core.framework.inject.module.AppConfigBuilder;
import lib.core.framework.inject.module.ClientConfig;
import lib.core.framework.inject.module.GsonConfig;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * Builds the AppComponent from the ConfigModules the manifest names (meta-data with the value
 * "ConfigModule") and registers the lifecycles they add, the activity stack and the Rx lifecycle
 * observer.
 */
public class BaseApplication extends Application {

    /**
     * Set from attachBaseContext on, so getInstance works before onCreate runs; it is null before
     * then.
     */
    private static BaseApplication instance;

    private AppComponent appComponent;
    /**
     * Filled by the ConfigModules during onCreate and read by each BaseCameraActivity whose
     * useFragment returns true; the list object itself is final.
     */
    private final List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The ConfigModules' fragment lifecycles, which each screen registers on its fragments.
     */
    public List<FragmentManager.FragmentLifecycleCallbacks> getFragmentLifecycles() {
        return fragmentLifecycles;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new AppInitializer();
        AppConfigBuilder.Builder config = new AppConfigBuilder.Builder();
        List<AppServiceEntry> appLifecycles = new ArrayList<>();
        List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        // Every module writes into the same builder and lists, in the order the meta-data key set
        // yields the modules.
        for (ConfigModule module : configModules()) {
            module.configure(this, config);
            module.addAppLifecycles(this, appLifecycles);
            module.addActivityLifecycles(this, activityLifecycles);
            module.addFragmentLifecycles(this, fragmentLifecycles);
        }
        // Built only after every module has configured the builder, so all their settings reach
        // Gson, OkHttp and Retrofit.
        appComponent = new Component(this, config.build());
        AppManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(
                ActivityLifecycleObserverFactory.newInstance(FragmentLifecycleObserverFactory.create()));
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        // App lifecycles start last, when the AppComponent and the activity callbacks are already
        // in place.
        for (AppServiceEntry lifecycle : appLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    /**
     * Picks each meta-data entry whose value is the string "ConfigModule" and treats its key as a
     * class name to build through the no-argument constructor; for example, key pkg.NetModule with
     * value ConfigModule yields one NetModule.
     */
    private List<ConfigModule> configModules() {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        modules.add((ConfigModule) Class.forName(key).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the lookup, class loading, cast or constructor stops startup and
            // carries the cause.
            throw new IllegalStateException("Cannot build the ConfigModules named in the manifest", e);
        }
        // Startup also stops when no entry matches, rather than building a component from an empty
        // config.
        if (modules.isEmpty()) {
            throw new IllegalStateException("The manifest names no ConfigModule (meta-data with the value \"ConfigModule\")");
        }
        return modules;
    }

    /**
     * The AppComponent: Gson, OkHttp, Retrofit and the cache built once from the ConfigModules'
     * settings. A failed call is shown as a toast.
     */
    public static final class Component implements AppComponent {

        private final Application application;
        private final Gson gson;
        private final RepositoryManager repositoryManager;
        private final RxErrorHandler rxErrorHandler;
        private final ImageLoader imageLoader = new ImageLoader();

        /**
         * Built in dependency order: Gson first, then the OkHttp client and Retrofit that uses
         * Gson, then the repository manager over Retrofit and the RxCache from ClientConfig.
         */
        public Component(Application application, AppConfigBuilder config) {
            this.application = application;
            this.gson = GsonConfig.gson(application, config);
            Retrofit retrofit = ClientConfig.retrofit(application, config, ClientConfig.okHttpClient(application, config), gson);
            this.repositoryManager = new RepositoryManager(retrofit, ClientConfig.rxCache(application, config));
            // Every error the handler receives goes to showError; the context argument is not
            // used.
            this.rxErrorHandler = new RxErrorHandler(application, (context, t) -> showError(t));
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public RepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getInstance();
        }

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public Cache.Factory cacheFactory() {
            // Each call yields a new, empty MapCache, whatever type is asked for.
            return type -> new MapCache();
        }

        /**
         * Logs the failure, then shows its toast on the main thread: directly when already there,
         * otherwise posted through a main-looper Handler, because errors can arrive on a
         * background scheduler.
         */
        private static void showError(Throwable t) {
            Log.w("RxErrorHandler", "call failed", t);
            String message = errorMessage(t);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ToastUtils.showShort(message);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShort(message));
            }
        }

        /**
         * The message shown for a failed call.
         */
        public static String errorMessage(Throwable t) {
            // The first match wins: unknown host or refused connection, then timeout, then HTTP
            // status, then JSON parse failure, then the generic text. Statuses 500, 404 and 403
            // each have their own text; any other code, such as 502, gives the failure prefix
            // followed by 502.
            if (t instanceof UnknownHostException || t instanceof ConnectException) {
                return "网络不可用";
            } else if (t instanceof SocketTimeoutException) {
                return "请求网络超时";
            } else if (t instanceof HttpException) {
                int code = ((HttpException) t).code();
                if (code == 500) {
                    return "服务器发生错误";
                } else if (code == 404) {
                    return "请求地址不存在";
                } else if (code == 403) {
                    return "请求被服务器拒绝";
                }
                return "请求失败：" + code;
            } else if (t instanceof JsonParseException) {
                return "数据解析错误";
            }
            return "未知错误";
        }
    }

    /**
     * Keeps entries in a HashMap wrapped by Collections.synchronizedMap, with no size limit, so
     * single get and put calls from several threads don't corrupt it.
     */
    private static final class MapCache implements Cache<Object, Object> {

        private final Map<Object, Object> map = Collections.synchronizedMap(new HashMap<>());

        @Override
        public Object get(Object key) {
            return map.get(key);
        }

        @Override
        public Object put(Object key, Object value) {
            return map.put(key, value);
        }
    }
}
