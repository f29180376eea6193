/*
 * Assigns a Gson and an Application straight onto an AboutAppModel's mGson and mApplication
 * fields, one static setter each, for a factory to call after construction.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.AboutAppModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class AboutAppInjector {
    public static void injectGson(AboutAppModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(AboutAppModel instance, Application application) {
        instance.mApplication = application;
    }
}
