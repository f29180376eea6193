/*
 * Sets the mGson and mApplication fields of a DecorationWorkerListModel by direct assignment, one
 * static method per field, used once the model exists.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.DecorationWorkerListModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class DecorationWorkerListInjector {
    public static void injectGson(DecorationWorkerListModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(DecorationWorkerListModel instance, Application application) {
        instance.mApplication = application;
    }
}
