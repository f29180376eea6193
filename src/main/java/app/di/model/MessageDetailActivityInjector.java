/*
 * Assigns a Gson and an Application to a MessageDetailActivityModel's gson and application fields,
 * which must be public because the model sits in another package.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.MessageDetailActivityModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MessageDetailActivityInjector {
    public static void injectGson(MessageDetailActivityModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(MessageDetailActivityModel instance, Application application) {
        instance.application = application;
    }
}
