/*
 * Creates a fresh Gson on each call from a GsonBuilder. The optional hook in the AppConfigBuilder
 * may adjust that builder first, for example with type adapters; without a hook the defaults are
 * used.
 */
package lib.core.framework.inject.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds the app's Gson, adjusted by the ConfigModule's Configuration.
 */
public final class GsonConfig {

    public interface Configuration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public static Gson gson(Context context, AppConfigBuilder config) {
        GsonBuilder builder = new GsonBuilder();
        if (config.gsonConfiguration != null) {
            config.gsonConfiguration.configGson(context, builder);
        }
        return builder.create();
    }
}
