package app.di.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jalderia.rtcchat.mvp.model.DoorPasswordModel;

/**
 * Sets the Gson and Application fields of a DoorPasswordModel after it is built.
 */
public final class DoorPasswordModelMembersInjector {
    /**
     * Plain assignment with no null check; a later call replaces the earlier value.
     */
    public static void injectGson(DoorPasswordModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(DoorPasswordModel instance, Application application) {
        instance.mApplication = application;
    }
}
