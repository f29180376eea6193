/*
 * Writes a Gson and an Application directly into a ContactPropertyModel's mGson and mApplication
 * fields, which must be public since the model lives in another package.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ContactPropertyModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ContactPropertyInjector {
    public static void injectGson(ContactPropertyModel instance, Gson gson) {
        instance.mGson = gson;
    }

    public static void injectApplication(ContactPropertyModel instance, Application application) {
        instance.mApplication = application;
    }
}
