/*
 * Stores a Gson and an Application in a ParkingFragmentModel's gson and application fields by
 * direct assignment, one static method each.
 */
package app.di.model;

import android.app.Application;

import com.jalderia.rtcchat.mvp.model.ParkingFragmentModel;
import com.google.gson.Gson;

import dagger.MembersInjector;

public final class ParkingFragmentInjector {
    public static void injectGson(ParkingFragmentModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(ParkingFragmentModel instance, Application application) {
        instance.application = application;
    }
}
