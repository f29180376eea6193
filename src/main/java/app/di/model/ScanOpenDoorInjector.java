/*
 * Writes a Gson and an Application directly into a ScanOpenDoorModel's gson and application
 * fields, one static setter per field.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ScanOpenDoorModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ScanOpenDoorInjector {
    public static void injectGson(ScanOpenDoorModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ScanOpenDoorModel instance, Application application) {
        instance.application = application;
    }
}
