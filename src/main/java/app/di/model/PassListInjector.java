/*
 * Assigns a Gson and an Application to a PassListModel's gson and application fields; both must be
 * public, as the model is in another package.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.PassListModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class PassListInjector {
    public static void injectGson(PassListModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(PassListModel instance, Application application) {
        instance.application = application;
    }
}
